/*
 * Collects a voice bean with its duration, key, URL, hash, MIME type and file name, plus an
 * untyped tag, all filled by setters. It does not extend BaseEvent.
 */
package com.dratabex.eventbus.event.upload;

import com.dratabex.rbean.qiniu.VoiceBean;

public final class VoiceUploadEvent {
    /**
     * Fields without a modifier are package-private, so code in the upload package can reach them
     * directly. Duration, hash and MIME type have setters but no getters here.
     */
    VoiceBean voice;
    Long duration;
    String key;
    String url;
    String hash;
    String mimeType;
    String fileName;
    private Object tag;

    public final String getFileName() {
        return fileName;
    }

    public final void setVoice(VoiceBean voice) {
        this.voice = voice;
    }

    public final void setDuration(Long duration) {
        this.duration = duration;
    }

    public final void setTag(Object tag) {
        this.tag = tag;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final Object getTag() {
        return tag;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final VoiceBean getVoice() {
        return voice;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }

    public final void setHash(String hash) {
        this.hash = hash;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
