/*
 * Searches tutors with the conditions handed over by the exact search form or chosen in the
 * condition bar, and shows them in a pull-to-refresh list. reloadData sends filterValues, the
 * grade and area extras, the selected location's code and coordinates and the paging values to
 * searchTutors. Answers arrive as TutorListEvent in onEventMainThread, which adds the tutors to
 * results; the filter and refresh listeners change the shared fields and call reloadData again.
 */
package com.dratabex.activity.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.SearchResultAdapter;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorlist.TutorListEvent;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.person.TutorInfoBean;
import com.dratabex.view.TopConditionSereachView;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivitySereachResult extends BaseActivity{
	private DataCener dataCenter;
	Context context;
	private ListView listView;
	private PullToRefreshListView refreshListView;
	private TopConditionSereachView conditionView;
	private TextView titleText;
	
	List<TutorInfoBean> results;
	private SearchResultAdapter adapter;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	private int limit = 0;
	/**
	 * Taken from the "grade" extra and sent with every search; condition changes leave it as it
	 * is.
	 */
	private String grade = null;
	private String gradeName = null;
	/** 精确搜索填写的授课区域 */
	private String area = null;
	/**
	 * The filter slots are passed to searchTutors as 0, grade, 1, 2, 4, 3. Slot 1 must hold a Long
	 * and the other slots Strings.
	 */
	Object[] filterValues = new Object[5];
	/**
	 * The last answer's offset replaces it, and a new condition resets it to 0.
	 */
	Long pageOffset = (long) 0;
	private final Long pageSize = (long) 10;
	
	@Override
	public void back(View view) {
		finish();
	}
	
	
	
	/**
	 * The area extra takes the place of the location's address, so it goes out as null when the
	 * intent carried none.
	 */
	final void reloadData() {
		LocationInfoBean location = dataCenter.getSelectedLocation();
		dataCenter.getNetClient().searchTutors(
				(String) filterValues[0], grade, (Long) filterValues[1],(String) filterValues[2],(String) filterValues[4],
				(String) filterValues[3],
				location.getAddressCode(),
				area, location.getLon().doubleValue(),
				location.getLat().doubleValue(), pageOffset.longValue(), pageSize.longValue());
	}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sereach_result);
		
		dataCenter=DataCener.getInstance();
		Intent intent = getIntent();
		String subject = intent.getStringExtra("subject");
		if(subject != null && !"".equals(subject)){
			filterValues[0] = subject;
		}
		grade = intent.getStringExtra("grade");
		gradeName = intent.getStringExtra("grade");
		// 精确搜索带来的价格上限（slot 1）和老师性别（slot 2）
		if (intent.hasExtra("salary")) {
			// hasExtra keeps slot 1 null when no price was sent; the 0 default is used only if the
			// extra is not a long.
			filterValues[1] = intent.getLongExtra("salary", 0);
		}
		// getStringExtra gives null for a missing "sex" or "area" extra, so both reach
		// searchTutors as null.
		filterValues[2] = intent.getStringExtra("sex");
		area = intent.getStringExtra("area");
		
		context=this;
		titleText = (TextView) findViewById(R.id.main_top_title);
		titleText.setText("搜索");
		
		refreshListView = (PullToRefreshListView) findViewById(R.id.pullto_listview);
		refreshListView.setPullLoadEnabled(false);
		refreshListView.setScrollLoadEnabled(true);
		limit = 100;
		results = new ArrayList<TutorInfoBean>();
		
		listView=refreshListView.getRefreshableView();
		adapter = new SearchResultAdapter(this, results);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SearchResultItemClickListener(this));
		
		refreshListView.setOnRefreshListener(new SearchResultRefreshListener(this));
		
		long currentTime = System.currentTimeMillis();
		String label = (0l == currentTime) ? "" : dateFormat
				.format(new Date(currentTime));
		refreshListView.setLastUpdatedLabel(label);
		refreshListView.doPullRefreshing(true);

		conditionView = (TopConditionSereachView) findViewById(R.id.top_condition_sereach);
		conditionView.initViews((String) filterValues[0]);
		// 条件列表收起时复位箭头
		conditionView.setVisibilityListener(visible -> {
			if (!visible) {
				conditionView.resetArrowIcons();
			}
		});
		conditionView
				.setSubjectSelectListener(new SearchResultFilterListener(this));
		
		
		reloadData();
	}
	
	
	/**
	 * Both refresh indicators stop before the code is checked, so a failed answer also ends them.
	 * Under 10 tutors turns load-more off, and an offset of exactly 10 replaces the list instead
	 * of appending.
	 */
	public void onEventMainThread(TutorListEvent event) {
        refreshListView.onPullDownRefreshComplete();
        refreshListView.onPullUpRefreshComplete();

        if ((event != null) && (200 == event.getCode())) {
            if (pageSize > event.getCount()) {
            	refreshListView.setHasMoreData(false);
            } else {
            	refreshListView.setHasMoreData(true);
            }

            this.pageOffset = event.getOffset();
            if (pageOffset == (long) 10) {
                results.clear();
            }
            for (TutorInfoBean tutor : event.getTutors()) {
                results.add(tutor);
            }
            adapter.notifyDataSetChanged();
        } else {
            showNetworkErrorDialog();
        }
    }
	
	  /**
	   * Page pause and resume are reported to StatService in step with the lifecycle.
	   */
	  @Override
	  protected void onPause()
	  {
	    super.onPause();
	    StatService.onPause(this);
	  }
	  @Override
	  protected void onResume()
	  {
	    super.onResume();
	    StatService.onResume(this);
	  }
	
}
