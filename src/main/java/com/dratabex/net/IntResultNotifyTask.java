/*
 * Runs a CustomRequest over the legacy transport and uses its Integer result as the ChatTextEvent
 * code. It then sets the caller's text and posts the event to the default EventBus.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.request2.CustomRequest;
import com.dratabex.eventbus.event.chat.ChatTextEvent;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.response.push.ImageCacheResponse;

final class IntResultNotifyTask implements Runnable {
    final CustomRequest request;
    final ImageCacheResponse respBean;
    final ChatTextEvent event;
    final NetClient owner;
    final String text;

    IntResultNotifyTask(NetClient owner, CustomRequest request, ImageCacheResponse respBean, ChatTextEvent event, String text) {
        this.request = request;
        this.respBean = respBean;
        this.event = event;
        this.text = text;
        this.owner = owner;
    }

    @Override
    public final void run() {
        RequestHandler handler = new LegacyRequestHandler(owner.legacyTransport);
        try {
            // A null result throws NullPointerException at intValue, and a result of another type
            // throws ClassCastException. Both are caught and leave the code as the caller set it.
            Integer response = (Integer) handler.requestCached(request, respBean);
            event.setCode(response.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The text is set after the try, so it reaches subscribers even when the request fails.
        event.setText(text);
        EventBus.getDefault().post(event);
    }
}
