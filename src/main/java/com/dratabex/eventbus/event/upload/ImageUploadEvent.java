/*
 * Collects an image bean with its key, URL, size, width and height, plus an untyped tag, all
 * filled by setters. It does not extend BaseEvent.
 */
package com.dratabex.eventbus.event.upload;

import com.dratabex.rbean.qiniu.ImageBean;

public final class ImageUploadEvent {
    /**
     * Fields without a modifier are package-private, so code in the upload package can read them
     * directly. Size, width and height have no getters here.
     */
    ImageBean image;
    Long size;
    String key;
    String url;
    Long width;
    Long height;
    private Object tag;

    public final Object getTag() {
        return tag;
    }

    public final void setImage(ImageBean image) {
        this.image = image;
    }

    public final void setSize(Long size) {
        this.size = size;
    }

    public final void setTag(Object tag) {
        this.tag = tag;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final ImageBean getImage() {
        return image;
    }

    public final void setWidth(Long width) {
        this.width = width;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getKey() {
        return key;
    }

    public final void setHeight(Long height) {
        this.height = height;
    }

    public final String getUrl() {
        return url;
    }
}
