/*
 * Searches for tutors by condition with requestCached on the legacy transport. On a reply with
 * code 200, it fills the caller's TutorListEvent with the tutor list, the paging values and the
 * search parameters. The event is then posted to the default EventBus on every path.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.request.person.ConditionSearchTutorRequest;
import com.dratabex.eventbus.event.tutorlist.TutorListEvent;
import com.dratabex.f.tutorlist.TutorListQueryRequest;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.rbean.main.person.FindTutorParameterBean;
import com.dratabex.rbean.main.person.TutorListQueryRespBean;

final class TutorListQueryTask implements Runnable {
    final ConditionSearchTutorRequest request;
    final TutorListQueryRequest respBean;
    final TutorListEvent event;
    final FindTutorParameterBean findParamBean;
    final NetClient owner;

    TutorListQueryTask(NetClient owner, ConditionSearchTutorRequest request, TutorListQueryRequest respBean, TutorListEvent event, FindTutorParameterBean findParamBean) {
        this.owner = owner;
        this.request = request;
        this.respBean = respBean;
        this.event = event;
        this.findParamBean = findParamBean;
    }

    @Override
    public final void run() {
        RequestHandler handler = new LegacyRequestHandler(owner.legacyTransport);
        try {
            Object response = handler.requestCached(request, respBean);
            if (response instanceof TutorListQueryRespBean) {
                TutorListQueryRespBean tutorListRespBean = (TutorListQueryRespBean) response;
                // Any code other than 200 is dropped. A non-200 reply and a failed request both
                // post the event exactly as the caller built it.
                if (tutorListRespBean.getCode() == 200) {
                    event.setCode(tutorListRespBean.getCode());
                    event.setTutors(tutorListRespBean.getmBean());
                    event.setOffset(tutorListRespBean.getOffset());
                    event.setCount(tutorListRespBean.getCount());
                    // The type mark and the caller's FindTutorParameterBean as tag are added only
                    // for a 200 result, together with the tutors.
                    event.setTypeThree();
                    event.setTag(findParamBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(event);
    }
}
