/*
 * Answers loader requests with peek, a memory-only lookup, never touching disk.
 */
package com.dratabex.cache;

final class CacheLoaderStub extends com.google.common.cache.CacheLoader<Object, Object> {
	
	final FileBackedCache cache;
	
	CacheLoaderStub(FileBackedCache cache){
		super();
		this.cache = cache;
	}

	@Override
	public Object load(Object key) {
		return cache.peek(key);
	}
	

}
