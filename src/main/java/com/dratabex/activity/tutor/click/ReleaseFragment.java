/*
 * Shows the tutor's released entries and course list in one swipeable pull-to-refresh list and
 * keeps them current from EventBus events. onCreateView registers for events, builds the two
 * backing lists and one shared adapter, wires the refresh, release and swipe listeners from this
 * package, and starts a refresh. Requests go through apiClient, and the ReleaseListEvent and
 * CourseListEvent handlers refill the lists. pageStart and pageSize are shared with
 * ReleaseRefreshListener, and releaseList and courseAdapter with the click and swipe listeners,
 * while image events fill row images found by their URL tag.
 */
package com.dratabex.activity.tutor.click;

import de.greenrobot.event.EventBus;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.base.DataFragment;
import com.dratabex.adapter.list.ReleaseListAdapter;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.CourseRefreshEvent;
import com.dratabex.eventbus.event.CourseReleaseEvent;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.location.EmptyLocationEvent;
import com.dratabex.eventbus.event.tutorinfo.CourseListEvent;
import com.dratabex.eventbus.event.tutorinfo.ReleaseListEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorCountEvent;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseListInfoBean;
import com.dratabex.rbean.main.tutor.TeachersViewCourseListBean;
import com.dratabex.view.pulltorefresh.PullToRefreshListener;
import com.dratabex.view.pulltorefresh.PullToRefreshSwipeListView;
import com.dratabex.view.swiplistview.SwipeListView;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReleaseFragment extends DataFragment
{

    private TextView releaseButton;

    /**
     * Filled only from ReleaseListEvent and trimmed by ReleaseSwipeListener. Its size also drives
     * the three-release limit in ReleaseClickListener.
     */
    List<TeacherViewReleaseListInfoBean> releaseList;
    /**
     * One adapter over both lists; every change to either list is followed by
     * notifyDataSetChanged.
     */
    ReleaseListAdapter courseAdapter;
    private SwipeListView swipeList;
    private PullToRefreshSwipeListView refreshList;
    private List<TeachersViewCourseListBean> courseList;

    public int screenWidth;

    /**
     * Start of the next course page. It is reset to 0 on refresh and moved by CourseListEvent to
     * the previous start plus the number of courses received.
     */
    Long pageStart = 0L;
    /**
     * Page size sent with each course request; 10 equals the literal used for the has-more check
     * in the CourseListEvent handler.
     */
    Long pageSize = 10L;

    /**
     * Each listener holds this fragment so it can read and change its package-private state.
     */
    private PullToRefreshListener<ListView> refreshListener = new ReleaseRefreshListener(this);
    private View.OnClickListener releaseClickListener = new ReleaseClickListener(this);
    
    private RelativeLayout emptyLayout;

    /**
     * Shows the placeholder only when both lists are empty, so data arriving in either one hides
     * it. It is called after each list update.
     */
    private void updateEmptyView()
    {
        if(releaseList.size() == 0 && courseList.size() == 0)
        {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            emptyLayout.setVisibility(View.GONE);
        }
    }
    
    /**
     * Requests the course page at the current pageStart and pageSize, and the CourseListEvent
     * handler applies what comes back.
     */
    public final void reloadCourses ()
    {   
        apiClient.viewCourseList(pageStart, pageSize);
    }

    private View rootView;

    
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Registered here and unregistered in onDestroyView, so the onEventMainThread handlers
        // only run while this view exists.
        EventBus.getDefault().register(this);

        rootView = inflater.inflate(R.layout.fragment_release_p, null);

        context = getActivity();
        dataCenter = DataCener.getInstance();
        // apiClient is only assigned when a data center instance is present.
        if (!CommonUtils.isEmpty(dataCenter))
            apiClient = dataCenter.getNetClient();

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        
        releaseList = new ArrayList<TeacherViewReleaseListInfoBean>();
        courseList = new ArrayList<TeachersViewCourseListBean>();
        // The adapter holds both list objects, so they are afterwards changed in place and never
        // reassigned.
        courseAdapter = new ReleaseListAdapter(context, releaseList, courseList);

        emptyLayout = (RelativeLayout)this.rootView.findViewById(R.id.release_p_pointlayout);
        
        releaseButton = (TextView) this.rootView.findViewById(R.id.main_top_right_btn);
        refreshList = (PullToRefreshSwipeListView) this.rootView.findViewById(R.id.release_p_pulltorefresh);
        
        releaseButton.setOnClickListener(releaseClickListener);

        // Loading more by pull and by scrolling are both off, so the list only offers pull-down
        // refresh.
        refreshList.setPullLoadEnabled(false);
        refreshList.setScrollLoadEnabled(false);

        swipeList = (SwipeListView) refreshList.getRefreshableView();
        
        // Fully transparent cache hint, and no dividers between rows.
        swipeList.setCacheColorHint(Color.parseColor("#00000000"));
        swipeList.setDivider(null);

        //下拉刷新
        refreshList.setOnRefreshListener(refreshListener);

        swipeList.setAdapter(courseAdapter);

        swipeList.setSwipeListViewListener(new ReleaseSwipeListener(this));

        swipeList.setSwipeModeDefault();
        swipeList.setSwipeActionDefault();

        int animationTime = swipeList.getAnimationTime();
        swipeList.setAnimationTime(animationTime);
        // The division is done in integers before the cast: a 1080-pixel-wide screen gives 1080 *
        // 2 / 3 = 720.
        swipeList.setOffsetLeft((float) (screenWidth * 2 / 3));
        swipeList.setSwipeChoiceMode();
        swipeList.setCloseAllItemsOnScroll();
        
        // Refreshes as soon as the view is built, so both lists load without a user pull.
        refreshList.doPullRefreshing(true);

        return rootView;
    }

    @Override
    public void onDestroyView ()
    {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads both lists from the first page with the same steps as
     * ReleaseRefreshListener.onRefresh.
     */
    public void onEventMainThread (EmptyLocationEvent event)
    {
        pageStart = 0L;
        pageSize = 10L;

        apiClient.viewReleaseList();

        reloadCourses();
    }

    /**
     * Sets a row image once it is in the memory cache. Only events whose source equals this
     * fragment's class name are applied, and the row is found by a view tag equal to the image
     * URL.
     */
    public void onEventMainThread (ImageLoadedEvent event)
    {
        if (event != null)
        {
            if (event.getSource() == null)
            {
                return;
            }
            // Matches the runtime class name, for example
            // "com.dratabex.activity.tutor.click.ReleaseFragment", so a subclass would see
            // different sources.
            if (getClass().getName().equals(event.getSource()))
            {
                String tag = event.getUrl();
                BitmapCache bc = BitmapCache.getInstance(context);
                // Null when no row view currently carries this tag, and the bitmap is then not
                // applied.
                ImageView imageView = (ImageView) swipeList.findViewWithTag(tag);

                if (!CommonUtils.isEmpty((Object) tag))
                {
                    // The memory cache is keyed by CommonUtils.toCacheKey(url), not by the raw
                    // URL.
                    Bitmap bitmap = bc.get(CommonUtils.toCacheKey(tag));

                    if (imageView != null)
                    {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }
        }
    }

    /**
     * Loads a row image from the disk cache instead: the entry named by the event's cache key is
     * decoded through its file descriptor, with the same source check as for memory-cache images.
     */
    public void onEventMainThread (ImageFileEvent event)
    {
        if (event != null)
        {
            if (event.getSource() == null)
            {
                return;
            }
            if (getClass().getName().equals(event.getSource()))
            {
                String tag = event.getUrl();
                String key = event.getCacheKey();

                ImageView imageView = (ImageView) swipeList.findViewWithTag(tag);

                DiskCache diskCache = ImageCacheManager.getInstance(context).getDiskCache();
                try
                {
                    CacheEntry ce = diskCache.get(key);
                    FileInputStream inStream = null;
                    FileDescriptor fdDescriptor = null;
                    Bitmap bitmap = null;
                    if (ce != null)
                    {
                        // The cast to FileInputStream is what gives access to getFD for
                        // decodeFileDescriptor.
                        inStream = (FileInputStream) ce.getInputStream();
                        fdDescriptor = inStream.getFD();
                    }
                    if (fdDescriptor != null)
                    {
                        bitmap = BitmapFactory.decodeFileDescriptor(fdDescriptor);
                    }
                    // Closed only after decoding has finished, because the decoded bitmap no
                    // longer needs the stream.
                    if (inStream != null)
                    {
                        inStream.close();
                    }

                    // A missing cache entry or a failed decode leaves bitmap null, and the row
                    // keeps its current image.
                    if (imageView != null && bitmap != null)
                    {
                        imageView.setImageBitmap(bitmap);
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Any course refresh event reloads both lists through a pull refresh.
     */
    public void onEventMainThread (CourseRefreshEvent event)
    {
        refreshList.doPullRefreshing(true);
    }

    /**
     * Only a release answered with code 200 reloads the lists.
     */
    public void onEventMainThread (CourseReleaseEvent event)
    {
        if (event.getCode() == 200)
        {
            refreshList.doPullRefreshing(true);
        }
    }


    /**
     * The event's position names the swiped row, which is closed first and then dismissed from the
     * swipe list. An exception from either call is printed, and nothing else happens.
     */
    public void onEventMainThread (TutorCountEvent event)
    {
        if (200 == event.getCode())
        {
            Integer count = event.getPosition();
            try
            {
                swipeList.closeItem(count);
                swipeList.dismissItem(count.intValue());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }

    public void onEventMainThread (ReleaseListEvent event)
    {
        if (event != null)
        {
            if (200 == event.getCode())
            {
                // Replaced as a whole, so the list holds exactly the releases of the latest
                // successful answer.
                releaseList.clear();
                releaseList.addAll(event.getReleases());
                courseAdapter.notifyDataSetChanged();

                updateEmptyView();
            }
        }
    }

    

    public void onEventMainThread (CourseListEvent event)
    {
        // Both refresh indicators are stopped before anything else, whether or not the answer
        // succeeded.
        refreshList.onPullDownRefreshComplete();
        refreshList.onPullUpRefreshComplete();
        if (event != null)
        {
            if (200 == event.getCode())
            {

                if (event.getCourses() != null)
                {
                    // Count and offset are recomputed here from the courses received: with
                    // pageStart 0 and 10 courses, count becomes 10 and offset becomes 10.
                    event.setCount(Long.valueOf(event.getCourses().size()));
                    event.setOffset(pageStart + event.getCourses().size());
                }

                // Fewer than 10 courses marks the end of the data. For example, 4 courses from
                // pageStart 10 give count 4 and offset 14.
                if (event.getCount() < 10L)
                {
                    refreshList.setHasMoreData(false);
                }

                // If the start did not move, as with an empty later page, the list is left
                // unchanged; a first page, even an empty one, replaces it.
                if (pageStart == 0 || pageStart.longValue() != event.getOffset())
                {
                    // Continuing the example, pageStart 0 with 10 courses enters this branch and
                    // moves pageStart to 10. The next answer of 4 courses then moves it to 14.
                    pageStart = event.getOffset();
                    if (pageStart < 10)
                    {
                        courseList.clear();
                    }
                    if (pageStart == 10 && event.getCount() == 10)
                    {
                        courseList.clear();
                    }
                    // This clear runs whenever the branch is entered, so afterwards the list holds
                    // only the courses of this answer.
                    courseList.clear();
                    courseList.addAll(event.getCourses());
                    courseAdapter.notifyDataSetChanged();

                    updateEmptyView();
                }
            }
        }
    }

    @Override
    public void onResume ()
    {
        super.onResume();
    }


    
}
