/*
 * Event carrying a single deals bean: setValue casts and stores it, and getDeals returns it
 * unchanged.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeachersViewDealsBean;

public final class DealsEvent  extends BaseEvent{
    private TeachersViewDealsBean deals;

    @Override
    public final void setValue(Object object) {
        // Null passes the cast.
        deals= (TeachersViewDealsBean) object;
    }
    public final TeachersViewDealsBean getDeals() {
        return deals;
    }
}
