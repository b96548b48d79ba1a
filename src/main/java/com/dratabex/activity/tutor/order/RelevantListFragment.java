/*
 * Shows the relevant list through BookingListAdapter in a pull-to-refresh list view, paging with
 * an offset cursor. onCreateView registers with EventBus, builds the adapter over items and calls
 * loadData. The RelevantListEvent handler moves the cursor, may clear the list, appends the page,
 * and turns load-more on or off on each reply. RelevantListRefreshListener resets offset to 0 for
 * a refresh. Image events tagged FragmentMyBooking fill in bitmaps for the row whose ImageView
 * carries the image path as its tag.
 */
package com.dratabex.activity.tutor.order;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.collect.TActivityOrderList;
import com.dratabex.adapter.list.BookingListAdapter;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.tutorinfo.RelevantListEvent;
import com.dratabex.rbean.main.tutor.TQueryRelevantListInfoBean;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.io.FileDescriptor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Relevant List页面
 * 
 */
public class RelevantListFragment extends Fragment {
	
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	
	private View rootView;
	
	private DataCener dataCenter;
	
	private PullToRefreshListView refreshListView;
	private ListView listView;
	
	private BookingListAdapter adapter = null;
	/**
	 * The adapter wraps this same list, so it is only cleared and refilled in place, with
	 * notifyDataSetChanged afterwards.
	 */
	private List<TQueryRelevantListInfoBean> items = null;
	
	/** 分页游标 */
	Long offset = 0L;
	
	/** 每页数量 */
	private Long pageSize = 10L;
	
	private Context activityContext = null; 
	
	public RelevantListFragment() {
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Registered before loadData so the reply handlers are listening when the first request is
		// sent. onDestroyView unregisters, once for each view created.
		EventBus.getDefault().register(this);
		
		activityContext = this.getActivity();
		
		rootView = inflater.inflate(R.layout.fragment_collect, null);
		dataCenter = DataCener.getInstance();
		
        /**
         * initialize data. 
         */
        refreshListView = (PullToRefreshListView)rootView.findViewById(R.id.pullto_listview);
		/** 是否支持下拉刷新 */
		refreshListView.setPullRefreshEnabled(false);
		/** 是否支持上拉加载更多 */
		refreshListView.setPullLoadEnabled(true);
		/** 准备数据 */
		items = new ArrayList<TQueryRelevantListInfoBean>();
		adapter = new BookingListAdapter(this.getActivity(), items);
		listView = refreshListView.getRefreshableView();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new RelevantListItemClickListener(this));
		/** 刷新事件监听器 */
		refreshListView.setOnRefreshListener(new RelevantListRefreshListener(this));
		/** 时间戳 */
		long currentTimeMillis = System.currentTimeMillis();
		String formatDateTime = (0L == currentTimeMillis) ? "" : dateFormat.format(new Date(currentTimeMillis));
		refreshListView.setLastUpdatedLabel(formatDateTime);
		/** 启用滚动加载 */
		refreshListView.setScrollLoadEnabled(true);
		
		/**
		 * 加载数据
		 */
		this.loadData();
		
		return rootView;
	}

	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	public void onEventMainThread(ImageLoadedEvent event) {
		// Only FragmentMyBooking events are used, so image loads for other screens on the shared
		// bus are ignored.
		if (event != null && event.getSource() != null && "FragmentMyBooking".equals(event.getSource())) {
			// tag
			String tag = event.getUrl();
			BitmapCache imageCache = BitmapCache.getInstance(getActivity());
			// A null view means the tagged row is not in the list now. The bitmap is still decoded
			// when the tag is non-empty, but it is dropped.
			ImageView imageView = (ImageView)listView.findViewWithTag(tag);
			if (!CommonUtils.isEmpty((Object) tag)) {
				Bitmap bitmap = imageCache.decodeBitmap(CommonUtils.toFile(tag));
				if (imageView != null)
					imageView.setImageBitmap(bitmap);
			}
		}
	}
	
	public void onEventMainThread(ImageFileEvent event) {
		if (event != null && event.getSource() != null && "FragmentMyBooking".equals(event.getSource())) {
			// imageLocalPath
			String imageLocalPath = event.getUrl();
			// keyHash
			String keyHash = event.getCacheKey();
			ImageView imageView = (ImageView)listView.findViewWithTag(imageLocalPath);
			ImageCacheManager imageManager = ImageCacheManager.getInstance(getActivity());
			Bitmap bitmap = null;
			// 从磁盘缓存读取图片
			DiskCache diskCache = imageManager.getDiskCache();
			java.io.InputStream in = null;
			try {
				// A missing cache entry leaves the stream and descriptor null, so nothing is
				// decoded or shown.
				CacheEntry entry = diskCache.get(keyHash);
				in = entry != null ? entry.getInputStream() : null;
				FileDescriptor fd = in != null ? ((java.io.FileInputStream)in).getFD() : null;
				if (null != fd) {
					bitmap = BitmapFactory.decodeFileDescriptor(fd);
				}
				if (imageView != null && bitmap != null)
					imageView.setImageBitmap(bitmap);
			} catch (java.io.IOException e) {
				e.printStackTrace();
			} finally {
				// Closes the stream on success, after an IOException, and when no entry was found.
				CommonUtils.closeQuietly(in);
			}
		}
	}
	
	/**
	 * Relevant List数据返回事件
	 */
	public void onEventMainThread(RelevantListEvent event) {
		// Both indicators are stopped on every event, even a null or failed one.
		this.refreshListView.onPullDownRefreshComplete();
		this.refreshListView.onPullUpRefreshComplete();
		
		// Worked example with pageSize 10. A reply with minId 10 and maxId 10 sets offset to 10,
		// meets the boundary rule, and clears before adding. A reply with minId 20 and maxId 10
		// appends. A reply with maxId 3 turns load-more off.
		if (event != null && 200 == event.getCode()) {
			/** 加载更多 */
			if (event.getMaxId() < this.pageSize) {
				this.refreshListView.setHasMoreData(false);
			} else {
				// A full page turns load-more back on, so a short page earlier does not disable it
				// for good.
				this.refreshListView.setHasMoreData(true);
			}
			/** 下次请求的分页游标值 */
			this.offset = event.getMinId();
			/** 清空列表 */
			if (this.offset < this.pageSize) {
				items.clear();
			}
			/** 边界 */
			if (this.offset.longValue() == this.pageSize && event.getMaxId().longValue() == this.pageSize) {
				items.clear();
			}
			ArrayList<TQueryRelevantListInfoBean> relevants = (ArrayList<TQueryRelevantListInfoBean>)event.getData();
			items.addAll(relevants);
			this.adapter.notifyDataSetChanged();
		}
	}
	
	/** 加载数据 */
	final void loadData() {
		// Unlike the other list loaders, this has no try/catch, so a ClassCastException from a
		// host that is not a TActivityOrderList reaches the caller: onCreateView or the refresh
		// listener.
		String accountId = ((TActivityOrderList)activityContext).getPushUserId();
		this.dataCenter.getNetClient().queryRelevantList(accountId, this.offset, this.pageSize);
	}
	
}
