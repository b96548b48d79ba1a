/*
 * Keeps the list passed to setData as success case beans and returns it through getSuccessCases.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TAddSuccessCaseInfoBean;

import java.util.List;

public final class SuccessCaseListEvent extends BaseEvent {
    private List<TAddSuccessCaseInfoBean> successCases;

    @Override
    public final void setData(Object o) {
        successCases = (List) o;
    }

    public final List<TAddSuccessCaseInfoBean> getSuccessCases() {
        return successCases;
    }
}
