package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.message.UrlRequest;
import com.dratabex.eventbus.event.chat.ChatTitleEvent;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.response.push.VoiceRecordResponse;

/**
 * Sends a UrlRequest and reports its integer result, together with both URLs, through a
 * ChatTitleEvent.
 */
final class IntResultTask implements Runnable {
    final UrlRequest request;
    final VoiceRecordResponse respBean;
    final ChatTitleEvent event;
    final NetClient owner;
    final String reqUrl;
    final String fixedUrl;

    IntResultTask(NetClient owner, UrlRequest request, VoiceRecordResponse respBean, ChatTitleEvent event, String reqUrl, String fixedUrl) {
        this.owner = owner;
        this.request = request;
        this.respBean = respBean;
        this.event = event;
        this.reqUrl = reqUrl;
        this.fixedUrl = fixedUrl;
    }

    @Override
    public final void run() {
        RequestHandler handler = new LegacyRequestHandler(owner.legacyTransport);
        try {
            // The handler must return an Integer here. A null or any other type throws, is caught,
            // and leaves code, title and body unset.
            Integer result = (Integer) handler.requestCached(request, respBean);
            event.setCode(result.intValue());
            event.setTitle(reqUrl);
            event.setBody(fixedUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent on every path.
        EventBus.getDefault().post(event);
    }
}
