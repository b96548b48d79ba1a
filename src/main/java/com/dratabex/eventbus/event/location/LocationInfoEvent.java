/*
 * Holds one location info bean that setLocationInfo stores and getLocationInfo returns. It does
 * not extend BaseEvent, so this is its only state.
 */
package com.dratabex.eventbus.event.location;

import com.dratabex.rbean.location.LocationInfoBean;

/**
 * Location info event
 */
public final class LocationInfoEvent {
    private LocationInfoBean locationInfo;

    public final LocationInfoBean getLocationInfo() {
        return this.locationInfo;
    }

    public final void setLocationInfo(LocationInfoBean locationInfo) {
        this.locationInfo = locationInfo;
    }
}
