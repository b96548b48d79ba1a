package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.tutor.request.LoginRequest;
import com.dratabex.eventbus.event.LoginEvent;
import com.dratabex.response.tutor.TMainLoginResponse;
import com.dratabex.request.DefaultRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.rbean.main.tutor.MainLoginRespBean;

/**
 * Logs in on the default transport and reports code, token, info bean, the caller's tag and user id
 * through a LoginEvent.
 */
final class MainLoginTask implements Runnable {
    final LoginRequest request;
    final TMainLoginResponse respBean;
    final LoginEvent event;
    final NetClient owner;
    final String tag;

    MainLoginTask(NetClient owner, LoginEvent event, LoginRequest request, TMainLoginResponse respBean, String tag) {
        this.owner = owner;
        this.event = event;
        this.request = request;
        this.respBean = respBean;
        this.tag = tag;
    }

    @Override
    public final void run() {
        RequestHandler handler = new DefaultRequestHandler(owner.defaultTransport);
        // Reset first so a failed login goes out as code -1 with no entity. Token, info bean and
        // user id keep whatever the event already held.
        event.setCode(-1);
        event.setEntity(null);
        // The caller's tag goes on every path, so the screen that started a failed login also
        // gets its event.
        event.setTag(tag);
        try {
            Object result = handler.requestCached(request, respBean);
            if (result instanceof MainLoginRespBean) {
                MainLoginRespBean loginRespBean = (MainLoginRespBean) result;
                event.setCode(loginRespBean.getCode());
                event.setToken(loginRespBean.getToken());
                event.setInfoBean(loginRespBean.getInfobean());
                event.setUserId(loginRespBean.getUniqueuserid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent on every path, including after an exception.
        EventBus.getDefault().post(event);
    }
}
