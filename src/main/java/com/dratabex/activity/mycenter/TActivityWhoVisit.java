/*
 * Shows the students who viewed the tutor in a swipe list with pull-down refresh. onCreate shares
 * the loading dialog with the adapter, registers the delete-all listener, and requests the first
 * page with loadViewers. ViewedListEvent fills items and moves offset to the reply's min id.
 * TutorLevelEvent removes one swiped row and TutorResetEvent empties the list; on success, each
 * refetches the behaviour counts. Unlike the footprint and followed-student screens, the
 * delete-all view's visibility is left as the layout sets it.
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
import com.dratabex.adapter.list.WhoWatchMeAdapter;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorLevelEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorResetEvent;
import com.dratabex.eventbus.event.tutorinfo.ViewedListEvent;
import com.dratabex.rbean.main.tutor.TeacherViewedListInfoBean;
import com.dratabex.view.dialog.MyDialog;
import com.dratabex.view.pulltorefresh.PullToRefreshListener;
import com.dratabex.view.pulltorefresh.PullToRefreshSwipeListView;
import com.dratabex.view.swiplistview.SwipeListView;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 教员-谁看过我
 */
public class TActivityWhoVisit extends BaseActivity {
		  /**
		   * Adapter over items. It receives the same progressDialog that the level and reset
		   * handlers dismiss.
		   */
		  WhoWatchMeAdapter adapter;
		  List<TeacherViewedListInfoBean> items;
		  private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
		  /**
		   * Paging cursor sent by loadViewers. Before paging, ViewedListEvent reads it to stamp
		   * the event's offset, then overwrites it with the reply's min id.
		   */
		  Long offset =0L;
		  Long pageSize = 10L;
		  public int screenWidth;
		  private TextView deleteAllView;
		  private PullToRefreshSwipeListView pullListView;
		  private SwipeListView swipeListView;
		  private boolean loaded = false;
          Dialog progressDialog;
          
          MyDialog myDialog;
          private RelativeLayout emptyView;
          private TextView emptyText;
		  
		  @Override
		  protected void onCreate(Bundle savedInstanceState) {
			  super.onCreate(savedInstanceState);
		      setContentView(R.layout.activity_visited_detail);
		      
		      context = this;
		      context = this;
		      // Dismissed in every TutorLevelEvent and in every TutorResetEvent.
		      progressDialog = DataCener.getInstance().showLoading(context);
		      screenWidth = getResources().getDisplayMetrics().widthPixels;
		      items = new ArrayList<TeacherViewedListInfoBean>();
		      adapter = new WhoWatchMeAdapter(context,items,progressDialog);
		      emptyView = (RelativeLayout)findViewById(R.id.no_data_background);
		      emptyText = (TextView)findViewById(R.id.no_data_background_text);
		      emptyText.setText("还没有学生看过您~");
		      deleteAllView = (TextView)findViewById(R.id.delete_all);
			  pullListView = (PullToRefreshSwipeListView)findViewById(R.id.pullto_listview);
			  pullListView.setPullLoadEnabled(false);
			  pullListView.setScrollLoadEnabled(false);
			  swipeListView = (SwipeListView)pullListView.getRefreshableView();
			  swipeListView.setCacheColorHint(Color.parseColor("#00000000"));       
			  swipeListView.setDivider(null);
			  pullListView.setOnRefreshListener(refreshListener);
			  swipeListView.setAdapter(adapter);
			  swipeListView.setSwipeListViewListener(new WhoVisitSwipeListener(this));
			  swipeListView.setSwipeModeDefault();
			  swipeListView.setSwipeActionDefault();
			  swipeListView.setAnimationTime(swipeListView.getAnimationTime());
			  // Two thirds of the width in whole pixels, computed before the float cast, for
			  // example 1440*2/3 = 960.
			  swipeListView.setOffsetLeft((float)(screenWidth*2/3));
			  swipeListView.setSwipeChoiceMode();
			  swipeListView.setCloseAllItemsOnScroll();
			  pullListView.doPullRefreshing(true);
		      deleteAllView.setOnClickListener(new WhoVisitDeleteClickListener(this, (byte) 0));
		      // Issues the first request with offset 0 directly, in addition to starting the
		      // refresh display above.
		      loadViewers();
		  }
		  
		    @Override
		    protected void onDestroy() {
		    	super.onDestroy();
			}
		    
			/**
			 * Sets a bitmap already held in BitmapCache on the image view tagged with the event
			 * URL, when the event's source string matches.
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

			/**
			 * Decodes the disk cache entry named by the event's cache key and sets the result on
			 * the view tagged with the URL.
			 */
			public void onEventMainThread(ImageFileEvent event) {
				if (event != null && null != event.getSource() && "TActivityStepsList".equals(event.getSource())) {
					String tag = event.getUrl();
					String path = event.getCacheKey();
					ImageView imageView = (ImageView) swipeListView.findViewWithTag(tag);
					try {
						CacheEntry entry = imageCache.get(path);
		                FileDescriptor fd = null;
		                FileInputStream in = null;
		                if (entry != null) {
		                	in = (FileInputStream) entry.getInputStream();
		                	// The cast requires the entry's stream to be a FileInputStream.
		                	// Decoding reads its descriptor.
		                	fd = in.getFD();
		                }
		        		Bitmap bitmap = null;
						if (fd != null) {
		                    bitmap = BitmapFactory.decodeFileDescriptor(fd);
						}
		                // The stream is closed right after decoding, once the descriptor is no
		                // longer needed and before the bitmap is applied.
		                if (in != null)
		                	in.close();
		                if (imageView != null && bitmap != null) {
		                	imageView.setImageBitmap(bitmap);
		                }
					} catch (IOException e) { e.printStackTrace(); }
				}
			}
			
			/**
			 * The dialog is dismissed first. A null event or a non-200 status shows the network error.
			 * Success passes the level to the swipe list and then refreshes the counts.
			 */
			public void onEventMainThread(TutorLevelEvent levelEvent) {
			    progressDialog.dismiss();
			    if (levelEvent != null && 200 == levelEvent.getCode()) {
					if (200 == levelEvent.getCode()) {
						// The level value serves as the row position passed to closeItem and
						// dismissItem.
						Integer level = levelEvent.getLevel();
				        	// Swipe-list exceptions are printed so that the empty view and the
				        	// counts still refresh.
				        	try {
							swipeListView.closeItem(level);
							swipeListView.dismissItem(level);
                        	} catch (Exception e) {
						e.printStackTrace();
					}
				}
				updateEmptyView();
				netClient.fetchBehaviourCounts();
				} else {
				   showNetworkErrorDialog();
			    }
			}

		  public void onEventMainThread(TutorResetEvent resetEvent) {
		    	// Dismisses the dialog before the status check. Success clears items, redraws and
		    	// refetches counts. Failure shows a delete-failure message and keeps the rows.
		    	progressDialog.dismiss();
			if (resetEvent != null && 200 == resetEvent.getCode()) {
				items.clear();
				adapter.notifyDataSetChanged();
				netClient.fetchBehaviourCounts();
				updateEmptyView();
			}else{
				showDialog("删除失败");
			}
		}
		  
		  public void onEventMainThread(ViewedListEvent viewedEvent) {
			  // Both indicators are completed first, so a failed reply also ends the refresh
			  // display.
			  pullListView.onPullDownRefreshComplete();
			  pullListView.onPullUpRefreshComplete();
              if (viewedEvent != null && 200 == viewedEvent.getCode()) {
					 //分页bean设置
 					if(viewedEvent.getViewed()!=null){
 						// Before paging, the event is stamped with the number of entries received
 						// and the cursor just past them. For example, offset 20 with 7 entries
 						// gives count 7 and offset 27.
 						viewedEvent.setCount((long)viewedEvent.getViewed().size());
 						viewedEvent.setOffset(offset+(long)viewedEvent.getViewed().size());
 			        }
				 // Max id under 10 turns further loading off, for example max id 6. This handler
				 // never turns it back on.
				 if(viewedEvent.getMaxId()<10L){
					 pullListView.setHasMoreData(false);						
				 }
				 offset = viewedEvent.getMinId();
				 // An offset under 10, or offset and max id both equal to 10, clears items so the
				 // reply replaces the list. Min id 30 appends instead.
				 if(offset<10L){
					 items.clear();
				 }
				 if(offset.longValue()==10L && viewedEvent.getMaxId().longValue()==10L){
					 items.clear();
				 }
				 // A null viewer list adds nothing, but the adapter and the empty view are still
				 // refreshed.
				 if(viewedEvent.getViewed()!=null)
					 items.addAll(viewedEvent.getViewed());
				 adapter.notifyDataSetChanged();
				 updateEmptyView();
			 } else {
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
		  
		  final void loadViewers(){
			  // Sends the current offset and pageSize, starting at 0 and 10.
			  dataCenter.getNetClient().viewedList(offset,pageSize);
	      }
		  
		  /**
		   * Built during construction, so it exists before onCreate registers it on pullListView.
		   */
		  private PullToRefreshListener<ListView> refreshListener = new WhoVisitRefreshListener(this);

			@Override
			protected void onPause() {
				super.onPause();
			    // The StatService pause and resume calls are kept in matching lifecycle methods so
			    // that each visible period of this screen is reported.
			    StatService.onPause(this);
			}
			
			@Override
			protected void onResume() {
			    super.onResume();
			    StatService.onResume(this);
			}
}
