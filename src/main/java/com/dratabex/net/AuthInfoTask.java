/*
 * Sends an AuthInfoRequest through request on the owner's legacy transport and posts the caller's
 * ChatEvent to the default EventBus once the attempt ends. The event is posted on every path, even
 * after a caught exception, and only its code can change.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.message.AuthInfoRequest;
import com.dratabex.response.push.ChatEvent;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.response.push.TAuthInfoResponse;
import com.dratabex.rbean.push.TAuthInfoRespBean;

final class AuthInfoTask implements Runnable {
    final AuthInfoRequest request;
    final TAuthInfoResponse respBean;
    final ChatEvent event;
    final NetClient owner;

    AuthInfoTask(NetClient owner, AuthInfoRequest request, TAuthInfoResponse respBean, ChatEvent event) {
        this.owner = owner;
        this.request = request;
        this.respBean = respBean;
        this.event = event;
    }

    @Override
    public final void run() {
        // A new handler is built on each run, around the legacy transport held by the owner.
        RequestHandler handler = new LegacyRequestHandler(owner.legacyTransport);
        try {
            Object response = handler.request(request, respBean);
            // The code is not reset beforehand. A null result, a result of another type or an
            // exception therefore leaves the code the caller put on the event.
            if (response instanceof TAuthInfoRespBean) {
                TAuthInfoRespBean authInfoRespBean = (TAuthInfoRespBean) response;
                event.setCode(authInfoRespBean.getCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(event);
    }
}
