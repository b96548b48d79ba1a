/*
 * Shows the tutor's success cases in a pull-to-refresh swipe list and keeps it in step with server
 * events. onCreate wires up the views, the adapter and the listeners, then starts a pull-down
 * refresh; the refresh listener calls loadData, which asks the net client for the cases. Replies
 * arrive through onEventMainThread overloads. A list event replaces the rows and toggles the empty
 * view. The other events with code 200 either reload the list or dismiss a swiped row.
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
import com.dratabex.adapter.list.SuccessCaseListAdapter;
import com.dratabex.eventbus.event.tutorinfo.IntegerEvent;
import com.dratabex.eventbus.event.tutorinfo.PageSizeEvent;
import com.dratabex.eventbus.event.tutorinfo.SuccessCaseListEvent;
import com.dratabex.eventbus.event.tutorinfo.TickTutorEvent;
import com.dratabex.rbean.main.tutor.TAddSuccessCaseInfoBean;
import com.dratabex.view.pulltorefresh.PullToRefreshListener;
import com.dratabex.view.pulltorefresh.PullToRefreshSwipeListView;
import com.dratabex.view.swiplistview.SwipeListView;

import java.util.ArrayList;
import java.util.List;

public class ActivitySuccessCaseList extends BaseActivity {

    private PullToRefreshSwipeListView pullToRefreshList;
    private SwipeListView swipeListView;
    private ImageView addButton;
    private TextView titleView;
    /**
     * The adapter holds this same list. It is changed only in place, by clear and addAll here and
     * remove in the swipe listener, so the adapter never needs a new list.
     */
    List<TAddSuccessCaseInfoBean> successCases;
    SuccessCaseListAdapter adapter;
    private RelativeLayout noDataLayout;
    private TextView noDataText;
    /**
     * Screen width in pixels, read once in onCreate and used only for the swipe offset.
     */
    public int screenWidth;

    /**
     * Built when the field is initialised, so it exists before onCreate registers it with the
     * pull-to-refresh view.
     */
    private PullToRefreshListener<ListView> refreshListener = new SuccessCaseListRefreshListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach_experiencelist);
        // Set before the adapter and listeners are made, because the adapter gets context and the
        // listeners reach the activity through activity.context.
        context = this;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        successCases = new ArrayList<>();
        adapter = new SuccessCaseListAdapter(context, successCases);
        noDataLayout = (RelativeLayout) findViewById(R.id.no_data_background);
        noDataText = (TextView) findViewById(R.id.no_data_background_text);
        noDataText.setText("您还没添加任何成功案例~");
        titleView = (TextView) findViewById(R.id.main_top_title);
        titleView.setText("成功案例");
        addButton = (ImageView) findViewById(R.id.add_experience);
        addButton.setOnClickListener(new SuccessCaseAddClickListener(this));
        pullToRefreshList = (PullToRefreshSwipeListView) findViewById(R.id.pullto_listview);
        // Pull-up loading and scroll loading are both turned off, so the pull-down refresh is the
        // only way the list reloads by gesture.
        pullToRefreshList.setPullLoadEnabled(false);
        pullToRefreshList.setScrollLoadEnabled(false);
        swipeListView = (SwipeListView) pullToRefreshList.getRefreshableView();
        // A fully transparent cache colour hint; the divider is removed on the next line.
        swipeListView.setCacheColorHint(Color.parseColor("#00000000"));
        swipeListView.setDivider(null);
        pullToRefreshList.setOnRefreshListener(refreshListener);
        swipeListView.setAdapter(adapter);
        swipeListView.setSwipeListViewListener(new SuccessCaseSwipeItemListener(this));
        //配置滑动列表，使用屏幕宽度的三分之二
        swipeListView.setSwipeModeDefault();
        swipeListView.setSwipeActionDefault();
        swipeListView.setAnimationTime(swipeListView.getAnimationTime());
        // The product is divided before the float cast, so integer division truncates: a width of
        // 1081 gives 2162 / 3 = 720, not 720.67.
        swipeListView.setOffsetLeft((float) ((screenWidth * 2) / 3));
        swipeListView.setSwipeChoiceMode();
        swipeListView.setCloseAllItemsOnScroll();
        // Starts the first load by triggering a pull-down refresh; onCreate has no direct call to
        // loadData.
        pullToRefreshList.doPullRefreshing(true);
    }

    /**
     * Only sends the request and returns nothing. The list changes only when a
     * SuccessCaseListEvent is handled.
     */
    final void loadData() {
        dataCenter.getNetClient().viewSuccessCases();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A code of 200 reloads the list; any other code is ignored with no message.
     */
    public void onEventMainThread(final TickTutorEvent event) {
        if (200 == event.getCode()) {
            loadData();
        }
    }

    public void onEventMainThread(final SuccessCaseListEvent event) {
        // Both refresh indicators are stopped before any check, so they close even when the event
        // is null or reports an error.
        pullToRefreshList.onPullDownRefreshComplete();
        pullToRefreshList.onPullUpRefreshComplete();
        // On a null event or a code other than 200, the error dialog is shown and the current rows
        // stay as they are.
        if (event == null || 200 != event.getCode()) {
            showNetworkErrorDialog();
            return;
        }
        // A null case list leaves the rows and the empty view unchanged. An empty list clears the
        // rows and shows noDataLayout.
        if (event.getSuccessCases() != null) {
            successCases.clear();
            successCases.addAll(event.getSuccessCases());
            adapter.notifyDataSetChanged();
            if (successCases.size() == 0) {
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                noDataLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same as the TickTutorEvent handler: a code of 200 reloads, and other codes are ignored.
     */
    public void onEventMainThread(IntegerEvent integerEvent) {
        if (200 == integerEvent.getCode()) {
            loadData();
        }
    }

    /**
     * With code 200, the row at getPosition is closed and then dismissed from the swipe list. Any
     * exception, including a null Integer failing to unbox, is printed and ignored. Any other code
     * shows the delete-failure dialog.
     */
    public void onEventMainThread(final PageSizeEvent event) {
        if (200 == event.getCode()) {
            Integer position = event.getPosition();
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
        // StatService is told about each pause here and each resume below, in pairs.
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
}
