/*
 * Presets code -1 and a null entity, runs requestCached with the caller's Request and
 * ResponseCallback, then posts the ResultEvent to the default EventBus whether or not the request
 * succeeded. It fills the same fields as ErrorContextFetchTask; the different order of the setters
 * does not change the result.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.request2.Request;
import com.dratabex.eventbus.event.ResultEvent;
import com.dratabex.request.DefaultRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.response.ResponseCallback;
import com.dratabex.rbean.IRespBean;

/**
 * Generic fetch on the default transport that also copies the error context into the
 * ResultEvent.
 */
final class ErrorFetchTask implements Runnable {
    final Request request;
    final ResponseCallback callback;
    final ResultEvent event;
    final NetClient owner;

    ErrorFetchTask(NetClient owner, ResultEvent event, Request request, ResponseCallback callback) {
        this.owner = owner;
        this.event = event;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        RequestHandler handler = new DefaultRequestHandler(owner.defaultTransport);
        // These preset values are what subscribers see after an exception, a null response or a
        // result that is not an IRespBean.
        event.setCode(-1);
        event.setEntity(null);
        try {
            IRespBean response = (IRespBean) handler.requestCached(request, callback);
            if (response != null) {
                event.setCode(response.getCode());
                event.setEntity(response.getBeanEntity());
                // Count, offset and error context are not reset beforehand, so on failure they
                // keep whatever the caller's event already held.
                event.setCount(response.getCount());
                event.setErrorContext(response.getErrorcontext());
                event.setOffset(response.getOffset());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(event);
    }
}
