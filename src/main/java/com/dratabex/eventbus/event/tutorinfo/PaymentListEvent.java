/*
 * Event carrying a list of payment beans plus a free-text note. setValue stores the list and
 * getData returns it; the note has its own setter and getter.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.PaymentInfoBean;

import java.util.List;

public final class PaymentListEvent  extends BaseEvent {

    private List<PaymentInfoBean> payments;
    private String note;
    @Override
    public final void setValue(Object bean) {
        payments= (List<PaymentInfoBean>) bean;
    }

    public final void setNote(String note) {
        this.note=note;
    }

    @Override
    public final Object getData() {
       return payments;
    }

    public final String getNote() {
        return note;
    }
}
