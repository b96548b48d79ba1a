/*
 * Shows a paged list of demand results for the conditions picked in a TopConditionSereachView,
 * seeded with the subject and grade from the intent. onCreate wires listener classes that share
 * this activity's package-visible fields. The condition and refresh listeners write
 * conditionValues and pageOffset and request a page. The reply arrives as a DemandListEvent, whose
 * handler fills the shared results list and notifies the adapter. Image events whose source is
 * this activity's name set bitmaps on the list rows tagged with the image URL.
 */
package com.dratabex.activity.tutor.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.DemandListAdapter;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.tutorinfo.DemandListEvent;
import com.dratabex.rbean.main.tutor.TAppRecommendedListInfoBean;
import com.dratabex.rbean.main.tutor.TQueryDemandListInfoBean;
import com.dratabex.view.TopConditionSereachView;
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
 * 搜索结果展示
 */
public class ActivitySearchResult extends BaseActivity {
    private String logTag = "ActivitySearchResult";
    private Context context;
    /**
     * Format of the last-updated label on the pull-to-refresh list: month-day hour:minute.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    TopConditionSereachView conditionView;
    TextView conditionText;
    private PullToRefreshListView refreshListView;
    private Customlistview listView;
    /**
     * The same list instance the adapter displays. Listeners clear it and the DemandListEvent
     * handler appends to it.
     */
    List<TQueryDemandListInfoBean> results;
    private DemandListAdapter adapter;
    DataCener dataCenter;
    private int pageSize = 0;
    //学科 传过来的参数
    public static String currentSubject = null;
    //年级 传过来的参数
    private String grade = null;
    private String gradeText = null;

    /**
     * Search conditions by index. The listeners pass slots 2, 0, 1 and 3 as the query's leading
     * arguments, and slot 4 is cleared whenever slot 3 changes.
     */
    Object[] conditionValues = new Object[5];
    /**
     * Offset sent with the next page request. It is set to 0 on refresh or on a condition change,
     * and to the reply's min id after each successful page.
     */
    Long pageOffset = 0L;
    /**
     * Rows requested per page; also the threshold for deciding whether more pages exist.
     */
    final Long pageCount = 10L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sereach_result);


        this.context = this;
        dataCenter = DataCener.getInstance();
        Intent intent = this.getIntent();
        String subject = intent.getStringExtra("subject");
        // An empty or missing subject leaves slot 0 null and currentSubject unchanged.
        if (null != subject && !"".equals(subject)) {
            conditionValues[0] = subject;
            currentSubject = subject;
        }
        //年级
        grade = intent.getStringExtra("grade");
        gradeText = intent.getStringExtra("grade");
        this.context = this;
        //搜索布局
        this.conditionView = (TopConditionSereachView) this.findViewById(R.id.top_condition_sereach);
        this.conditionText = (TextView) this.findViewById(R.id.top_condition_tv);

        // Passes the static currentSubject rather than the local extra, so the static value
        // decides the initial subject shown.
        conditionView.initViews(currentSubject);
        conditionText.setOnClickListener(new SearchResultClickListener(this));

        //当 搜索内容与popupliswindow发生变化，搜索内容布局跟着变化
        this.conditionView.setVisibilityListener(new SearchResultVisibilityListener(this));
        this.conditionView.setSubjectSelectListener(new SearchResultConditionListener(this));

        //刷新框
        this.refreshListView = (PullToRefreshListView) findViewById(R.id.pullto_listview);
        // Pull-down refresh is off and pull-up loading is on; onCreate itself sends no query.
        this.refreshListView.setPullRefreshEnabled(false);  //下拉刷新
        this.refreshListView.setPullLoadEnabled(true);     //上拉加载
        pageSize = 100;
        this.results = new ArrayList<TQueryDemandListInfoBean>();
        this.listView = (Customlistview) this.refreshListView.getRefreshableView();
        //TopConditionSereachView
        this.listView.setSearchView(conditionView);
        //Customlistview
        adapter = new DemandListAdapter(this, new ArrayList<TAppRecommendedListInfoBean>(), results, logTag);
        this.listView.setAdapter(adapter);
        this.listView.setOnItemClickListener(new SearchResultItemClickListener(this));
        this.refreshListView.setOnRefreshListener(new SearchResultRefreshListener(this));
        long currTimeLong = System.currentTimeMillis();

        // Labels the list with the time the screen was created.
        String currTime = 0L == currTimeLong?"":this.dateFormat.format(new Date(currTimeLong));
        this.refreshListView.setLastUpdatedLabel(currTime);
        this.refreshListView.setScrollLoadEnabled(true);
    }

    public void onEventMainThread(ImageLoadedEvent eventData) {
        // Only events whose source equals "ActivitySearchResult", the same text as logTag, are
        // handled.
        if(null != eventData && null != eventData.getSource())
        {
            String target = (String) eventData.getSource();
            if("ActivitySearchResult".equals(target))
            {
                String id = eventData.getUrl();
                BitmapCache bitmapCache = BitmapCache.getInstance(context);
                // Rows are found by their tag, the image URL, so a row that is not currently in
                // the list gives null and no image is set.
                ImageView imgView = (ImageView) this.listView.findViewWithTag(id);

                if(!CommonUtils.isEmpty((Object) id))
                {
                    // The bitmap is looked up under the cache key derived from the URL, not under
                    // the URL itself.
                    Bitmap bmp = bitmapCache.get(CommonUtils.toCacheKey(id));
                    if(null != imgView)
                    {
                        imgView.setImageBitmap(bmp);
                    }
                }

            }
        }
    }

    public void onEventMainThread(ImageFileEvent eventData) {
        if(null != eventData && null != eventData.getSource())
        {
            String target = (String) eventData.getSource();

            if("ActivitySearchResult".equals(target))
            {
                String id = eventData.getUrl();
                String path = eventData.getCacheKey();
                ImageView imgView = (ImageView) this.listView.findViewWithTag(id);
                FileInputStream in = null;

                try {
                    // Reads the cached file for the event's cache key and decodes it through its
                    // file descriptor; a missing entry leaves bmp null and nothing is set.
                    CacheEntry entry = imageCache.get(path);
                    FileDescriptor fd = null;
                    Bitmap bmp = null;
                    if(null != entry)
                    {
                        in = (FileInputStream)entry.getInputStream();
                        fd = in.getFD();
                    }

                    if(null != fd)
                    {
                        bmp = BitmapFactory.decodeFileDescriptor(fd);
                    }

                    if(null != imgView && null != bmp)
                    {
                        imgView.setImageBitmap(bmp);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed here whether decoding succeeded or an IOException was
                    // thrown.
                    if(null != in)
                    {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public void onEventMainThread(DemandListEvent eventData) {
        // Both loading indicators are stopped before the result is checked, so a failed request
        // also ends them.
        this.refreshListView.onPullDownRefreshComplete();
        this.refreshListView.onPullUpRefreshComplete();

        if(null != eventData && 200 == eventData.getCode())
        {
            // A reply whose max id is below 10 ends paging. For example, max id 7 disables further
            // loading, while 10 keeps it on.
            if(this.pageCount > eventData.getMaxId())
            {
                this.refreshListView.setHasMoreData(false);
            }else{
                this.refreshListView.setHasMoreData(true);
            }
            // For example, min id 5 clears the list before adding rows, and min id 10 with max id
            // 10 also clears it. Min id 20 with max id 10 appends to the rows already shown.
            this.pageOffset = eventData.getMinId();
            if (this.pageOffset<10) {
                results.clear();
            }
            if(pageOffset == 10L && eventData.getMaxId() == 10L)
            {
                results.clear();
            }
            for(TQueryDemandListInfoBean data:eventData.getDemands())
            {results.add(data);}
            this.adapter.notifyDataSetChanged();
        }else{
            // A null event or any code other than 200 shows the network error dialog and keeps the
            // current rows.
            this.showNetworkErrorDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with StatService.onResume below so the statistics service sees when this screen
        // is shown and left.
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
}
