/*
 * Sends a person info update with requestCached on the legacy transport and posts the caller's
 * TutorNextEvent to the default EventBus on every path. The only value it copies is the server
 * code.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.request.person.PersonInfoUpdateRequest;
import com.dratabex.eventbus.event.tutorinfo.TutorNextEvent;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.response.person.PersonInfoUpdateResponse;
import com.dratabex.rbean.main.person.PersonInfoUpdateRespBean;

final class PersonInfoUpdateTask implements Runnable {
    final PersonInfoUpdateRequest request;
    final PersonInfoUpdateResponse respBean;
    final TutorNextEvent event;
    final NetClient owner;

    PersonInfoUpdateTask(NetClient owner, PersonInfoUpdateRequest request, PersonInfoUpdateResponse respBean, TutorNextEvent event) {
        this.owner = owner;
        this.request = request;
        this.respBean = respBean;
        this.event = event;
    }

    @Override
    public final void run() {
        RequestHandler handler = new LegacyRequestHandler(owner.legacyTransport);
        try {
            Object result = handler.requestCached(request, respBean);
            // Only a PersonInfoUpdateRespBean changes the event, and its code is copied whatever
            // the value, so subscribers must check it themselves. A null, another type or an
            // exception leaves the caller's code in place.
            if (result instanceof PersonInfoUpdateRespBean) {
                PersonInfoUpdateRespBean personInfoUpdateRespBean = (PersonInfoUpdateRespBean) result;
                event.setCode(personInfoUpdateRespBean.getCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(event);
    }
}
