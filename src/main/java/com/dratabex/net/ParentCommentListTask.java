/*
 * Fetches a parent comment list with request, not requestCached, on the legacy transport and fills
 * the caller's CommentListEvent. The event is then posted to the default EventBus on every path.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.eventbus.event.order.CommentListEvent;
import com.dratabex.order.ParentCommentListRequest;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.response.order.ParentCommentListResponse;
import com.dratabex.rbean.main.order.ParentCommentListRespBean;

final class ParentCommentListTask implements Runnable {
    final ParentCommentListRequest request;
    final ParentCommentListResponse respBean;
    final CommentListEvent event;
    final NetClient owner;

    ParentCommentListTask(NetClient owner, ParentCommentListRequest request, ParentCommentListResponse respBean, CommentListEvent event) {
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
            // Fields are copied only when the result is a ParentCommentListRespBean whose code is
            // 200. Any other code, another type or an exception leaves the event untouched, so
            // subscribers then see the caller's initial values.
            if (result instanceof ParentCommentListRespBean) {
                ParentCommentListRespBean commentListRespBean = (ParentCommentListRespBean) result;
                if (commentListRespBean.getCode() == 200) {
                    // The code set here is therefore always 200. The comments come from the bean's
                    // infobeans.
                    event.setCode(commentListRespBean.getCode());
                    event.setOffset(commentListRespBean.getOffset());
                    event.setCount(commentListRespBean.getCount());
                    event.setComments(commentListRespBean.getInfobeans());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(event);
    }
}
