/*
 * Creates an order with requestCached on the legacy transport and reports it in the caller's
 * SearchFilterEvent, which is posted to the default EventBus whatever happens. On a non-null
 * response, the task copies the order parameters it was given back into the event. It adds the
 * server code and the orders number, so subscribers receive both the inputs and the result.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.tutor.request2.CreateOrdersRequest;
import com.dratabex.eventbus.event.tutorinfo.SearchFilterEvent;
import com.dratabex.response.tutor.TCreateOrdersResponse;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.rbean.main.tutor.TCreateOrdersRespBean;

final class CreateOrdersTask implements Runnable {
    final NetClient owner;
    final SearchFilterEvent event;
    final CreateOrdersRequest request;
    final TCreateOrdersResponse respBean;
    final Long courseUnitPrice;
    final String teachingSubject;
    final Long totalClassHour;
    final String teachingMethod;
    final Double totalPrice;
    final String teachingAddress;

    /**
     * Callers pass teachingMethod before totalClassHour, unlike the field order above.
     */
    CreateOrdersTask(NetClient owner, SearchFilterEvent event, CreateOrdersRequest request, TCreateOrdersResponse respBean, Long courseUnitPrice, String teachingSubject, String teachingMethod, Long totalClassHour, Double totalPrice, String teachingAddress) {
        this.owner = owner;
        this.event = event;
        this.request = request;
        this.respBean = respBean;
        this.courseUnitPrice = courseUnitPrice;
        this.teachingSubject = teachingSubject;
        this.teachingMethod = teachingMethod;
        this.totalClassHour = totalClassHour;
        this.totalPrice = totalPrice;
        this.teachingAddress = teachingAddress;
    }

    @Override
    public final void run() {
        RequestHandler handler = new LegacyRequestHandler(owner.legacyTransport);
        // Code -1 and a null entity stay on the event when the request throws or returns null. The
        // same holds for the ClassCastException raised when the result is not a
        // TCreateOrdersRespBean.
        event.setCode(-1);
        event.setEntity(null);
        try {
            TCreateOrdersRespBean response = (TCreateOrdersRespBean) handler.requestCached(request, respBean);
            if (response != null) {
                event.setCode(response.getCode());
                // The setters do not match the field names. Unit price goes to userId, subject to
                // mobile, method to nickname, class hours to cityId, total price to score, address
                // to keyword and the orders number to subject, and subscribers must read them by
                // this mapping.
                event.setUserId(courseUnitPrice);
                event.setMobile(teachingSubject);
                event.setNickname(teachingMethod);
                event.setCityId(totalClassHour);
                event.setScore(totalPrice);
                event.setKeyword(teachingAddress);
                event.setSubject(response.getOrdersnumber());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(event);
    }
}
