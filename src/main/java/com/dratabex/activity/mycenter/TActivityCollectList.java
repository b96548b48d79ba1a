/*
 * Shows the tutor's followed students in a pull-to-refresh swipe list and keeps that list in step
 * with server replies that arrive as events. onCreate builds the views, shares one loading dialog
 * with the adapter, and sends the first page request through loadCollects with offset 0 and page
 * size 10. DemandQueryEvent fills the shared items list and stores the reply's min id in offset,
 * so the next loadCollects call continues from there. On success, CountIdEvent removes one swiped
 * row and StopTutorEvent empties the list; both then refresh the empty-state view. Image events
 * only touch row images whose tag equals the image URL.
 */
package com.dratabex.activity.mycenter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.DemandDialogAdapter;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.tutorinfo.CountIdEvent;
import com.dratabex.eventbus.event.tutorinfo.DemandQueryEvent;
import com.dratabex.eventbus.event.tutorinfo.StopTutorEvent;
import com.dratabex.rbean.main.tutor.TQueryDemandListInfoBean;
import com.dratabex.view.dialog.MyDialog;
import com.dratabex.view.pulltorefresh.PullToRefreshListener;
import com.dratabex.view.pulltorefresh.PullToRefreshSwipeListView;
import com.dratabex.view.swiplistview.SwipeListView;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 教员-我关注的学生
 */
public class TActivityCollectList extends BaseActivity {
		/**
		 * Adapter over items. It also receives progressDialog, the same dialog that CountIdEvent
		 * and StopTutorEvent dismiss.
		 */
		DemandDialogAdapter adapter;
		private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
		List<TQueryDemandListInfoBean> items;
		/**
		 * Paging cursor sent by loadCollects. It starts at 0 and is overwritten with the min id of
		 * every successful DemandQueryEvent.
		 */
		Long offset =0L;
		Long pageSize = 10L;
		public int screenWidth;
		private TextView titleView;
		private TextView deleteAllView;
		private PullToRefreshSwipeListView pullListView;
		private SwipeListView swipeListView;
        Dialog progressDialog;
        
        MyDialog myDialog;
        private RelativeLayout emptyView;
        private TextView emptyText;
        
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_detail_list);
			
			context = this;
			
			// Created before the adapter because the adapter constructor takes this dialog.
			progressDialog = DataCener.getInstance().showLoading(this);
			
			screenWidth = getResources().getDisplayMetrics().widthPixels;
			items = new ArrayList<TQueryDemandListInfoBean>();
			adapter = new DemandDialogAdapter(context,items,progressDialog);
			
	        
			emptyView = (RelativeLayout)findViewById(R.id.no_data_background);
			emptyText = (TextView)findViewById(R.id.no_data_background_text);
			emptyText.setText("您尚未关注任何学生~");
	        deleteAllView = (TextView)findViewById(R.id.delete_all);
	        deleteAllView.setVisibility(View.VISIBLE);
	        
			titleView = (TextView)findViewById(R.id.main_top_title);
			pullListView = (PullToRefreshSwipeListView)findViewById(R.id.pullto_listview);
			pullListView.setPullLoadEnabled(false);
			pullListView.setScrollLoadEnabled(false);
			swipeListView = (SwipeListView)pullListView.getRefreshableView();
			// A fully transparent cache color hint and no divider, so scrolling paints no solid
			// background behind the rows and no separators appear.
			swipeListView.setCacheColorHint(Color.parseColor("#00000000"));       
			swipeListView.setDivider(null);
			pullListView.setOnRefreshListener(refreshListener);
			
			swipeListView.setAdapter(adapter);
			swipeListView.setSwipeListViewListener(new CollectSwipeListener(this));
			swipeListView.setSwipeModeDefault();
			swipeListView.setSwipeActionDefault();
			swipeListView.setAnimationTime(swipeListView.getAnimationTime());
			// The integer math runs before the float cast: a 1080-pixel-wide screen gives 1080*2/3
			// = 720, and a 1079-pixel one gives 2158/3 = 719 after truncation.
			swipeListView.setOffsetLeft((float)(screenWidth*2/3));
			swipeListView.setSwipeChoiceMode();
			swipeListView.setCloseAllItemsOnScroll();
			pullListView.doPullRefreshing(true);
	        deleteAllView.setOnClickListener(new CollectDeleteClickListener(this));
	        
			titleView.setText("关注的学生");
			// First page request with offset 0. The handler that later moves offset is the
			// DemandQueryEvent one.
			loadCollects();
		}
		
	    @Override
	    protected void onDestroy() {
	    	super.onDestroy();
		}
	    
		/**
		 * Sets a bitmap already held in BitmapCache on the image view tagged with the event URL.
		 * Events whose source is another screen are ignored, and when no view carries the tag
		 * nothing is set.
		 */
		public void onEventMainThread(ImageLoadedEvent event) {
			if (event != null && null != event.getSource() && "TActivityCollectList".equals(event.getSource())) {
				String tag = event.getUrl();
				BitmapCache bitmapCache = BitmapCache.getInstance(context);
				ImageView imageView = (ImageView) swipeListView.findViewWithTag(tag);
				if (!CommonUtils.isEmpty((Object) tag)) {
					// The lookup only hits if the key is derived from the URL the same way as when
					// the bitmap was stored.
					String path = CommonUtils.toCacheKey(tag);
					Bitmap bitmap = bitmapCache.get(path);
	                if (imageView != null)
	                	imageView.setImageBitmap(bitmap);
				}
			}
		}

		/**
		 * Decodes a bitmap from the disk cache entry named by the event's cache key and sets it on
		 * the view tagged with the URL. A missing entry or a failed decode leaves the view
		 * unchanged.
		 */
		public void onEventMainThread(ImageFileEvent event) {
			if (event != null && null != event.getSource() && "TActivityCollectList".equals(event.getSource())) {
				String tag = event.getUrl();
				String path = event.getCacheKey();
				ImageView imageView = (ImageView) swipeListView.findViewWithTag(tag);
				InputStream in = null;
				try {
					CacheEntry entry = imageCache.get(path);
	                FileDescriptor fd = null;
	                if (entry != null) {
	                	in = entry.getInputStream();
	                	// The cast requires the entry's stream to be a FileInputStream, whose
	                	// descriptor is handed to the decoder instead of reading the stream.
	                	fd = ((FileInputStream) in).getFD();
	                }
	        		Bitmap bitmap = null;
					if (fd != null) {
	                    bitmap = BitmapFactory.decodeFileDescriptor(fd);
					}
	                if (imageView != null && bitmap != null) {
	                	imageView.setImageBitmap(bitmap);
	                }
				} catch (IOException e) { e.printStackTrace(); } finally {
					// Runs even when getFD or decoding throws, so an opened entry stream is
					// released. in stays null when there was no entry.
					CommonUtils.closeQuietly(in);
				}
			}
		}

		/**
		 * Reply to removing one followed student. On code 200 the dialog is dismissed, the row at
		 * the event's position is closed and dismissed, and the id is dropped from the data
		 * center. A null event or any other code shows the network error dialog.
		 */
		public void onEventMainThread(CountIdEvent countEvent) {
			if (countEvent != null && 200 == countEvent.getCode()) {
				progressDialog.dismiss();
				Long id = countEvent.getId();
				if (200 == countEvent.getCode()) {
					Integer count = countEvent.getPosition();
		        	// Swipe-list exceptions are caught and printed so that the data-center removal
		        	// and the empty-view update below still run.
		        	try {
						swipeListView.closeItem(count);
						swipeListView.dismissItem(count);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				dataCenter.removeCollectDemand(id);
				updateEmptyView();
			}else{
				showNetworkErrorDialog();
			}
		}
		
		/**
		 * Dismisses the dialog before the status check. On success the local list is emptied, the
		 * adapter redrawn and the behaviour counts refetched. Otherwise a delete-failure message
		 * is shown and the rows stay.
		 */
		public void onEventMainThread(StopTutorEvent stopEvent) {
	    	progressDialog.dismiss();
			if (stopEvent != null && 200 == stopEvent.getCode()) {
				items.clear();
				adapter.notifyDataSetChanged();
				netClient.fetchBehaviourCounts();
				updateEmptyView();
			}else{
				showDialog("删除失败");
			}
		}
		
		  public void onEventMainThread(DemandQueryEvent pagedEvent) {
				// Both refresh indicators are completed before the status check, so a failed reply
				// also ends the refresh display.
				pullListView.onPullDownRefreshComplete();
				pullListView.onPullUpRefreshComplete();
				if (pagedEvent != null && 200 == pagedEvent.getCode()) {
					// More data is reported only while max id is at least pageSize. For example,
					// max id 7 gives 10 > 7 and turns loading off, while max id 10 keeps it on.
					if(pageSize>pagedEvent.getMaxId())
						pullListView.setHasMoreData(false);
					else
						pullListView.setHasMoreData(true);
					offset = pagedEvent.getMinId();
					// Either an offset under 10, or offset and max id both equal to 10, clears
					// items so that this reply replaces the list. Min id 20 appends to what is
					// already shown instead.
					if(offset<10){
						items.clear();
					}
					if(offset==10 && pagedEvent.getMaxId()==10){
						items.clear();
					}
					// A null demand list adds nothing, but the adapter and the empty view are
					// still refreshed.
					if(pagedEvent.getDemands()!=null){
						items.addAll((ArrayList<TQueryDemandListInfoBean>)pagedEvent.getDemands());
					}
					adapter.notifyDataSetChanged();
					updateEmptyView();
				}else{
					showNetworkErrorDialog();
				}
			}
		 
		/**
		 * Shows the no-data background exactly when items is empty. It is called after each
		 * handler that can change the rows.
		 */
		private void updateEmptyView() {
			if (items.size() == 0) {
				emptyView.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.GONE);
			}
		}
		
		final void loadCollects(){
			  // Sends the current offset and pageSize. offset is 0 before any reply and afterwards
			  // holds the last successful reply's min id.
			  dataCenter.getNetClient().collectRecruitmentList(offset,pageSize);
		  }
		
		/**
		 * Field initializers run during construction, so this listener already exists when
		 * onCreate registers it, even though it is declared below onCreate.
		 */
		private PullToRefreshListener<ListView> refreshListener = new CollectRefreshListener(this);
		
		@Override
		protected void onPause() {
			super.onPause();
		    // The StatService pause and resume calls sit in matching lifecycle methods so that
		    // each visible period of this screen is reported.
		    StatService.onPause(this);
		}
		
		@Override
		protected void onResume() {
		    super.onResume();
		    StatService.onResume(this);
		}
}
