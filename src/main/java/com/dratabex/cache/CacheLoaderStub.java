package com.dratabex.cache;

final class CacheLoaderStub extends com.google.common.a.j {
	
	final FileBackedCache cache;
	
	CacheLoaderStub(FileBackedCache cache){
		super();
		this.cache = cache;
	}
	

}
