/*
 * Lists the recruitment demands the tutor has taken part in, loading them ten at a time with
 * pull-up and showing them through DemandListAdapter2 over the demands list. loadInvolvements
 * requests the page at pageStart. The DemandListEvent2 reply moves pageStart to the returned
 * offset and merges the demands, and the no-data background follows whether the list is empty.
 * Image events carrying the source name checked here fill row images found by their URL tag in the
 * refresh list.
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
import com.dratabex.adapter.list.DemandListAdapter2;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.tutorinfo.DemandListEvent2;
import com.dratabex.rbean.main.tutor.TQueryDemandListInfoBean;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityMyInvolvement extends BaseActivity {

	/**
	 * Offset for the next request, updated from each successful reply's offset.
	 */
	Long pageStart = 0L;
	Long pageSize = 10L;
	private List<TQueryDemandListInfoBean> demands;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	private PullToRefreshListView refreshList;
	private ListView listView;
	private DemandListAdapter2 adapter;
	/**
	 * Display width in pixels, read once in onCreate and exposed as a public field.
	 */
	public int screenWidth;
	private RelativeLayout noDataLayout;
	private TextView noDataText;


	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_myinvolvemen);
		context = this;
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		demands = new ArrayList<TQueryDemandListInfoBean>();
		adapter = new DemandListAdapter2(context, demands);

		noDataLayout = (RelativeLayout) findViewById(R.id.no_data_background);
		noDataText = (TextView) findViewById(R.id.no_data_background_text);
		noDataText.setText("您还没参加任何招聘~");
		refreshList = (PullToRefreshListView) findViewById(R.id.pullto_listview);

		refreshList.setPullRefreshEnabled(false);
		refreshList.setPullLoadEnabled(true);
		// The list and adapter made here replace the pair created above, and these are the ones
		// set on the list view and filled by replies.
		demands = new ArrayList<TQueryDemandListInfoBean>();
		adapter = new DemandListAdapter2(context, demands);

		listView = refreshList.getRefreshableView();
		listView.setAdapter(adapter);
		refreshList.setOnRefreshListener(new InvolvementRefreshListener(this));

		// The label shows the current time formatted by dateFormat as month-day hour:minute, and
		// the refresh starts right after it is set.
		String timeLabel = "";
		long lastTime = System.currentTimeMillis();
		if (0L == lastTime) {
		} else {
			timeLabel = dateFormat.format(new Date(lastTime));
		}
		refreshList.setLastUpdatedLabel(timeLabel);
		refreshList.doPullRefreshing(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Requests one page of the demands the tutor has left a message on (参加), from pageStart;
	 * the reply arrives as a DemandListEvent2.
	 */
	final void loadInvolvements() {
		netClient.messageRecruitmentList(pageStart, pageSize);
	}

	/**
	 * Only events whose source equals the string checked here are used. The row image is searched
	 * in the whole refresh list by its URL tag and given the bitmap cached in memory under the key
	 * derived from that URL.
	 */
	public void onEventMainThread(ImageLoadedEvent event) {
		if (event != null && event.getSource() != null
				&& "TActivityCollectList".equals(event.getSource())) {
			String imageUrl = event.getUrl();
			BitmapCache bitmapCache = BitmapCache.getInstance(context);
			ImageView imageView = (ImageView) refreshList
					.findViewWithTag(imageUrl);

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
	 * The stream is closed in the inner finally before the view is updated, and an IOException
	 * from reading or closing is printed by the outer catch.
	 */
	public void onEventMainThread(ImageFileEvent event) {
		if (event != null && event.getSource() != null
				&& "TActivityCollectList".equals(event.getSource())) {
			String imageUrl = event.getUrl();
			String fileName = event.getCacheKey();
			Bitmap bitmap = null;
			ImageView imageView = (ImageView) refreshList
					.findViewWithTag(imageUrl);

			CacheEntry cacheEntry;
			try {
				cacheEntry = imageCache.get(fileName);

				FileDescriptor fileDescriptor = null;
				FileInputStream inputStream = null;
				try {
					if (cacheEntry != null) {
						inputStream = (FileInputStream) cacheEntry.getInputStream();
						fileDescriptor = inputStream.getFD();
					}
					if (fileDescriptor != null) {
						bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
					}
				} finally {
					if (inputStream != null) {
						inputStream.close();
					}
				}
				if (imageView != null && bitmap != null) {
					imageView.setImageBitmap(bitmap);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Both indicators are stopped before the result is checked, so a failed or missing reply still
	 * ends the loading animation.
	 */
	public void onEventMainThread(DemandListEvent2 event) {
		refreshList.onPullDownRefreshComplete();
		refreshList.onPullUpRefreshComplete();
		int resultCode = 0;

		if (event != null) {
			resultCode = event.getResultCode();
		}

		if (200 == resultCode) {
			// Unlike the other lists, this turns loading back on when a full page arrives. Count
			// 10 is not below pageSize 10, so more data stays enabled, while count 7 stops it.
			if (pageSize > event.getCount()) {
				refreshList.setHasMoreData(false);
			} else {
				refreshList.setHasMoreData(true);
			}
			pageStart = event.getOffset();
			// Detects the first page so it replaces the list: an offset under ten, or exactly ten
			// with ten demands. A later page at offset 20 or above is appended.
			if (pageStart < 10L) {
				demands.clear();
			}
			if (pageStart == 10L && event.getCount() == 10L) {
				demands.clear();
			}
			demands.addAll(event.getDemandList());
			adapter.notifyDataSetChanged();
			if (demands.size() == 0) {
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
