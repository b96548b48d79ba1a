/*
 * Shows a list of store entries under a title taken from the university name in the intent,
 * reusing the search-result layout and its condition view. onCreate shows a loading dialog, reads
 * the subject, grade and university extras, and builds per-stage subject lists from string-array
 * resources. It then wires SearchThemeConditionListener, SearchThemeItemClickListener and
 * SearchThemeRefreshListener, which work on this activity's package-visible fields. The adapter
 * displays the results list that the condition listener clears.
 */
package com.dratabex.activity.tutor.search;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.TutorStoreAdapter;
import com.dratabex.common.CommonUtils;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.main.tutor.TStoreListBean;
import com.dratabex.view.TopConditionSereachView;
import com.dratabex.view.pulltorefresh.Customlistview;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//热点列表页面
public class ActivitySearchThemeResult extends BaseActivity {
    Context context;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    private PullToRefreshListView refreshListView;
    private Customlistview listView;
    List<TStoreListBean> results;
    private TutorStoreAdapter adapter;
    DataCener dataCenter;
    private int pageSize = 0;
    //学科
    public static String currentSubject = null;
    //年级
    private String grade = null;
    private String gradeExtra = null;
    //大学名称
    private String universityName = null;
    /**
     * Condition slots written by index from SearchThemeConditionListener; a change to slot 3
     * clears slot 4.
     */
    Object[] conditionValues = new Object[5];
    /**
     * Reset to 0 by the condition listener and by pull-down refresh.
     */
    Long pageOffset = 0L;
    private final Long pageCount = 10L;
    private Resources resources = null;
    private String[] preSubjects = null;
    private String[] primarySubjects = null;
    private String[] middleSubjects = null;
    private String[] highSubjects = null;
    private String[] collegeSubjects = null;
    /**
     * Subject names keyed by stage code, filled in onCreate.
     */
    private Map<String, ArrayList<String>> subjectsByStage = new HashMap<String, ArrayList<String>>();
    private ArrayList<String> grades = null;
    private TextView titleText;
    private TopConditionSereachView conditionView;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sereach_result);
        this.context = this;
        dataCenter = DataCener.getInstance();
        //加载中
        loadingDialog = dataCenter.showLoading(context);
        loadingDialog.show();

        Intent intent = this.getIntent();
        String subject = intent.getStringExtra("subject");
        this.universityName = intent.getStringExtra("universityname");
        if (null != subject && !"".equals(subject)) {
            conditionValues[0] = subject;
            currentSubject = subject;
        }

        //得到年级
        grade = intent.getStringExtra("grade");
        this.gradeExtra = intent.getStringExtra("grade");
        //显示大学名称
        titleText = (TextView) this.findViewById(R.id.tutor_product_detail_name);
        // A missing extra gives null, which a TextView shows as empty text.
        titleText.setText(this.universityName);

        resources = this.context.getResources();
        preSubjects = resources.getStringArray(R.array.subject_pre);
        primarySubjects = resources.getStringArray(R.array.subject_primary);
        middleSubjects = resources.getStringArray(R.array.subject_middle);
        highSubjects = resources.getStringArray(R.array.subject_high);
        grades = CommonUtils.getStringList(this.context, R.array.grade);
        // Each stage code maps to the list CommonUtils builds from the matching resource array.
        subjectsByStage.put("6008", CommonUtils.toArrayList(this.preSubjects));
        subjectsByStage.put("6007", CommonUtils.toArrayList(this.primarySubjects));
        subjectsByStage.put("6006", CommonUtils.toArrayList(this.middleSubjects));
        subjectsByStage.put("6005", CommonUtils.toArrayList(this.highSubjects));
        subjectsByStage.put("6002", CommonUtils.toArrayList(this.collegeSubjects));

        conditionView = (TopConditionSereachView) this
                .findViewById(R.id.top_condition_sereach);
        this.conditionView.setSubjectSelectListener(new SearchThemeConditionListener(this));

        //刷新框
        this.refreshListView = (PullToRefreshListView) findViewById(R.id.pullto_listview);
        // Same list setup as the search-result screen: only pull-up loading is enabled.
        this.refreshListView.setPullRefreshEnabled(false);  //下拉刷新
        this.refreshListView.setPullLoadEnabled(true);     //上拉加载
        pageSize = 100;
        //TutorStoreAdapter
        this.results = new ArrayList<TStoreListBean>();
        // The adapter is built over the results list itself, so changes to that list are what it
        // shows.
        this.adapter = new TutorStoreAdapter(this, results);
        this.listView = (Customlistview) this.refreshListView.getRefreshableView();
        this.listView.setSearchView(conditionView);
        this.listView.setAdapter(adapter);
        this.listView.setOnItemClickListener(new SearchThemeItemClickListener(this));
        this.refreshListView.setOnRefreshListener(new SearchThemeRefreshListener(this));
        long currTimeLong = System.currentTimeMillis();

        String currTime = 0L == currTimeLong ? "" : this.dateFormat.format(new Date(currTimeLong));
        this.refreshListView.setLastUpdatedLabel(currTime);
        this.refreshListView.setScrollLoadEnabled(true);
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

    @Override
    public void back(View v) {
        this.finish();
    }

}
