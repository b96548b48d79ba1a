/*
 * Shows the tutor's bill history in a pull-to-refresh list with scroll loading enabled. onCreate
 * sets a last-updated label from the current time, starts the refresh display, and sends the first
 * request through loadBills with offset 0 and page size 10. Each BillListEvent completes the
 * refresh indicators, stores the reply's min id in offset for the next loadBills call, and either
 * replaces or extends the bills list. Image events only update row images whose tag matches the
 * image URL.
 */
package com.dratabex.activity.mycenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.BillListAdapter;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.tutorinfo.BillListEvent;
import com.dratabex.rbean.main.tutor.TQueryBillInfoBean;
import com.dratabex.view.pulltorefresh.Customlistview;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 教员-账单列表
 */
public class TActivityHistoryBillList extends BaseActivity {
		private BillListAdapter adapter;
		private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	    private List<TQueryBillInfoBean> bills;
	    private ListView listView;
	    private PullToRefreshListView pullListView;
	    /**
	     * Paging cursor sent by loadBills. It is replaced by the min id of every successful
	     * BillListEvent.
	     */
	    Long offset=0L;
	    private Long pageSize = 10L;
	    
	    final void loadBills(){
		  dataCenter.getNetClient().queryBill(offset,pageSize);
	    }

		@Override
		public void back(View view) {
			finish();
		}
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_my_bill);
			
			context = this;
			
			pullListView = (PullToRefreshListView) findViewById(R.id.pullto_listview);
			pullListView = (PullToRefreshListView) findViewById(R.id.pullto_listview);
			pullListView.setPullLoadEnabled(false);
			// Pull-up loading is off but scroll-triggered loading is on, unlike the swipe-list
			// screens beside it.
			pullListView.setScrollLoadEnabled(true);
			  
			bills = new ArrayList<TQueryBillInfoBean>();
			adapter = new BillListAdapter(this,bills);
			// The refreshable view is cast to Customlistview but is then used only through the
			// ListView type.
			listView = (Customlistview)pullListView.getRefreshableView();
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new BillItemClickListener(this));
			pullListView.setOnRefreshListener(new BillRefreshListener(this));
			
			long date = System.currentTimeMillis();
			// Formats the current time as two-digit month, day, hour and minute. The label would
			// be empty only for a time of 0.
			String label = 0L == date ? "" : dateFormat.format(new Date(date));
			pullListView.setLastUpdatedLabel(label);
			pullListView.doPullRefreshing(true);
			// First page request with offset 0.
			loadBills();
		}
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
		}
	    
		/**
		 * Sets a bitmap already held in BitmapCache on the image view tagged with the event URL.
		 * Events addressed to other screens are ignored.
		 */
		public void onEventMainThread(ImageLoadedEvent event) {
			if (event != null && null != event.getSource() && "TActivityHistoryBillList".equals(event.getSource())) {
				String tag = event.getUrl();
				BitmapCache bitmapCache = BitmapCache.getInstance(context);
				ImageView imageView = (ImageView) listView.findViewWithTag(tag);
				if (!CommonUtils.isEmpty((Object) tag)) {
					String path = CommonUtils.toCacheKey(tag);
					Bitmap bitmap = bitmapCache.get(path);
	                if (imageView != null)
	                	imageView.setImageBitmap(bitmap);
				}
			}
		}
		
		public void onEventMainThread(ImageFileEvent event) {
			if (event != null && null != event.getSource() && "TActivityHistoryBillList".equals(event.getSource())) {
				String tag = event.getUrl();
				String path = event.getCacheKey();
				ImageView imageView = (ImageView) listView.findViewWithTag(tag);
				// Declared outside the try block so the finally block can close it.
				FileInputStream in = null;
				try {
					CacheEntry entry = imageCache.get(path);
	                FileDescriptor fd = null;
	                if (entry != null) {
	                	in = (FileInputStream) entry.getInputStream();
	                	// The cast requires the entry's stream to be a FileInputStream. Its
	                	// descriptor, not the stream, is what the decoder reads.
	                	fd = in.getFD();
	                }
	        		Bitmap bitmap = null;
					if (fd != null) {
	                    bitmap = BitmapFactory.decodeFileDescriptor(fd);
					}
	                if (imageView != null && bitmap != null) {
	                	imageView.setImageBitmap(bitmap);
	                }
				} catch (IOException e) { e.printStackTrace(); } finally {
					// Closes the entry stream even after a failed descriptor read or a failed
					// decode.
					CommonUtils.closeQuietly(in);
				}
			}
		}
		  
		public void onEventMainThread(BillListEvent billEvent) {
			// Both indicators are completed before the status check, so a failed reply also ends
			// the refresh display.
			pullListView.onPullDownRefreshComplete();
			pullListView.onPullUpRefreshComplete();
			  
			  if (billEvent != null && 200 == billEvent.getCode()) {
				 // A max id under pageSize turns further loading off, for example max id 4 < 10.
				 // This handler never turns it back on.
				 if(billEvent.getMaxId()<pageSize){
					 pullListView.setHasMoreData(false);						
				 }
				 offset = billEvent.getMinId();
				 if(offset<pageSize){
					 bills.clear();
				 }
				 // Together with the check above, an offset under 10, or offset and max id both
				 // equal to 10, clears bills so the reply replaces the list, while min id 30
				 // appends. longValue() is needed here because == between two Long objects
				 // compares references, not values.
				 if(offset.longValue()==pageSize && billEvent.getMaxId().longValue()==pageSize){
					 bills.clear();
				 }
				 
				 bills.addAll((ArrayList<TQueryBillInfoBean>)(billEvent.getData()));
				 adapter.notifyDataSetChanged();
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
