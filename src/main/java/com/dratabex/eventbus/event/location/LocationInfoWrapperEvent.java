/*
 * Wraps one location info bean in its own event type outside BaseEvent. setLocationInfo stores the
 * reference, and getLocationInfo returns it, null until set.
 */
package com.dratabex.eventbus.event.location;

import com.dratabex.rbean.location.LocationInfoBean;

/**
 * Location Info Wrapper
 */
public final class LocationInfoWrapperEvent {
    private LocationInfoBean locationInfo;

    public final LocationInfoBean getLocationInfo() {
        return this.locationInfo;
    }

    public final void setLocationInfo(LocationInfoBean locationInfo) {
        this.locationInfo = locationInfo;
    }
}
