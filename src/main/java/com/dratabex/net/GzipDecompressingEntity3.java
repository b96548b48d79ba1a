/*
 * Exposes a wrapped entity's content as decompressed gzip data; the GZIP header is read when the
 * stream is built, so a body that is not gzip fails inside getContent.
 */
package com.dratabex.net;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

final class GzipDecompressingEntity3 extends HttpEntityWrapper{

	public GzipDecompressingEntity3(HttpEntity entity) {
		super(entity);
	}

	@Override
	public final InputStream getContent() throws IOException {
		try {
			return new GZIPInputStream(wrappedEntity.getContent()) ;
		} catch (IOException e) {
			throw e ;
		}
	}
	
	@Override
	public final long getContentLength(){
		return -1 ;
	}
}
