/*
 * Downloads one image over the legacy transport. The URL and suffix form the request, and a
 * BitmapResponse keyed by the bare URL receives the data together with the given cache. It then
 * posts an ImageLoadedEvent with the URL and the caller's tag.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.cache.BitmapCache;
import com.dratabex.request2.CustomRequest;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.response.image.BitmapResponse;

final class LoggedSendTask implements Runnable {
    final String url;
    final String suffix;
    final BitmapCache cache;
    final Object tag;
    final NetClient owner;

    LoggedSendTask(NetClient owner, String url, String suffix, BitmapCache cache, Object tag) {
        this.owner = owner;
        this.url = url;
        this.suffix = suffix;
        this.cache = cache;
        this.tag = tag;
    }

    @Override
    public final void run() {
        RequestHandler handler = new LegacyRequestHandler(owner.legacyTransport);
        try {
            // The suffix goes into the request, while the cache is handed to the response.
            handler.requestCached(new CustomRequest(url, suffix), new BitmapResponse(url, cache));
        } catch (Exception e) {
            e.printStackTrace();
            // Returning here means a failed download posts no event at all, so subscribers hear
            // only of downloads that completed. The other tasks here post after logging instead.
            return;
        }
        ImageLoadedEvent imageLoadedEvent = new ImageLoadedEvent();
        imageLoadedEvent.setUrl(url);
        imageLoadedEvent.setSource(tag);
        EventBus.getDefault().post(imageLoadedEvent);
    }
}
