/*
 * Copies a response body into a disk cache entry whose key is built from the cache key plus a
 * postfix. The entry is committed when the copy completes and aborted if an IOException occurs
 * part way through.
 */
package com.dratabex.response.image;

import android.graphics.Bitmap;

import com.dratabex.storage.cache.DiskCache;
import com.dratabex.storage.cache.DiskCacheEditor;
import com.dratabex.common.CommonUtils;
import com.dratabex.request2.Request;
import com.dratabex.response.ResponseCallback;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DiskCacheWriter implements ResponseCallback {

	private Bitmap bitmap = null;
	private final String diskCacheKey;
	private DiskCache diskCache;
	

	public DiskCacheWriter(String cacheKey, DiskCache diskCache, String postfix) {
		this.diskCache = diskCache;
		// The postfix is appended before conversion, so one cacheKey with different postfixes maps
		// to separate disk entries.
		diskCacheKey = CommonUtils.toCacheKey(cacheKey + postfix);
	}

	@Override
	public final void onResponse(Request request, InputStream inputStream) throws IOException {
		DiskCacheEditor editor = diskCache.edit(diskCacheKey);
		// A null editor means no entry could be opened for writing; the body is then left unread
		// and nothing is stored.
		if (editor != null) {
			OutputStream os = editor.newOutputStream();
			BufferedInputStream in = null;
			BufferedOutputStream out = null;
			try {
				in = new BufferedInputStream(inputStream,8*1024);
				out = new BufferedOutputStream(os,8*1024);
				int c;
				while ((c = in.read()) != -1) {
					out.write(c);
	            }
				 // Flushing before commit moves the last buffered bytes, up to 8 KB, into the
				 // editor stream so the committed entry holds the whole body.
				 out.flush();
				 editor.commit();
			} catch (IOException e) {
				e.printStackTrace();
				   // Aborting drops the partly written entry. The exception is not rethrown, so
				   // the caller sees a normal return.
				   editor.abort();
			}finally{
				 try {
					if (out != null) out.close();
					 if (in != null) in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public final Object getRespObject() {
		return bitmap;
	}

	@Override
	public final void onNewResponse(Request request, InputStream inputStream) {
		
	}
}
