/*
 * Sends an UploadHeadPictureRequest over the legacy transport with a TUpdateHeadRequest as the
 * response handler. It posts a TextResultEvent to the default EventBus whether or not the upload
 * succeeds. The result is tested against PersonHeadUpdateRespBean, the bean type
 * PersonHeadUpdateTask also reads, and its small head value becomes the event text.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.tutor.request2.UploadHeadPictureRequest;
import com.dratabex.eventbus.event.tutorinfo.TextResultEvent;
import com.dratabex.f.tutor.TUpdateHeadRequest;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.rbean.main.person.info.PersonHeadUpdateRespBean;

/**
 * Uploads the picture named by gravatar and reports the small head value through a TextResultEvent. It
 * builds its own request, response handler and event.
 */
final class PersonHeadUploadTask implements Runnable {
    final NetClient owner;
    UploadHeadPictureRequest request;
    TUpdateHeadRequest respBean;
    final TextResultEvent event;
    final String gravatar;
    final Object tag;

    PersonHeadUploadTask(NetClient owner, String gravatar, Object tag) {
        this.owner = owner;
        this.gravatar = gravatar;
        this.tag = tag;
        request = new UploadHeadPictureRequest(gravatar);
        respBean = new TUpdateHeadRequest();
        event = new TextResultEvent();
    }

    @Override
    public final void run() {
        RequestHandler handler = new LegacyRequestHandler(owner.legacyTransport);
        try {
            Object response = handler.request(request, respBean);
            // Any other result type, a null or an exception leaves the new event's code and text
            // at their defaults.
            if (response instanceof PersonHeadUpdateRespBean) {
                PersonHeadUpdateRespBean headRespBean = (PersonHeadUpdateRespBean) response;
                event.setCode(headRespBean.getCode());
                event.setText(headRespBean.getSmallhead());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tag is set on every path, after the try, so the posted event carries the caller's
        // tag even when the upload failed.
        event.setExtra(tag);
        EventBus.getDefault().post(event);
    }
}
