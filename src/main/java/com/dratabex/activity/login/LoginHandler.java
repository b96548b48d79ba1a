/*
 * Handler bound to the login activity. Its handleMessage is empty, so every message posted to it
 * is ignored.
 */
package com.dratabex.activity.login;

import android.os.Handler;
import android.os.Message;

/**
 * 用于异步和UI线程通信
 */
final class LoginHandler extends Handler {

    final ActivityLogin activity;

    LoginHandler(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
    }

}
