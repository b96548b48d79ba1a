/*
 * Lists the students watching the tutor, loading pages of ten through pull-up and showing them
 * through a WatchMeListAdapter that shares the fans list. Replies arrive on the main thread as
 * event-bus events. A WatchMeListEvent page is merged into fans, a RefreshEvent empties the list
 * and resets the tutor's visit count, and the image events fill row images found by their URL tag.
 * pageStart carries the offset between requests, so loadFans asks for the page that follows what
 * has been received.
 */
package com.dratabex.activity.mycenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.WatchMeListAdapter;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.tutorinfo.RefreshEvent;
import com.dratabex.eventbus.event.tutorinfo.WatchMeListEvent;
import com.dratabex.rbean.main.tutor.PWatchMeListInfoBean;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityMyFans extends BaseActivity {
	/**
	 * Offset of the next page to request: 0 before any reply, then taken from each successful
	 * event's offset.
	 */
	Long pageStart = 0L;
	Long pageSize = 10L;
	private List<PWatchMeListInfoBean> fans;
	private PullToRefreshListView refreshListView;
	private RelativeLayout noDataLayout;
	private TextView noDataText;
	private ListView listView;
	private WatchMeListAdapter adapter;
	/**
	 * Whether the adapter is in edit mode; delete() only switches edit mode off, and only when
	 * this flag is set.
	 */
	private boolean deleting = false;

	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

	/**
	 * Shows the no-data background whenever fans is empty, for example after a clear or an empty
	 * first page.
	 */
	private void updateEmptyView() {
		if (fans.size() == 0) {
			noDataLayout.setVisibility(View.VISIBLE);
		} else {
			noDataLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void back(View v) {
		finish();
	}

	public void delete() {
		if (deleting) {
			deleting = false;
			adapter.setEditMode(deleting);
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_my_fans);
		((TextView) findViewById(R.id.main_top_title)).setText("我的粉丝");
		noDataLayout = (RelativeLayout) findViewById(R.id.no_data_background);
		noDataText = (TextView) findViewById(R.id.no_data_background_text);
		noDataText.setText("还没有学生关注您呢~");
		refreshListView = (PullToRefreshListView) findViewById(R.id.pullto_listview);
		refreshListView = (PullToRefreshListView) findViewById(R.id.pullto_listview);
		// Pull-down refresh is off and pull-up loading is on, so new pages only come from
		// scrolling to the end of the list.
		refreshListView.setPullRefreshEnabled(false);
		refreshListView.setPullLoadEnabled(true);
		fans = new ArrayList<PWatchMeListInfoBean>();
		adapter = new WatchMeListAdapter(ActivityMyFans.this, fans);
		listView = refreshListView.getRefreshableView();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FansItemClickListener(this));

		refreshListView.setOnRefreshListener(new FansRefreshListener(this));

		// The last-updated label shows the current time, formatted by dateFormat as month-day
		// hour:minute.
		String timeLabel = "";
		long lastTime = System.currentTimeMillis();
		if (0L == lastTime) {
			timeLabel = "";
		} else {
			timeLabel = dateFormat.format(new Date(lastTime));
		}
		refreshListView.setLastUpdatedLabel(timeLabel);
		// Starts a refresh at once, so the list begins loading without any user gesture.
		refreshListView.doPullRefreshing(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Requests one page of watchers from pageStart; the reply arrives as a WatchMeListEvent.
	 */
	final void loadFans() {
		netClient.watchMeList(pageStart, pageSize);
	}

	/**
	 * Only events whose source equals the string checked here are used. The row ImageView is
	 * looked up by its URL tag, so a row that is no longer on screen is skipped, and the bitmap
	 * comes from the in-memory cache under the key derived from the URL.
	 */
	public void onEventMainThread(ImageLoadedEvent event) {
		if (event != null && event.getSource() != null
				&& "TActivityWhoVisit".equals(event.getSource())) {
			String imageUrl = event.getUrl();
			BitmapCache bitmapCache = BitmapCache.getInstance(context);
			ImageView imageView = (ImageView) listView.findViewWithTag(imageUrl);

			Bitmap bitmap;
			if (!CommonUtils.isEmpty(imageUrl)) {
				bitmap = bitmapCache.get(CommonUtils.toCacheKey(imageUrl));

				if (imageView != null) {
					imageView.setImageBitmap(bitmap);
				}
			}
		}
	}

	/**
	 * Opens the disk cache entry named by the event's cache key and decodes a bitmap from its file
	 * descriptor. The stream is closed in finally, whether decoding succeeds or an IOException is
	 * printed.
	 */
	public void onEventMainThread(ImageFileEvent event) {
		if (event != null && event.getSource() != null
				&& "TActivityWhoVisit".equals(event.getSource())) {
			String imageUrl = event.getUrl();
			String fileName = event.getCacheKey();
			Bitmap bitmap = null;
			ImageView imageView = (ImageView) listView.findViewWithTag(imageUrl);

			CacheEntry cacheEntry;
			FileInputStream inputStream = null;
			try {
				cacheEntry = imageCache.get(fileName);

				FileDescriptor fileDescriptor = null;
				if (cacheEntry != null) {
					inputStream = (FileInputStream) cacheEntry.getInputStream();
					fileDescriptor = inputStream.getFD();
				}
				if (fileDescriptor != null) {
					bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
				}
				if (imageView != null && bitmap != null) {
					imageView.setImageBitmap(bitmap);
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				CommonUtils.closeQuietly(inputStream);
			}
		}
	}

	/**
	 * Both refresh indicators are stopped first, so the list is released even on failure. A
	 * missing event counts as result code 0 and leads to the network error dialog.
	 */
	public void onEventMainThread(WatchMeListEvent event) {
		refreshListView.onPullDownRefreshComplete();
		refreshListView.onPullUpRefreshComplete();
		int resultCode = 0;
		if (event != null) {
			resultCode = event.getResultCode();
		}
		if (200 == resultCode) {
			// When watchers are present, count and offset are recomputed here: pageStart 10 with 4
			// watchers gives count 4 and offset 14.
			if (event.getWatchers() != null) {
				event.setCount(Long.valueOf(event.getWatchers().size()));
				event.setOffset(pageStart + event.getWatchers().size());
			}

			// A page with fewer than ten entries marks the end, so pull-up loading is turned off;
			// nothing here turns it back on.
			if (event.getCount() < 10L) {
				refreshListView.setHasMoreData(false);
			}
			pageStart = event.getOffset();
			// Both checks detect the first page, which replaces the list instead of being
			// appended. An offset under ten is a short first page, and an offset of exactly ten
			// with ten entries is a full first page, while a later page at offset 20 or above is
			// appended.
			if (pageStart < 10L) {
				fans.clear();
			}
			if (pageStart == 10L && event.getCount() == 10L) {
				fans.clear();
			}
			fans.addAll(event.getWatchers());
			adapter.notifyDataSetChanged();
			this.updateEmptyView();

		} else {
			showNetworkErrorDialog();
		}
	}

	/**
	 * On success this shows a short toast, resets the tutor's be-visit count in the data center to
	 * zero and empties the list, which brings back the no-data background.
	 */
	public void onEventMainThread(RefreshEvent refreshEvent) {
		if (refreshEvent != null && 200 == refreshEvent.getResultCode()) {
			Toast.makeText(ActivityMyFans.this, "清空成功", 300).show();
			dataCenter.getBehaviourCounts().setTutor_bevisit_count(0L);
			fans.clear();
			adapter.notifyDataSetChanged();
			this.updateEmptyView();
		} else {
			showNetworkErrorDialog();
		}
	}

	/**
	 * Paired with the StatService.onResume call so the statistics service can track this screen's
	 * visible time.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
