/*
 * Shows the students the tutor has viewed, the tutor's footprints, in a swipe list with pull-down
 * refresh. onCreate builds the views and starts the refresh display, but it sends no list request
 * itself; loadFootprints does that using offset and pageSize. FootprintsListEvent fills items and
 * stores the reply's min id in offset for the next loadFootprints call. CountEvent removes one
 * swiped row. TutorSyncEvent empties the list on success or shows a delete-failure message. On
 * success, both of these refetch the behaviour counts and refresh the empty-state view.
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
import com.dratabex.adapter.list.FootprintListAdapter;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.tutorinfo.CountEvent;
import com.dratabex.eventbus.event.tutorinfo.FootprintsListEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorSyncEvent;
import com.dratabex.rbean.main.tutor.TeacherViewFootprintsListInfoBean;
import com.dratabex.view.dialog.MyDialog;
import com.dratabex.view.pulltorefresh.PullToRefreshListener;
import com.dratabex.view.pulltorefresh.PullToRefreshSwipeListView;
import com.dratabex.view.swiplistview.SwipeListView;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 教员-我的足迹
 */
public class TActivityStepsList extends BaseActivity {
		FootprintListAdapter adapter;
		List<TeacherViewFootprintsListInfoBean> items;
		/**
		 * Paging cursor sent by loadFootprints. It is replaced by the min id of every successful
		 * FootprintsListEvent.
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
			context = this;
			screenWidth = getResources().getDisplayMetrics().widthPixels;
			items = new ArrayList<TeacherViewFootprintsListInfoBean>();
			adapter = new FootprintListAdapter(context,items);
	        emptyView = (RelativeLayout)findViewById(R.id.no_data_background);
			emptyText = (TextView)findViewById(R.id.no_data_background_text);
			emptyText.setText("您还没看过任何学生~");
			// Shown here and dismissed only by the TutorSyncEvent handler. CountEvent never closes
			// it.
			progressDialog = DataCener.getInstance().showLoading(this);
	        deleteAllView = (TextView)findViewById(R.id.delete_all);
	        deleteAllView.setVisibility(View.VISIBLE);
	        
			titleView = (TextView)findViewById(R.id.main_top_title);
			pullListView = (PullToRefreshSwipeListView)findViewById(R.id.pullto_listview);
			pullListView.setPullLoadEnabled(false);
			pullListView.setScrollLoadEnabled(false);
			swipeListView = (SwipeListView)pullListView.getRefreshableView();
			swipeListView.setCacheColorHint(Color.parseColor("#00000000"));       
			swipeListView.setDivider(null);
			pullListView.setOnRefreshListener(refreshListener);
			
			swipeListView.setAdapter(adapter);
			swipeListView.setSwipeListViewListener(new StepsSwipeListener(this));
			swipeListView.setSwipeModeDefault();
			swipeListView.setSwipeActionDefault();
			swipeListView.setAnimationTime(swipeListView.getAnimationTime());
			// Two thirds of the width in whole pixels, computed before the float cast: 720 on a
			// 1080-pixel screen, 719 on a 1079-pixel one.
			swipeListView.setOffsetLeft((float)(screenWidth*2/3));
			swipeListView.setSwipeChoiceMode();
			swipeListView.setCloseAllItemsOnScroll();
			// Starts the refresh display only. Nothing in onCreate calls loadFootprints directly.
			pullListView.doPullRefreshing(true);
	        deleteAllView.setOnClickListener(new StepsDeleteClickListener(this));
	        
			titleView.setText("我的足迹");
		}
		
	    @Override
	    protected void onDestroy() {
	    	super.onDestroy();
		}
	    
		/**
		 * Sets a bitmap already held in BitmapCache on the image view tagged with the event URL.
		 * Events whose source is another screen are ignored.
		 */
		public void onEventMainThread(ImageLoadedEvent event) {
			if (event != null && null != event.getSource() && "TActivityStepsList".equals(event.getSource())) {
				String tag = event.getUrl();
				BitmapCache bitmapCache = BitmapCache.getInstance(context);
				ImageView imageView = (ImageView) swipeListView.findViewWithTag(tag);
				if (!CommonUtils.isEmpty((Object) tag)) {
					String path = CommonUtils.toCacheKey(tag);
					Bitmap bitmap = bitmapCache.get(path);
	                if (imageView != null)
	                	imageView.setImageBitmap(bitmap);
				}
			}
		}

		public void onEventMainThread(ImageFileEvent event) {
			if (event != null && null != event.getSource() && "TActivityStepsList".equals(event.getSource())) {
				String tag = event.getUrl();
				String path = event.getCacheKey();
				ImageView imageView = (ImageView) swipeListView.findViewWithTag(tag);
				// Declared outside the try block so the finally block can close it even if getFD
				// or decoding throws.
				FileInputStream in = null;
				try {
					CacheEntry entry = imageCache.get(path);
	                FileDescriptor fd = null;
	                if (entry != null) {
	                	in = (FileInputStream) entry.getInputStream();
	                	// The cast requires the entry's stream to be a FileInputStream. The
	                	// decoder reads its descriptor.
	                	fd = in.getFD();
	                }
	        		Bitmap bitmap = null;
					if (fd != null) {
	                    bitmap = BitmapFactory.decodeFileDescriptor(fd);
					}
	                if (imageView != null && bitmap != null) {
	                	imageView.setImageBitmap(bitmap);
	                }
				} catch (IOException e) { e.printStackTrace(); }
				finally {
					CommonUtils.closeQuietly(in);
				}
			}
		}

		/**
		 * The event is dereferenced without a null check, so it must be non-null. Only code 200
		 * acts: the row at the event's position is closed and dismissed. Any other code does
		 * nothing at all.
		 */
		public void onEventMainThread(CountEvent countEvent) {
			if (200 == countEvent.getCode()) {
				Integer count = countEvent.getPosition();
	        	// Swipe-list exceptions are printed so that the count refetch and the empty-view
	        	// update below still run.
	        	try {
					swipeListView.closeItem(count);
					swipeListView.dismissItem(count);
				} catch (Exception e) {
					e.printStackTrace();
				}
				netClient.fetchBehaviourCounts();
				updateEmptyView();
			}
		}
	    
		/**
		 * Dismisses the dialog before the status check. Success empties items, redraws and
		 * refetches the counts. Failure leaves the rows and shows a delete-failure message.
		 */
		public void onEventMainThread(TutorSyncEvent syncEvent) {
	    	progressDialog.dismiss();
			if (syncEvent != null && 200 == syncEvent.getCode()) {
				items.clear();
				adapter.notifyDataSetChanged();
				netClient.fetchBehaviourCounts();
				updateEmptyView();
			}else{
				showDialog("删除失败");
			}
		}
		 
		  public void onEventMainThread(FootprintsListEvent footEvent) {
				// Both indicators are completed first, so a failed reply also ends the refresh
				// display.
				pullListView.onPullDownRefreshComplete();
				pullListView.onPullUpRefreshComplete();
				if (footEvent != null && 200 == footEvent.getCode()) {
					 // The limit is the literal 10 rather than pageSize. Max id 9 turns further
					 // loading off.
					 if(footEvent.getMaxId()<10L){
						 pullListView.setHasMoreData(false);						
					 }
					 offset = footEvent.getMinId();
					 // An offset under 10, or offset and max id both equal to 10, clears items so
					 // the reply replaces the list. Min id 20 appends instead.
					 if(offset<10L){
						 items.clear();
					 }
					 if(offset.longValue()==10L && footEvent.getMaxId().longValue()==10L){
						 items.clear();
					 }
					 // A null footprint list adds nothing, but the adapter and the empty view are
					 // still refreshed.
					 if(footEvent.getFootprints()!=null)
						 items.addAll(footEvent.getFootprints());

					adapter.notifyDataSetChanged();
					updateEmptyView();
				}else{
					showNetworkErrorDialog();
				}
			}	  
		
		/**
		 * Shows the no-data background exactly when items is empty.
		 */
		private void updateEmptyView() {
			if (items.size() == 0) {
				emptyView.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.GONE);
			}
		}
		
		final void loadFootprints(){
			  // Sends offset, which is 0 before any reply and afterwards the last successful
			  // reply's min id, together with pageSize.
			  dataCenter.getNetClient().viewFootprintsList(offset,pageSize);
		  }
		
		/**
		 * Built during construction, before onCreate registers it on pullListView.
		 */
		private PullToRefreshListener<ListView> refreshListener = new StepsRefreshListener(this);
		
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
