/*
 * Event carrying a list of account beans: setValue stores the object as that list, and getAccounts
 * returns the same reference.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeacherViewAccountsInfoBean;

import java.util.List;

public final class AccountsEvent  extends BaseEvent{
    private List<TeacherViewAccountsInfoBean> accounts;

    @Override
    public final void setValue(Object object) {
        // Only the List type is checked at runtime, so wrong element types fail later, when read.
        accounts= (List<TeacherViewAccountsInfoBean>) object;
    }
    public final List<TeacherViewAccountsInfoBean> getAccounts() {
        return accounts;
    }
}
