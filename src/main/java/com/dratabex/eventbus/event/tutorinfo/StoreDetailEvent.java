/*
 * Keeps the store detail bean passed to setData and returns it through a typed getter.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TStoreDetailBean;

public final class StoreDetailEvent extends BaseEvent {
    private TStoreDetailBean storeDetail;

    @Override
    public final void setData(Object o) {
        storeDetail = (TStoreDetailBean) o;
    }

    public final TStoreDetailBean getStoreDetail() {
        return storeDetail;
    }
}
