/*
 * Routes an incoming push by its type code into static state and screens. handlePush stores the
 * nickname, the avatar, a per-type status code and, for chat, the sender id in static fields, and
 * sets pendingPush. Type 13 opens a chat and type 17 forces a return to login. For any other type,
 * it posts a PushNotifyEvent on EventBus when MainActivity is on top and otherwise starts
 * MainActivity. For types 13 and 17, when neither handled screen is on top, MainActivity is
 * started with the type in its extras and startPushActivity then opens the target screen over it.
 * Each push overwrites the static fields.
 */
package com.dratabex.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.activity.tutor.chat.ActivityStudentChat;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.PushNotifyEvent;

import de.greenrobot.event.EventBus;

public class PushServiceManager {

    /**
     * -1 means no push has been handled yet.
     */
    public static Integer pushType = -1;
    public static PushServiceManager instance = null;
    // 推送用到
    private Context context;
    public static String pushUserId = null;
    /**
     * Set on every push. It is cleared only when a chat push is opened directly over MainActivity.
     */
    public static boolean pendingPush = false;
    public static String nickname = null;
    public static String smallHead = null;
    /**
     * Status code chosen per push type in handlePush; it is -1 until the first push.
     */
    public static Integer status = -1;

    public PushServiceManager(Context context) {
        this.context = context;

    }

    public static PushServiceManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushServiceManager(context);
        }
        return instance;
    }

    public static void handlePush(int type, Context context, String userid, String nickname,
            String smallHead) {
        PushNotifyEvent pushEvent = new PushNotifyEvent();
        ComponentName componentName = null;
        pendingPush = true;
        pushUserId = null;
        PushServiceManager.nickname = nickname;
        PushServiceManager.smallHead = smallHead;
        pushType = Integer.valueOf(type);
        // Only chat pushes (type 13) keep the sender id; every other type clears it.
        if (13 == type) {
            pushUserId = userid;
        } else {
            pushUserId = null;
        }
        // Types 0 and 13 map to 2, types 1–3 and 10 to 3, types 4–9 to 1, and type 17 to 0. Other
        // types, such as 11, 12 or 14–16, leave status as it was.
        switch (type) {
        case 0:
            status = 2;
            break;

        case 1:
            status = 3;
            break;
        case 2:
            status = 3;
            break;
        case 3:
            status = 3;
            break;
        case 4:
            status = 1;
            break;
        case 5:
            status = 1;
            break;
        case 6:
            status = 1;
            break;
        case 7:
            status = 1;
            break;
        case 8:
            status = 1;
            break;
        case 9:
            status = 1;
            break;
        case 10:
            status = 3;
            break;
        // 聊天消息
        case 13:

            status = 2;
            // There are three cases. Over MainActivity, the chat opens at once. Over an open chat,
            // a new chat intent is started for the new sender. Otherwise MainActivity is started
            // first and the chat is stacked on top of it.
            if (CommonUtils.isActivityOnTop(MainActivity.class.getName(), context)) {
                Intent intentChat = new Intent(context, ActivityStudentChat.class);
                intentChat.putExtra("pushuserid", pushUserId);
                intentChat.putExtra("smallhead", smallHead);
                intentChat.putExtra("nickname", nickname);
                intentChat.putExtra("intentfrom", "push");
                // 开通新任务
                intentChat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentChat);

                pendingPush = false;
            } else if (CommonUtils.isActivityOnTop(ActivityStudentChat.class.getName(), context)) {
                Intent intentChat = new Intent(context, ActivityStudentChat.class);
                intentChat.putExtra("pushuserid", pushUserId);
                intentChat.putExtra("smallhead", smallHead);
                intentChat.putExtra("nickname", nickname);
                intentChat.putExtra("intentfrom", "push");
                // 开通新任务
                intentChat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentChat);
            } else {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("pushtype", 13);
                intent.putExtra("id", pushUserId);
                // 开通新activity
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                startPushActivity(type, context, pushUserId, nickname, smallHead);
            }
            break;
        // 强制重新登录
        case 17:
            status = 0;
            // The stored token is cleared before any login screen is started.
            if (!CommonUtils.isEmpty(DataCener.getInstance())) {
                DataCener.getInstance().setToken(null);
            }
            if (CommonUtils.isActivityOnTop(MainActivity.class.getName(), context)) {
                Intent intent = new Intent(context, ActivityLogin.class);
                intent.putExtra("pushtype", 17);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("pushtype", 17);
                // 开通新activity
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(intent);
                startPushActivity(type, context, pushUserId, nickname, smallHead);
            }
            break;
        default:
            componentName =
                    new ComponentName("com.hzganggangedu.student",
                            "com.dratabex.activity.start.ActivitySplash");
            Intent splashIntent = new Intent(Intent.ACTION_MAIN);
            splashIntent.setComponent(componentName);
            break;
        }
        // Chat and forced-login pushes have already navigated above. Other types either notify a
        // running MainActivity through EventBus or only bring MainActivity up, without an event.
        if (type != 13 && type != 17) {
            if (CommonUtils.isActivityOnTop(MainActivity.class.getName(), context)) {
                pushEvent.setStatus(status);
                EventBus.getDefault().post(pushEvent);
            } else {
                Intent intent = new Intent(context, MainActivity.class);
                // 开通新activity
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }


    /**
     * Starts the target screen for chat or login pushes with FLAG_ACTIVITY_NEW_TASK, which Android
     * needs when the context is not an activity. When the context is a MainActivity, it first
     * selects tab index 2. Other types start nothing.
     */
    private static void startPushActivity(int type, Context context, String pushUserId,
            String nickname, String smallHead) {
        Intent intent = null;
        switch (type) {
        // 聊天消息
        case 13:
            intent = new Intent(context, ActivityStudentChat.class);
            intent.putExtra("pushuserid", pushUserId);
            intent.putExtra("nickname", nickname);
            intent.putExtra("smallhead", smallHead);
            if (context instanceof MainActivity) {
                ((MainActivity) context).selectTab(2);
            }
            break;
        case 17:
            intent = new Intent(context, ActivityLogin.class);
            if (context instanceof MainActivity) {
                ((MainActivity) context).selectTab(2);
            }
            break;
        default:
            break;
        }
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
