/*
 * Searches student options and lists them in a pull-to-refresh list under a condition bar. The
 * chosen conditions live in filterValues, and reloadData sends them with the selected location and
 * the paging values to searchStudentOptions. The answer comes back as a StudentOptionListEvent in
 * onEventMainThread, which stores the returned offset, adds the options to results and refreshes
 * the adapter. The filter and refresh listeners share results, filterValues and pageOffset and
 * call reloadData after changing them.
 */
package com.dratabex.activity.search;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.SearchResultAdapter;
import com.dratabex.common.CommonUtils;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.StudentOptionListEvent;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.tutor.TSearchStudentOptionListInfoBean;
import com.dratabex.view.TopConditionSereachView;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivitySearchReleaseResult extends BaseActivity{
	private DataCener dataCenter;
	Context context;
	private ListView listView;
	private PullToRefreshListView refreshListView;
	private TopConditionSereachView conditionView;
	private TextView titleText;
	
	List<TSearchStudentOptionListInfoBean> results;
	private SearchResultAdapter adapter;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	private int limit = 0;
	private String grade = null;
	private String gradeLabel = null;
	/**
	 * Static, so it keeps its value across instances: a launch without a subject extra passes the
	 * last subject to the condition view.
	 */
	public static String currentSubject = null;
	/**
	 * Slots 0, 2, 3 and 4 must hold Strings and slot 1 a Long, or the casts in reloadData throw.
	 */
	Object[] filterValues = new Object[5];
	/**
	 * Set to the event's offset after each answer and back to 0 by a refresh or a new condition.
	 */
	Long pageOffset = (long) 0;
	private final Long pageSize = (long) 10;
	
	private Resources resources = null;
	private String[] subjectsPre = null;
	private String[] subjectsPrimary = null;
	private String[] subjectsMiddle = null;
	private String[] subjectsHigh = null;
	private String[] subjectsCollege = null;
	private Map<String, ArrayList<String>> gradeSubjects = new HashMap<String, ArrayList<String>>();
	private ArrayList<String> gradeNames = null;
	
	/**
	 * Slot 4 is passed before slot 3. The selected location needs a longitude and latitude, as
	 * both are unboxed.
	 */
	final void reloadData() {
		LocationInfoBean location = dataCenter.getSelectedLocation();
		dataCenter.getNetClient().searchStudentOptions(
				(String) filterValues[0], (Long) filterValues[1],
				(String) filterValues[2], (String) filterValues[4],
				(String) filterValues[3],
				location.getAddressCode(),
				location.getAddress(), location.getLon().doubleValue(),
				location.getLat().doubleValue(), pageOffset, pageSize);
	}
	
	@Override
	public void back(View view) {
		finish();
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
			currentSubject = subject;
		}
		grade = intent.getStringExtra("grade");
		gradeLabel = intent.getStringExtra("grade");
		
		context=this;
		titleText = (TextView) findViewById(R.id.main_top_title);
		titleText.setText("搜索");
		
		refreshListView = (PullToRefreshListView) findViewById(R.id.pullto_listview);
		refreshListView.setPullLoadEnabled(false);
		refreshListView.setScrollLoadEnabled(true);
		limit = 100;
		results = new ArrayList<TSearchStudentOptionListInfoBean>();
		
		listView=refreshListView.getRefreshableView();
		adapter = new SearchResultAdapter(this, results);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SearchReleaseItemClickListener(this));
		
		refreshListView.setOnRefreshListener(new SearchReleaseRefreshListener(this));
		
		long currentTime = System.currentTimeMillis();
		// The last-updated label uses the month-day hour:minute pattern; it is empty only for a
		// clock reading of 0.
		String label = (0l == currentTime) ? "" : dateFormat
				.format(new Date(currentTime));
		refreshListView.setLastUpdatedLabel(label);
		refreshListView.doPullRefreshing(true);
		
		
		resources = context.getResources();
		subjectsPre = resources.getStringArray(R.array.subject_pre);
		subjectsPrimary = resources.getStringArray(R.array.subject_primary);
		subjectsMiddle = resources.getStringArray(R.array.subject_middle);
		subjectsHigh = resources.getStringArray(R.array.subject_high);
		
		gradeNames = CommonUtils.getStringArrayList(context, R.array.grade);
		// The grade codes key the subject lists read from the string arrays above.
		gradeSubjects.put("6008", CommonUtils.toArrayList(subjectsPre));
		gradeSubjects.put("6007", CommonUtils.toArrayList(subjectsPrimary));
		gradeSubjects.put("6006", CommonUtils.toArrayList(subjectsMiddle));
		gradeSubjects.put("6005", CommonUtils.toArrayList(subjectsHigh));
		gradeSubjects.put("6002", CommonUtils.toArrayList(subjectsCollege));

		conditionView = (TopConditionSereachView) findViewById(R.id.top_condition_sereach);
		conditionView.initViews(currentSubject);
		// 条件列表收起时复位箭头
		conditionView.setVisibilityListener(visible -> {
			if (!visible) {
				conditionView.resetArrowIcons();
			}
		});
		conditionView
				.setSubjectSelectListener(new SearchReleaseFilterListener(this));
		reloadData();
	}
	
	
	 /**
	  * greenrobot EventBus calls a method of this name on the main thread for each posted
	  * StudentOptionListEvent while this activity is registered. A null event or a code other than
	  * 200 shows the error dialog and leaves the list and offset as they were.
	  */
	 public void onEventMainThread(StudentOptionListEvent event) {
	  if ((event != null) && (200 == event.getCode())) {
	   // Fewer than 10 options means the last page: a count of 7 turns load-more off, a count of
	   // 10 keeps it on.
	   if (pageSize > event.getCount()) {
		   refreshListView.setHasMoreData(false);
	   } else {
		   refreshListView.setHasMoreData(true);
	   }
	   
	   this.pageOffset = event.getOffset();
	   // An answer whose offset is exactly 10 replaces the list; any other offset appends to it.
	   if (pageOffset == (long)10) {
	    results.clear();
	   }
	   
	   for (TSearchStudentOptionListInfoBean option : event.getOptions()) {
	    results.add(option);
	   }
	   adapter.notifyDataSetChanged();
	   refreshListView.onPullDownRefreshComplete();
	   refreshListView.onPullUpRefreshComplete();
	  } else {
	   showNetworkErrorDialog();
	  }
	 }
	
	
}
