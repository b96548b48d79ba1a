/*
 * Queries person info with requestCached on the legacy transport and copies the code and the
 * PersonInfo bean into the caller's PersonEvent. The event is posted to the default EventBus on
 * every path.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.request.person.PersonInfoQueryRequest;
import com.dratabex.eventbus.event.tutorinfo.PersonEvent;
import com.dratabex.response.tutor.TPersonInfoQueryResponse;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.rbean.main.person.PersonInfoQueryRespBean;

final class PersonInfoQueryTask implements Runnable {
    final PersonInfoQueryRequest request;
    final TPersonInfoQueryResponse respBean;
    final PersonEvent event;
    final NetClient owner;

    PersonInfoQueryTask(NetClient owner, PersonInfoQueryRequest request, TPersonInfoQueryResponse respBean, PersonEvent event) {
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
            // The instanceof test also rejects null. A null result, like a thrown exception,
            // therefore posts the event with the code and person info the caller set, since
            // nothing is reset to -1 beforehand.
            if (result instanceof PersonInfoQueryRespBean) {
                PersonInfoQueryRespBean personInfoRespBean = (PersonInfoQueryRespBean) result;
                event.setCode(personInfoRespBean.getCode());
                event.setPersonInfo(personInfoRespBean.getPersonInfoBean());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(event);
    }
}
