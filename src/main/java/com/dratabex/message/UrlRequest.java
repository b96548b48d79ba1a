/*
 * Fetches a resource by address with an empty body. Absolute http or https URLs are used
 * unchanged. Any other non-empty value is treated as a path on the image server from DataCener,
 * and exactly one slash is inserted between the two when neither side supplies it.
 */
package com.dratabex.message;

import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

public final class UrlRequest extends BaseRequest {

    private final String url;
    
    public UrlRequest(final String url) {
        this.url = url;
    }

    @Override
    public HttpEntity getEntity() {
        StringEntity se = null;
        try {
            // Empty string body. A failure here is printed and leaves the entity null.
            se = new StringEntity("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return se;
    }

    @Override
    public String getUrl() {
        String src = null;
        // A null or empty url, or a missing DataCener instance for a relative path, makes this
        // return null.
        if (url != null && url.length() > 0) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                src = url;
            } else {
                // Relative paths are resolved against the image server
                DataCener dc = DataCener.getInstance();
                if (dc != null) {
                    src = dc.getImageServerUrl();
                    
                    if (!src.startsWith("http://")) {
                        src = "http://" + src;
                    }
                    StringBuilder sb = new StringBuilder(src);
                    if (!src.endsWith("/") && !url.startsWith("/")) {
                        sb.append("/");
                    }
                    sb.append(url);
                    src = sb.toString();
                }
            }
        }
        return src;
    }

}
