package com.dratabex.activity.tutor.click;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.MainActivity;
import com.dratabex.adapter.list.ChatListAdapter;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.cache.BitmapCache;
import com.dratabex.chat.ChatDataDao;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.chat.ChatUserManager;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.database.chat.ChatMessageDao;
import com.dratabex.database.chat.ChatUsersBean;
import com.dratabex.database.chat.ChatUsersDao2;
import com.dratabex.database.chat.LastMessageDao;
import com.dratabex.database.chat.MsgLastBean;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.FirstUserLastMessagesEvent;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.SecondUserLastMessagesEvent;
import com.dratabex.eventbus.event.chat.ChatUsersEvent;
import com.dratabex.eventbus.event.chat.LastMessagesEvent;
import com.dratabex.net.NetClient;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.rbean.push.UpdateUnreadMsgNumBean;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Message list screen. It loads chat users through ChatUserManager and updates the list and the
 * unread badge from onEventMainThread handlers.
 */
public class MsgListFragment extends Fragment
{

    private Context context;
    String tag = "FragmentMsgList";
    /**
     * Static, so every instance shares it and the most recently created view replaces it.
     */
    public static PullToRefreshListView pullListView;
    private ListView listView;
    private List<ChatUsersBean> users;
    private ChatListAdapter adapter;
    private TextView noConnectorHint;
    private TextView titleView;
    /**
     * Produces labels such as "03-07 14:05": month-day, then 24-hour time.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    private LayoutInflater inflater = null;//加载布局的对象
    private View rootView = null;
    private ChatUsersDao2 chatDao = null;
    private DataCener dataCenter = null;
    NetClient chatService = null;
    private ChatMessageDao chatCache = null;
    private String uniqueUserId;
    private ImageCacheManager imageCache = null;
    private ChatUsersDao2 msgDao = null;
    private boolean refreshing = false;

    private TeacherBasicInfoBean teacherInfo;
    private ChatUserManager userManager = null;
    /**
     * Both pull directions send these same values through MsgRefreshListener.
     */
    Long pageSize = 18L;
    Long pageStart = 0L;
    public static int pageIndex = 0;

    private String firstUserId = null;
    private String secondUserId = null;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        // Paired with the a(this) call in onDestroyView; every registration here needs that
        // matching call.
        EventBus.getDefault().register(this);

        context = this.getActivity();
        msgDao = ChatUsersDao2.getInstance(context);
        imageCache = ImageCacheManager.getInstance(context);

        userManager = ChatUserManager.getInstance(context);
        dataCenter = DataCener.getInstance();
        // If the data center or login response is empty, chatService, teacherInfo and uniqueUserId
        // stay null.
        if (!CommonUtils.isEmpty(dataCenter))
        {
            this.chatService = dataCenter.getNetClient();

            if (!CommonUtils.isEmpty(dataCenter.getLoginResponse()))
            {
                this.teacherInfo = dataCenter.getLoginResponse().getInfobean();
                this.uniqueUserId = dataCenter.getLoginResponse().getUniqueuserid();
            }
        }
        chatCache = ChatMessageDao.getInstance(context);
        this.inflater = LayoutInflater.from(getActivity());
        // Runs before users and adapter are created below, so anything that touches them must run
        // after this method returns.
        refreshChatUsers();

        rootView = this.inflater.inflate(R.layout.fragment_my_msg_list, null);

        titleView = (TextView) rootView.findViewById(R.id.main_top_title);
        noConnectorHint = (TextView) rootView.findViewById(R.id.no_connector_hint);
        pullListView = (PullToRefreshListView) rootView.findViewById(R.id.pullto_listview_msg);
        pullListView.setPullLoadEnabled(false);
        pullListView.setScrollLoadEnabled(false);
        users = new ArrayList<ChatUsersBean>();

        adapter = new ChatListAdapter(context, users);
        listView = pullListView.getRefreshableView();
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new MsgItemClickListener(this));

        pullListView.setOnRefreshListener(new MsgRefreshListener(this));

        //初始化刷新时间
        long nowTimestamp = System.currentTimeMillis();
        // Only a timestamp of exactly 0 gives an empty label.
        String sortedtime = (0 == nowTimestamp) ? "" : dateFormat.format(new Date(nowTimestamp));
        pullListView.setLastUpdatedLabel(sortedtime);

        pullListView.doPullRefreshing(false);

        return rootView;
    }

    @Override
    public void onDestroyView ()
    {
        // Undoes the registration from onCreateView before the view is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * With hasMore set, the list is left alone and only the unread badge changes. Otherwise the
     * list contents are replaced.
     */
    public void onEventMainThread (ChatUsersEvent event)
    {
        if (event.getCode() == 200)
        {
            boolean hasMore = event.getHasMore();
            ArrayList<ChatUsersBean> result = event.getChatUsers();
            if (hasMore)
            {
                // Shows the badge as soon as any user has an unread count above 0. It is hidden
                // only if none do.
                for (int i = 0; i < result.size(); i++)
                {
                    if (result.get(i).getUnreadchatmsgcount() > 0)
                    {
                        MainActivity.unreadMsgView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                MainActivity.unreadMsgView.setVisibility(View.INVISIBLE);
            }
            else
            {
                users.clear();
                adapter.notifyDataSetChanged();

                users.addAll(result);
                adapter.notifyDataSetChanged();
            }
            
        }
        // Runs for every result code, including failures.
        pullListView.onPullDownRefreshComplete();
        pullListView.onPullUpRefreshComplete();
    }

    public void onEventMainThread (LastMessagesEvent event)
    {
        if (event.getCode() == 200 || event != null)
        {
            try
            {
                // If the login lookup fails, the exception is swallowed and uniqueUserId keeps its
                // previous value.
                uniqueUserId = DataCener.getInstance().getLoginResponse().getUniqueuserid();
            }
            catch (Exception e)
            {
            }

            ChatDataDao recentDao = ChatDataDao.getInstance(context);

            ArrayList<MsgLastBean> recentList = (ArrayList<MsgLastBean>) event.getValue();
            if (!CommonUtils.isEmpty(recentList))
            {
                for (int i = 0; i < recentList.size(); i++)
                {
                    MsgLastBean bean = recentList.get(i);
                    // Each message is keyed to its own sender's uniqueuserid, unlike the
                    // first-user and second-user variants below.
                    bean.setObjectpushuserid(bean.getUniqueuserid());
                    if (bean != null)
                    {
                        userManager.saveMsg(bean, recentDao);
                    }
                }
            }
        }
    }

    public void onEventMainThread (SecondUserLastMessagesEvent event)
    {
        if (event.getCode() == 200 || event != null)
        {
            try
            {
                uniqueUserId = DataCener.getInstance().getLoginResponse().getUniqueuserid();
            }
            catch (Exception e)
            {
            }

            ChatDataDao recentDao = ChatDataDao.getInstance(context);

            ArrayList<MsgLastBean> recentList = (ArrayList<MsgLastBean>) event.getValue();
            if (!CommonUtils.isEmpty(recentList))
            {
                for (int i = 0; i < recentList.size(); i++)
                {
                    MsgLastBean bean = recentList.get(i);
                    // secondUserId comes from the second entry of the last accepted push user list
                    // and is null until such a list arrives.
                    bean.setObjectpushuserid(secondUserId);
                    if (bean != null)
                    {
                        userManager.saveMsg(bean, recentDao);
                    }
                }
            }
        }
    }

    public void onEventMainThread (FirstUserLastMessagesEvent event)
    {
        if (event.getCode() == 200 || event != null)
        {
            try
            {
                uniqueUserId = DataCener.getInstance().getLoginResponse().getUniqueuserid();
            }
            catch (Exception e)
            {
            }

            ChatDataDao recentDao = ChatDataDao.getInstance(context);

            ArrayList<MsgLastBean> recentList = (ArrayList<MsgLastBean>) event.getValue();
            if (!CommonUtils.isEmpty(recentList))
            {
                for (int i = 0; i < recentList.size(); i++)
                {
                    MsgLastBean bean = recentList.get(i);
                    // firstUserId comes from the first entry of the last accepted push user list
                    // and is null until such a list arrives.
                    bean.setObjectpushuserid(firstUserId);
                    if (bean != null)
                    {
                        userManager.saveMsg(bean, recentDao);
                    }
                }
            }
        }
    }

    public void onEventMainThread (ImageLoadedEvent event)
    {
        if (event != null)
        {
            if (event.getSource() == null)
            {
                return;
            }
            // Only events whose source is this fragment's tag string are handled. The local tag
            // below shadows that field.
            if (tag.equals(event.getSource()))
            {
                String tag = event.getUrl();

                BitmapCache bc = BitmapCache.getInstance(context);

                ImageView imageView = (ImageView) listView.findViewWithTag(tag);

                if (!CommonUtils.isEmpty((Object) tag))
                {
                    // On a cache miss the bitmap is null, and setting it clears the row's image.
                    Bitmap bitmap = bc.get(CommonUtils.toCacheKey(tag));

                    if (imageView != null)
                    {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }
        }
    }

    public void onEventMainThread (ImageFileEvent event)
    {
        if (event != null)
        {
            if (event.getSource() == null)
            {
                return;
            }
            if (tag.equals(event.getSource()))
            {
                String tag = event.getUrl();
                String key = event.getCacheKey();
                ImageView imageView = (ImageView) listView.findViewWithTag(tag);

                DiskCache diskCache = ImageCacheManager.getInstance(getActivity()).getDiskCache();
                try
                {
                    CacheEntry ce = diskCache.get(key);
                    FileInputStream inStream = null;
                    FileDescriptor fdDescriptor = null;
                    Bitmap bitmap = null;
                    if (ce != null)
                    {
                        // The cast requires the cache entry's stream to be a FileInputStream,
                        // because decoding reads from its file descriptor.
                        inStream = (FileInputStream) ce.getInputStream();
                        fdDescriptor = inStream.getFD();
                    }
                    if (fdDescriptor != null)
                    {
                        bitmap = BitmapFactory.decodeFileDescriptor(fdDescriptor);
                    }
                    if (inStream != null)
                    {
                        inStream.close();
                    }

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
     * Replies are accepted only from this fragment's tag or the three named senders carried in
     * getUserId.
     */
    public void onEventMainThread (com.dratabex.response.push.ChatUsersEvent event)
    {
        pullListView.onPullDownRefreshComplete();
        pullListView.onPullUpRefreshComplete();
        if (event.getValue() != null && 200 == event.getCode())
        {
            if (tag.equals(event.getUserId()) || "ActivityLogin".equals(event.getUserId())
                    || "PushMessageReceiver".equals(event.getUserId()) || "ActivityStudentChat".equals(event.getUserId()))
            {
                ArrayList<ChatUsersBean> list = (ArrayList<ChatUsersBean>) event.getValue();

                // The first two entries, or null where the list is shorter.
                firstUserId = list.size() > 0 ? list.get(0).getUniqueuserid() : null;
                secondUserId = list.size() > 1 ? list.get(1).getUniqueuserid() : null;
                userManager.saveUsersList(list, MainActivity.unreadMsgView);
            }
        }

    }

    /**
     * For each matching user, sets the unread count and attaches its last stored message. It also
     * asks for a full user reload.
     */
    public void onEventMainThread (UpdateUnreadMsgNumBean event)
    {
        if (event.getPushuserid() != null)
        {
            for (int i = 0; i < users.size(); i++)
            {
                if (users.get(i) != null && users.get(i).getUniqueuserid().equals(event.getPushuserid()))
                {
                    refreshChatUsers();
                    users.get(i).setUnreadchatmsgcount(event.getUnreadNum());
                    LastMessageDao recentChatCache = LastMessageDao.getInstance(this.context);
                    try
                    {
                        MsgLastBean single = recentChatCache.findByObjectPushUserId(event.getPushuserid());
                        (users.get(i)).setCommentmsg(single);
                    }
                    catch (SQLException e)
                    {
                        e.printStackTrace();
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            // The badge is hidden only when the manager's global unread count reaches 0.
            if (ChatUserManager.unReadCount == 0)
            {
                MainActivity.unreadMsgView.setVisibility(View.INVISIBLE);
            }
        }

        // A refresh either rechecks unread counts or reloads the users, never both.
        if (event.isRefresh())
        {
            if (event.isCheckUnreadNum())
            {
                userManager.checkUnreadNum();
            }
            else
            {
                refreshChatUsers();
            }
        }
    }

    /**
     * Does nothing while userManager is empty, such as before onCreateView has run.
     */
    public final void refreshChatUsers ()
    {
        if (!CommonUtils.isEmpty(userManager))
        {
            userManager.getUsers();
        }
    }

}
