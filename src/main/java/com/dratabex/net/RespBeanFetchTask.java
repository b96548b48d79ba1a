/*
 * Runs a generic Request through requestCached on the legacy transport and fills the caller's
 * ResultEvent from the IRespBean it returns. The event is then posted to the default EventBus on
 * every path. It matches ErrorFetchTask except that it uses this transport and does not copy the
 * error context.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.request2.Request;
import com.dratabex.eventbus.event.ResultEvent;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.response.ResponseCallback;
import com.dratabex.rbean.IRespBean;

final class RespBeanFetchTask implements Runnable {
    final Request request;
    final ResponseCallback callback;
    final ResultEvent event;
    final NetClient owner;

    RespBeanFetchTask(NetClient owner, ResultEvent event, Request request, ResponseCallback callback) {
        this.owner = owner;
        this.event = event;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        RequestHandler handler = new LegacyRequestHandler(owner.legacyTransport);
        // The -1 and null preset marks a throw, a null result or a non-IRespBean result, which
        // fails the cast below.
        event.setCode(-1);
        event.setEntity(null);
        try {
            IRespBean response = (IRespBean) handler.requestCached(request, callback);
            if (response != null) {
                event.setCode(response.getCode());
                event.setEntity(response.getBeanEntity());
                event.setCount(response.getCount());
                event.setOffset(response.getOffset());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(event);
    }
}
