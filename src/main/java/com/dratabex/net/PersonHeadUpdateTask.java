/*
 * Uploads a head picture named by gravatar over the legacy transport and reports the server code
 * and small head value through a PersonTextEvent it creates itself. The event is posted to the
 * default EventBus on every path. The constructor builds the PhotoUploadRequest, the
 * PersonHeadUpdateResponse and the event, so callers pass only the gravatar and a tag.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.upload.PhotoUploadRequest;
import com.dratabex.eventbus.event.person.PersonTextEvent;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.response.image.PersonHeadUpdateResponse;
import com.dratabex.rbean.main.person.info.PersonHeadUpdateRespBean;

final class PersonHeadUpdateTask implements Runnable {
    PersonHeadUpdateResponse respBean;
    final PersonTextEvent event;
    final NetClient owner;
    PhotoUploadRequest request;
    final String gravatar;
    final Object tag;

    PersonHeadUpdateTask(NetClient owner, String gravatar, Object tag) {
        this.owner = owner;
        this.gravatar = gravatar;
        this.tag = tag;
        request = new PhotoUploadRequest(gravatar);
        respBean = new PersonHeadUpdateResponse();
        event = new PersonTextEvent();
    }

    @Override
    public final void run() {
        RequestHandler handler = new LegacyRequestHandler(owner.legacyTransport);
        try {
            Object response = handler.request(request, respBean);
            if (response instanceof PersonHeadUpdateRespBean) {
                PersonHeadUpdateRespBean headRespBean = (PersonHeadUpdateRespBean) response;
                event.setCode(headRespBean.getCode());
                // Code and value change only when the result is a PersonHeadUpdateRespBean.
                // Otherwise the newly created event keeps its default values.
                event.setValue(headRespBean.getSmallhead());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tag is set after the try, so even a failed upload posts an event carrying the
        // caller's tag.
        event.setExtra(tag);
        EventBus.getDefault().post(event);
    }
}
