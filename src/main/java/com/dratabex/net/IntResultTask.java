/*
 * Runs a UrlRequest over the legacy transport with a VoiceRecordResponse and reports the Integer
 * result through the caller's ChatTitleEvent. The event is posted to the default EventBus on every
 * path.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.message.UrlRequest;
import com.dratabex.eventbus.event.chat.ChatTitleEvent;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.response.push.VoiceRecordResponse;

final class IntResultTask implements Runnable {
    final UrlRequest request;
    final VoiceRecordResponse respBean;
    final ChatTitleEvent event;
    final NetClient owner;
    final String voiceUrl;
    final String tag;

    IntResultTask(NetClient owner, UrlRequest request, VoiceRecordResponse respBean, ChatTitleEvent event, String voiceUrl, String tag) {
        this.owner = owner;
        this.request = request;
        this.respBean = respBean;
        this.event = event;
        this.voiceUrl = voiceUrl;
        this.tag = tag;
    }

    @Override
    public final void run() {
        RequestHandler handler = new LegacyRequestHandler(owner.legacyTransport);
        try {
            Integer result = (Integer) handler.requestCached(request, respBean);
            // Title and body are set only inside the try, after the code. A throwing request, a
            // null result or a non-Integer result leaves code, title and body as they were,
            // whereas IntResultNotifyTask sets its text on every path.
            event.setCode(result.intValue());
            event.setTitle(voiceUrl);
            event.setBody(tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(event);
    }
}
