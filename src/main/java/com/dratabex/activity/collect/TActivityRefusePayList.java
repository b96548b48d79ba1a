/*
 * Paged list of refused-payment complaints with pull-to-refresh and scroll loading. onCreate wires
 * a PullToRefreshListView to a ComplaintAdapter over items and starts a refresh at once.
 * loadComplaints requests pageSize entries from offset. The ComplaintListEvent handler appends
 * each page, moves offset to the page's min id, and clears the list first when that id is 10 or
 * less. Agreeing to a refusal or a cancellation resets offset to 0 and reloads. Image events from
 * this class set bitmaps on the row ImageView tagged with the image URL, taken from the bitmap
 * cache or a cached file.
 */
package com.dratabex.activity.collect;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.order2.ComplaintAdapter;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.tutorinfo.ComplaintListEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorFilterEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorSortEvent;
import com.dratabex.rbean.main.tutor.TQueryComplaintInfoBean;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TActivityRefusePayList extends BaseActivity {

	private ListView listView;

	private List<TQueryComplaintInfoBean> items;

	private ComplaintAdapter adapter;

	private PullToRefreshListView refreshListView;

	private SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm");

	/**
	 * Paging cursor sent with each request; it is set from the last page's min id, and 0 restarts
	 * from the beginning.
	 */
	Long offset = 0l;

	private Long pageSize = 10l;

	/**
	 * offset is read at call time, so callers reset it first to reload from the start.
	 */
	final void loadComplaints() {
		dataCenter.getNetClient().queryComplaints(offset, pageSize);
	}

	@Override
	public void back(View view) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_complaint);
		refreshListView = (PullToRefreshListView) findViewById(R.id.pullto_listview);
		// Further pages load by scrolling to the end, not by pulling up.
		refreshListView.setPullLoadEnabled(false);
		refreshListView.setScrollLoadEnabled(true);
		items = new ArrayList<TQueryComplaintInfoBean>();
		adapter = new ComplaintAdapter(this, items);
		listView = refreshListView.getRefreshableView();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new RefusePayItemClickListener(this));
		refreshListView.setOnRefreshListener(new RefusePayRefreshListener(this));
		long now = System.currentTimeMillis();
		// The label is the current time formatted as MM-dd HH:mm.
		String label = (now == 0) ? "" : timeFormat.format(new Date(now));
		refreshListView.setLastUpdatedLabel(label);
		refreshListView.setPullRefreshEnabled(true);
		// Starts a pull refresh immediately, after the refresh listener is registered.
		refreshListView.doPullRefreshing(true);
	}

	/**
	 * 从服务器获取图片成功后显示
	 * 
	 * @param evt
	 */
	public void onEventMainThread(ImageLoadedEvent evt) {
		// Events from any other source are ignored.
		if (null != evt && null != evt.getSource()
				&& "TActivityRefusePayList".equals(evt.getSource())) {
			String url = evt.getUrl();
			BitmapCache bitmapCache = BitmapCache.getInstance(context);
			// Row image views are tagged with their URL; if no row with that tag is on screen, the
			// lookup returns null and nothing is set.
			ImageView imageView = (ImageView) listView.findViewWithTag(url);
			if (!CommonUtils.isEmpty((Object) url)) {
				// The bitmap is fetched under the key that toCacheKey derives from the URL.
				String cacheKey = CommonUtils.toCacheKey(url);
				Bitmap image = bitmapCache.get(cacheKey);
				if (null != imageView) {
					imageView.setImageBitmap(image);
				}
			}
		}
	}

	/**
	 * 从本地获取图片数据
	 * 
	 * @param evt
	 */
	public void onEventMainThread(ImageFileEvent evt) {
		if (null != evt && null != evt.getSource()
				&& "TActivityRefusePayList".equals(evt.getSource())) {
			String url = evt.getUrl();
			String path = evt.getCacheKey();
			ImageView imageView = (ImageView) listView.findViewWithTag(url);
			try {
				// Decodes straight from the cached file's descriptor; a missing entry leaves fd
				// and image null, so nothing is shown.
				CacheEntry cacheEntry = imageCache.get(path);
				FileDescriptor fd = null;
				FileInputStream cacheStream = null;
				if (null != cacheEntry) {
					cacheStream = (FileInputStream) cacheEntry.getInputStream();
					fd = cacheStream.getFD();
				}
				Bitmap image = null;
				if (null != fd) {
					image = BitmapFactory.decodeFileDescriptor(fd);
				}
				// The stream is closed after decoding and before the view is updated.
				if (null != cacheStream) {
					cacheStream.close();
				}
				if (null != imageView && null != image) {
					imageView.setImageBitmap(image);
				}
			} catch (IOException excp) {
				// IO errors are only printed, and the row keeps its current image.
				excp.printStackTrace();
			}
		}
	}

	/**
	 * 拒绝付款列表渲染
	 * 
	 * @param evt
	 */
	public void onEventMainThread(ComplaintListEvent evt) {
		// Both refresh indicators are ended first, so they also stop on failure.
		refreshListView.onPullDownRefreshComplete();
		refreshListView.onPullUpRefreshComplete();
		if (null != evt && 200 == evt.getCode()) {
			// A max id below 10 marks the last page and stops scroll loading; for example, maxId 7
			// means no more data.
			if (evt.getMaxId() < 10l) {
				refreshListView.setHasMoreData(false);
			}
			// The next request starts from this page's min id.
			offset = evt.getMinId();
			// An offset of 10 or less is treated as the first page: for example, minId 5 drops the
			// old rows before appending, so a refresh replaces the list instead of duplicating it.
			if (offset <= 10l) {
				items.clear();
			}
			items.addAll((ArrayList<TQueryComplaintInfoBean>) evt.getData());
			adapter.notifyDataSetChanged();
		} else {
			showNetworkErrorDialog();
		}
	}

	/**
	 * 接受拒绝付款
	 * 
	 * @param evt
	 */
	public void onEventMainThread(TutorFilterEvent evt) {
		if (null != evt && 200 == evt.getCode()) {
			showDialog("同意拒付成功");
			// The list is reloaded from offset 0 after a successful agreement.
			offset = 0l;
			loadComplaints();
		} else {
			showNetworkErrorDialog();
		}
	}

	/**
	 * 同意退订
	 * 
	 * @param evt
	 */
	public void onEventMainThread(TutorSortEvent evt) {
		if (null != evt && 200 == evt.getCode()) {
			showDialog("同意退订成功");
			// As with the refusal handler, the list is reloaded from offset 0.
			offset = 0l;
			loadComplaints();
		} else {
			showNetworkErrorDialog();
		}
	}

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
