/*
 * Shows the tutor's income bills in a list that loads more with pull-up, requesting pages of ten
 * from pageStart and receiving them as BillListEvent2 on the main thread. Each successful reply
 * stops the refresh indicators, moves pageStart to the offset the server sent and merges the bills
 * into incomes. The no-data background is shown while incomes is empty. Image events carrying this
 * screen's source name put cached bitmaps into the row whose tag is the image URL.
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

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.EmptyListAdapter;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.tutorinfo.BillListEvent2;
import com.dratabex.rbean.main.tutor.TeacherViewBillListInfoBean;
import com.dratabex.swipe.SwipeDismissListener;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityMyInCome extends BaseActivity {
	/**
	 * Offset of the next request, copied unchanged from each successful reply's offset.
	 */
	Long pageStart = 0L;
	Long pageSize = 10L;
	private List<TeacherViewBillListInfoBean> incomes;
	private PullToRefreshListView refreshListView;
	private RelativeLayout noDataLayout;
	private TextView noDataText;
	private ListView listView;
	EmptyListAdapter adapter;

	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	private SwipeDismissListener scrollHelper;
	@SuppressWarnings("unused")
	private boolean loading = false;

	@Override
	public void back(View v) {
		finish();
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_my_income);
		refreshListView = (PullToRefreshListView) findViewById(R.id.pullto_listview);
		noDataLayout = (RelativeLayout) findViewById(R.id.no_data_background);
		noDataText = (TextView) findViewById(R.id.no_data_background_text);
		noDataText.setText("您还没有任何收入~");
		refreshListView = (PullToRefreshListView) findViewById(R.id.pullto_listview);
		// Only pull-up loading is enabled, so further pages come from scrolling to the end of the
		// list.
		refreshListView.setPullRefreshEnabled(false);
		refreshListView.setPullLoadEnabled(true);
		incomes = new ArrayList<TeacherViewBillListInfoBean>();
		adapter = new EmptyListAdapter();
		listView = refreshListView.getRefreshableView();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new InComeItemClickListener(this));

		// Attaches swipe handling to the list view, with an InComeDataListener bound to this
		// activity; the field keeps that helper referenced while the activity exists.
		scrollHelper = new SwipeDismissListener(listView, new InComeDataListener(
				this), (byte) 0);

		refreshListView.setOnRefreshListener(new InComeRefreshListener(this));

		String timeLabel = "";
		long lastTime = System.currentTimeMillis();
		if (0L == lastTime) {
			timeLabel = "";
		} else {
			timeLabel = dateFormat.format(new Date(lastTime));
		}
		// The label shows the current time formatted by dateFormat as month-day hour:minute, and
		// the refresh then starts without any user gesture.
		refreshListView.setLastUpdatedLabel(timeLabel);
		refreshListView.doPullRefreshing(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Requests one page of bills from pageStart; the reply arrives as a BillListEvent2.
	 */
	final void loadIncomes() {
		netClient.viewBillList(pageStart, pageSize);
	}

	/**
	 * Accepts only events whose source is this screen's name, finds the row image by its URL tag
	 * and sets the bitmap stored in memory under the key derived from that URL.
	 */
	public void onEventMainThread(ImageLoadedEvent event) {
		if (event != null && event.getSource() != null
				&& "ActivityMyInCome".equals(event.getSource())) {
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
	 * Decodes the disk-cached image named by the event's cache key through its file descriptor.
	 * The stream is closed in finally, even when an IOException is printed.
	 */
	public void onEventMainThread(ImageFileEvent event) {
		if (event != null && event.getSource() != null
				&& "ActivityMyInCome".equals(event.getSource())) {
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
	 * Unlike the fans screen, the count and offset are used exactly as the event carries them; a
	 * null event counts as result code 0 and brings up the network error dialog.
	 */
	public void onEventMainThread(BillListEvent2 event) {
		refreshListView.onPullDownRefreshComplete();
		refreshListView.onPullUpRefreshComplete();
		int resultCode = 0;
		if (event != null) {
			resultCode = event.getResultCode();
		}
		if (200 == resultCode) {

			// A count below ten marks the last page and turns pull-up loading off; it is never
			// turned back on here.
			if (event.getCount() < 10L) {
				refreshListView.setHasMoreData(false);
			}
			pageStart = event.getOffset();
			// Detects the first page so it replaces the list. A short first page gives an offset
			// under ten, and a full one gives offset 10 with count 10, while a second page at
			// offset 20 is appended.
			if (pageStart < 10L) {
				incomes.clear();
			}
			if (pageStart == 10L && event.getCount() == 10L) {
				incomes.clear();
			}
			incomes.addAll(event.getBills());
			adapter.notifyDataSetChanged();
			// The no-data background follows the merged list, so it appears only when no bills
			// have arrived at all.
			if (incomes.size() == 0) {
				noDataLayout.setVisibility(View.VISIBLE);
			} else {
				noDataLayout.setVisibility(View.GONE);
			}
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
