/*
 * Sends an UpdateMineInfoRequest with requestCached on the legacy transport and posts the caller's
 * StringValueEvent to the default EventBus on every path.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.tutor.request2.UpdateMineInfoRequest;
import com.dratabex.eventbus.event.tutorinfo.StringValueEvent;
import com.dratabex.f.tutor.TUpdateMineinfoRequest;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.rbean.main.tutor.TUpdateMineinfoRespBean;

final class TutorInfoUpdateTask implements Runnable {
    final UpdateMineInfoRequest request;
    final TUpdateMineinfoRequest respBean;
    final StringValueEvent event;
    final NetClient owner;
    final String value;

    TutorInfoUpdateTask(NetClient owner, UpdateMineInfoRequest request, TUpdateMineinfoRequest respBean, StringValueEvent event, String value) {
        this.owner = owner;
        this.request = request;
        this.respBean = respBean;
        this.event = event;
        this.value = value;
    }

    @Override
    public final void run() {
        RequestHandler handler = new LegacyRequestHandler(owner.legacyTransport);
        try {
            Object result = handler.requestCached(request, respBean);
            // When the result is a TUpdateMineinfoRespBean, the server code is copied and the
            // caller's value is echoed back. For example, sending value "x" and getting code 200
            // posts code 200 with value "x". A null, another type or an exception leaves both as
            // the caller set them.
            if (result instanceof TUpdateMineinfoRespBean) {
                TUpdateMineinfoRespBean mineInfoRespBean = (TUpdateMineinfoRespBean) result;
                event.setCode(mineInfoRespBean.getCode());
                event.setValue(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(event);
    }
}
