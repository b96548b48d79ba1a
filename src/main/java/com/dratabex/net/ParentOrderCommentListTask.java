/*
 * Fetches order evaluations the same way the comment list is fetched. An
 * OrdersEvaluationListRequest goes through request on the legacy transport, and the caller's
 * OrderCommentListEvent is posted to the default EventBus afterwards, whatever the outcome.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.eventbus.event.order.OrderCommentListEvent;
import com.dratabex.order.OrdersEvaluationListRequest;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.response.order.ParentOrderCommentListResponse;
import com.dratabex.rbean.main.order.ParentOrderCommentListRespBean;

final class ParentOrderCommentListTask implements Runnable {
    final OrdersEvaluationListRequest request;
    final ParentOrderCommentListResponse respBean;
    final OrderCommentListEvent event;
    final NetClient owner;

    ParentOrderCommentListTask(NetClient owner, OrdersEvaluationListRequest request, ParentOrderCommentListResponse respBean, OrderCommentListEvent event) {
        this.owner = owner;
        this.request = request;
        this.respBean = respBean;
        this.event = event;
    }

    @Override
    public final void run() {
        RequestHandler handler = new LegacyRequestHandler(owner.legacyTransport);
        try {
            Object result = handler.request(request, respBean);
            if (result instanceof ParentOrderCommentListRespBean) {
                ParentOrderCommentListRespBean orderCommentListRespBean = (ParentOrderCommentListRespBean) result;
                // Only a ParentOrderCommentListRespBean with code 200 updates the event. For
                // example, a reply with code 500 posts the event with the code, offset, count and
                // comments the caller gave it, because nothing is reset beforehand.
                if (orderCommentListRespBean.getCode() == 200) {
                    event.setCode(orderCommentListRespBean.getCode());
                    event.setOffset(orderCommentListRespBean.getOffset());
                    event.setCount(orderCommentListRespBean.getCount());
                    // Offset and count are set together with the infobeans list, so the page
                    // position always comes with the comments it belongs to.
                    event.setOrderComments(orderCommentListRespBean.getInfobeans());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(event);
    }
}
