package com.dratabex.net;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

/**
 * Each getContent call opens a new decompressing stream over the wrapped entity's content. The
 * stream is not cached.
 */
final class GzipDecompressingEntity2 extends HttpEntityWrapper{

	public GzipDecompressingEntity2(HttpEntity entity) {
		super(entity);
	}
	/**
	 * Returns a gzip-decompressing stream whose underlying storage
	 * is the compressed stream backing this object.
	 */
	@Override
	public final InputStream getContent() throws IOException {
		InputStream in = null ;
		
		try {
			in = new GZIPInputStream(wrappedEntity.getContent()) ;
		}catch (IOException ex){
			throw  ex ;
		}
		
		return in ;
	}

	/**
	 * The decompressed length is unknown, so -1 is returned.
	 */
	@Override
	public final long getContentLength() {
		return -1;
	}
}
