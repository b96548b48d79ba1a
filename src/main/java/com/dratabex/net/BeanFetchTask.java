/*
 * Fetches an upload token with requestCached on the owner's default transport and reports the
 * outcome in the caller's ListResultEvent. The event is posted to the default EventBus on every
 * path. Code and entity are reset first, and the other fields are filled only from a non-null
 * response.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.request2.UploadTokenRequest;
import com.dratabex.eventbus.event.ListResultEvent;
import com.dratabex.request.DefaultRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.response.token.UpTokenResponse;
import com.dratabex.rbean.IRespBean;

final class BeanFetchTask implements Runnable {
    final UploadTokenRequest request;
    final UpTokenResponse respBean;
    final ListResultEvent event;
    final NetClient owner;
    final Object tag;
    final String url;

    BeanFetchTask(NetClient owner, ListResultEvent event, UploadTokenRequest request, UpTokenResponse respBean, Object tag, String url) {
        this.owner = owner;
        this.event = event;
        this.request = request;
        this.respBean = respBean;
        this.tag = tag;
        this.url = url;
    }

    @Override
    public final void run() {
        RequestHandler handler = new DefaultRequestHandler(owner.defaultTransport);
        // Resetting to -1 and null means an exception, a null result or a reused event never
        // carries stale success in these two fields.
        event.setCode(-1);
        event.setEntity(null);
        try {
            // A result that is not an IRespBean throws ClassCastException here, and the catch
            // turns that into a posted -1 event.
            IRespBean response = (IRespBean) handler.requestCached(request, respBean);
            if (response != null) {
                event.setCode(response.getCode());
                event.setEntity(response.getBeanEntity());
                event.setCount(response.getCount());
                event.setOffset(response.getOffset());
                // The caller's tag goes into extra and the url into tag. When the response is
                // null, count, offset, extra and tag keep the values they already had.
                event.setExtra(tag);
                event.setTag(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(event);
    }
}
