/*
 * Keeps the list passed to setData as photo beans and returns it through getPhotos.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TViewPhotosInfoBean;

import java.util.List;

public final class PhotoListEvent extends BaseEvent {
    private List<TViewPhotosInfoBean> photos;

    @Override
    public final void setData(Object o) {
        photos = (List) o;
    }

    public final List<TViewPhotosInfoBean> getPhotos() {
        return photos;
    }
}
