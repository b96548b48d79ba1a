/*
 * Downloads each URL in the list over the legacy transport and hands each download to a
 * BitmapResponse, built with the shared BitmapCache and the URL stripped of AppConfig.imageSuffix.
 * It then posts one ImageFileEvent that carries the whole list. A failed download is logged and
 * the loop moves on, so one bad URL stops neither the remaining downloads nor the final event.
 */
package com.dratabex.net;

import de.greenrobot.event.EventBus;

import com.dratabex.cache.BitmapCache;
import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.request2.CustomRequest;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request.RequestHandler;
import com.dratabex.response.image.BitmapResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches each image URL in urls through a BitmapResponse, then reports the list with the tag
 * through an ImageFileEvent.
 */
final class ImagePrefetchTask implements Runnable {
    final List urls;
    final Object tag;
    final NetClient owner;

    ImagePrefetchTask(NetClient owner, List urls, Object tag) {
        this.owner = owner;
        this.urls = urls;
        this.tag = tag;
    }

    @Override
    public final void run() {
        List<String> uncachedUrls = new ArrayList();
        // The cache comes from the static NetClient.context and may be null. The null case gets
        // its own branch here, and the null is also passed on to each BitmapResponse.
        BitmapCache cache = BitmapCache.getInstance(NetClient.context);
        if (cache != null) {
            for (String url : (List<String>) urls) {
                if (cache.get(CommonUtils.toCacheKey(url)) == null) {
                    uncachedUrls.add(url);
                }
            }
        } else {
            uncachedUrls.addAll(urls);
        }
        RequestHandler handler = new LegacyRequestHandler(owner.legacyTransport);
        // Every element of urls must be a non-null String. A null or another type throws here or
        // at endsWith, outside the try, and ends run without posting the event.
        for (String url : (List<String>) urls) {
            // The picture is fetched at the suffixed url but cached under the id without the
            // suffix, the id that ImageLoader looks up and the event below reports.
            String id = url.endsWith(AppConfig.imageSuffix)
                    ? url.substring(0, url.length() - AppConfig.imageSuffix.length()) : url;
            try {
                handler.requestCached(new CustomRequest(url, null), new BitmapResponse(id, cache));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ImageFileEvent imageFileEvent = new ImageFileEvent();
        // A String tag is handled like a URL and loses a trailing imageSuffix, so the source
        // matches the ids used for caching. Any other tag, including null, is passed through
        // unchanged.
        if (tag instanceof String) {
            if (((String) tag).endsWith(AppConfig.imageSuffix)) {
                imageFileEvent.setSource(((String) tag).substring(0, ((String) tag).length() - AppConfig.imageSuffix.length()));
            } else {
                imageFileEvent.setSource(tag);
            }
        } else {
            imageFileEvent.setSource(tag);
        }
        imageFileEvent.setFiles(urls);
        EventBus.getDefault().post(imageFileEvent);
    }
}
