/*
 * Wraps an entity so its content is read through a GZIPInputStream as decompressed bytes, and
 * reports length -1 because the decompressed size is not known in advance.
 */
package com.dratabex.net;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

final class GzipDecompressingEntity extends HttpEntityWrapper
{
	public GzipDecompressingEntity(HttpEntity entity)
	{
		super(entity);
	}

	/**
	 * 得到一个GZip流
	 */
	@Override
	public final InputStream getContent() throws IOException {
		try {
			return new GZIPInputStream(wrappedEntity.getContent()) ;
		}catch (IOException ex){
			throw  ex ;
		}
	}

	@Override
	public final long getContentLength(){
		return -1 ;
	}
}
