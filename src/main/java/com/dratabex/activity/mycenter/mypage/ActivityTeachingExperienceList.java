/*
 * Shows the tutor's teaching experiences in a pull-to-refresh swipe list and keeps it in step with
 * server events. onCreate builds the views, the adapter and the listeners, then starts a pull-down
 * refresh; the refresh listener calls loadData, which asks the net client for the experiences.
 * Replies come through onEventMainThread overloads. A list event replaces the rows and toggles the
 * empty view; the other events with code 200 reload the list or dismiss a swiped row.
 */
package com.dratabex.activity.mycenter.mypage;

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
import com.dratabex.adapter.list.TeachingExperienceListAdapter;
import com.dratabex.eventbus.event.tutorinfo.ResumeTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.TeachingExperienceListEvent;
import com.dratabex.eventbus.event.tutorinfo.TotalCountEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorSearchEvent;
import com.dratabex.rbean.main.tutor.TAddTeachingExperienceInfoBean;
import com.dratabex.view.pulltorefresh.PullToRefreshListener;
import com.dratabex.view.pulltorefresh.PullToRefreshSwipeListView;
import com.dratabex.view.swiplistview.SwipeListView;

import java.util.ArrayList;
import java.util.List;

public class ActivityTeachingExperienceList extends BaseActivity {

    private PullToRefreshSwipeListView pullToRefreshList;
    private SwipeListView swipeListView;
    private ImageView addButton;
    /**
     * The adapter holds this same list. Shown code changes it only in place (clear, addAll,
     * remove), so the adapter always sees the current rows.
     */
    List<TAddTeachingExperienceInfoBean> experiences;
    TeachingExperienceListAdapter adapter;
    private RelativeLayout noDataLayout;
    private TextView noDataText;
    /**
     * Screen width in pixels, read in onCreate and used only to work out the swipe offset.
     */
    public int screenWidth;

    /**
     * Created when the field is initialised, so it is ready when onCreate registers it.
     */
    private PullToRefreshListener<ListView> refreshListener = new TeachingExperienceListRefreshListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach_experiencelist);
        // Assigned before the adapter and listeners are built, because they use this context.
        context = this;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        experiences = new ArrayList<>();
        adapter = new TeachingExperienceListAdapter(context, experiences);
        noDataLayout = (RelativeLayout) findViewById(R.id.no_data_background);
        noDataText = (TextView) findViewById(R.id.no_data_background_text);
        noDataText.setText("您还没添加任何教学经历~");
        addButton = (ImageView) findViewById(R.id.add_experience);
        addButton.setOnClickListener(new TeachingExperienceAddClickListener(this));
        pullToRefreshList = (PullToRefreshSwipeListView) findViewById(R.id.pullto_listview);
        // Pull-up and scroll loading are turned off; only the pull-down refresh is used.
        pullToRefreshList.setPullLoadEnabled(false);
        pullToRefreshList.setScrollLoadEnabled(false);
        swipeListView = (SwipeListView) pullToRefreshList.getRefreshableView();
        // The cache colour hint is made fully transparent, and the next line removes the divider.
        swipeListView.setCacheColorHint(Color.parseColor("#00000000"));
        swipeListView.setDivider(null);
        pullToRefreshList.setOnRefreshListener(refreshListener);
        swipeListView.setAdapter(adapter);
        swipeListView.setSwipeListViewListener(new TeachingExperienceSwipeItemListener(this));
        //配置滑动列表，使用屏幕宽度的三分之二
        swipeListView.setSwipeModeDefault();
        swipeListView.setSwipeActionDefault();
        swipeListView.setAnimationTime(swipeListView.getAnimationTime());
        // Integer division runs before the cast: a width of 1080 gives 720, and 1081 also gives
        // 720 because the fraction is dropped.
        swipeListView.setOffsetLeft((float) ( (screenWidth * 2) / 3));
        swipeListView.setSwipeChoiceMode();
        swipeListView.setCloseAllItemsOnScroll();
        // The first load comes from this pull-down refresh, not from a direct loadData call.
        pullToRefreshList.doPullRefreshing(true);
    }

    /**
     * Only fires the request. The rows are refreshed later, when a TeachingExperienceListEvent is
     * handled.
     */
    final void loadData() {
        dataCenter.getNetClient().viewTeachingExperience();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reloads on code 200; any other code does nothing.
     */
    public void onEventMainThread(final ResumeTutorEvent event) {
        if (200 == event.getCode()) {
            loadData();
        }
    }

    public void onEventMainThread(final TeachingExperienceListEvent event) {
        // Both refresh indicators are stopped first, so they close whatever the outcome.
        pullToRefreshList.onPullDownRefreshComplete();
        pullToRefreshList.onPullUpRefreshComplete();
        // A null event or a code other than 200 shows the network error dialog and keeps the
        // current rows.
        if (event == null || 200 != event.getCode()) {
            showNetworkErrorDialog();
            return;
        }
        // If the event's list is null, nothing changes. If the list is empty, the rows are cleared
        // and noDataLayout is shown.
        if (event.getExperiences() != null) {
            experiences.clear();
            experiences.addAll(event.getExperiences());
            adapter.notifyDataSetChanged();
            if (experiences.size() == 0) {
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                noDataLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Like the ResumeTutorEvent handler, a code of 200 triggers a reload.
     */
    public void onEventMainThread(TutorSearchEvent event) {
        if (200 == event.getCode()) {
            loadData();
        }
    }

    /**
     * With code 200, getTotalCount is used as the row position to close and dismiss. Exceptions
     * such as a null value failing to unbox are printed and ignored. Other codes show the
     * delete-failure dialog.
     */
    public void onEventMainThread(final TotalCountEvent event) {
        if (200 == event.getCode()) {
            Integer position = event.getTotalCount();
            try {
                swipeListView.closeItem(position);
                swipeListView.dismissItem(position.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showDialog("删除失败");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are reported to StatService as a pair.
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
}
