/*
 * Keeps the list passed to setData as impression label beans and returns it through getLabels.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TViewImpressionLabelInfoBean;

import java.util.List;

public final class ImpressionLabelListEvent extends BaseEvent {
    private List<TViewImpressionLabelInfoBean> labels;

    @Override
    public final void setData(Object o) {
        labels = (List) o;
    }

    public final List<TViewImpressionLabelInfoBean> getLabels() {
        return labels;
    }
}
