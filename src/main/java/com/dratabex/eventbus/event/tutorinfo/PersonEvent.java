/*
 * Event carrying a person info bean and an int type code, each with its own setter and getter
 * instead of the base value methods.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.person.PersonInfoBean;

public final class PersonEvent extends BaseEvent {

    private PersonInfoBean personInfo;
    /**
     * Primitive, so it reads 0 when setType was never called.
     */
    private int type;

    public final void setPersonInfo(PersonInfoBean personInfo) {
        this.personInfo=personInfo;
    }
    public final PersonInfoBean getPersonInfo() {
        return personInfo;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
