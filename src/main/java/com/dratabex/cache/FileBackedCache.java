package com.dratabex.cache;

import android.content.Context;
import android.os.Environment;

import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

public abstract class FileBackedCache<Key, Val> {
	private ConcurrentMap<Key, Val> memoryCache; // per-process in-memory cache
	private long expireSeconds; // seconds before an in-memory entry expires

	protected int storageMode = 1; // 1: external storage, 0: internal cache dir

	private boolean directoryReady;
	private long maxAge;
	protected String directory ;
	
	public FileBackedCache(int capacity, long maxAge, long timeout, int concurrency, ReferenceStrength s){
		this.maxAge = maxAge;
		this.expireSeconds = timeout;
		
		com.google.common.cache.CacheBuilder<Object, Object> builder = com.google.common.cache.CacheBuilder.newBuilder();
		builder.maximumSize( capacity );
		builder.concurrencyLevel( concurrency>0?concurrency: 3);
		builder.expireAfterWrite(this.expireSeconds, TimeUnit.SECONDS);
		
		if(ReferenceStrength.SOFT.equals(s)){
			builder.softValues();
		}else if( s.equals(ReferenceStrength.WEAK) ){
			builder.weakValues();
		}
		
		memoryCache = (ConcurrentMap) builder.build( new CacheLoaderStub(this)).asMap();
	}
	
	public FileBackedCache(ReferenceStrength s){
		this(25, 60 * 24 * 7, 60, 1, s);
	}
	
	

	/**
	 * Caches *Val* at the given key, also on disk if the directory is ready.
	 * 
	 * @return previously cached value, null if no value existed for Key
	 */
	private synchronized Val storeValue(Key key, Val val) {
		if (directoryReady) {
			File f = fileFor(key);
			try {
				if(f.exists() || f.createNewFile())
					writeValue(f, val);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return memoryCache.put(key, val);
	}

	private File fileFor(Key key) {
		File directory = new File(this.directory);
		directoryReady = directory.exists();
		if (!directoryReady) {
			directoryReady = directory.mkdirs();
		}
		return new File(directory, keyToName(key)); 
	}

	public final long getMaxAge() {
		return this.maxAge;
	}
	
	protected abstract Val readValue(File f) throws IOException;
	
	public synchronized final Val put(Key key, Val val) {
		return storeValue(key, val);
	}
	
	/**
	 * Get the name based on the key
	 * 
	 * @param key
	 * @return file name for the key
	 */
	protected abstract String keyToName(Key key);

	/**
	 * Persists *Val* to file.
	 * 
	 * @param f
	 *            target file
	 * @param val
	 *            value to persist
	 */
	protected abstract void writeValue(File f, Val val);

	/**
	 * Writes the given bytes to file f.
	 * 
	 * @param f
	 *            file to save to
	 * @param bytes
	 *            contents to write
	 * @param length
	 *            number of bytes to write
	 */
	protected final  void writeBytes(File f, byte[] bytes, int length ) {
		
		if( bytes == null || bytes.length == 0)
			return;
		
		switch (storageMode) {
		case 0:
			if (!CommonUtils.hasInternalSpace(bytes.length))
				return;

			break;
		case 1:
			if (!CommonUtils.hasExternalSpace(bytes.length))
				return;

			break;
		default:
			return;
		}

		BufferedOutputStream out = null;
		try {
			out = new BufferedOutputStream(new FileOutputStream(f));

			out.write(bytes, 0, length );

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			CommonUtils.closeQuietly(out);
		}
	}

	public final boolean open(Context ctx, int storageMode, String feature) {
		return initDirectory(ctx, storageMode, feature);
	}

	public synchronized final boolean isFresh(Object key, long maxAge) {
		File f = fileFor((Key) key);
		if (f.exists()) {
			long last = f.lastModified();
			long age = Math.abs(System.currentTimeMillis() - last);
			if( age < maxAge ){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Get's a Key's cached data. see peek() if you don't want disk IO
	 * @return Val data object
	 */
	public synchronized final Val get(Object key) {
		/* Try to get memoryCache's,first */
		Val val = memoryCache.get(key);
		if (val == null) {
			File f = fileFor((Key) key);
			if (f.exists()) {
				try {
					val = readValue(f);
					if( val != null ){
						memoryCache.put((Key)key, val);
					}else{
						return null;
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return val;
	}
	
	public final void clearExpired() {
		File directory = new File(this.directory);
		File[] files = directory.listFiles();
		if (files == null)
			return;

		for (File f : files) {
			long last = f.lastModified();
			Date now = new Date();
			long age = (now.getTime() - last) / (60 * 1000);
			if (age >= maxAge){
				f.delete();
			}
		}
	}

	public final boolean initDirectory(Context ctx, int storageMode, String feature) {
		this.storageMode = storageMode;

		StringBuffer path ;
		if(this.storageMode  == 1 && CommonUtils.getExternalStorageDir() != null ){
			path = new StringBuffer(Environment.getExternalStorageDirectory().getAbsolutePath());
			path.append(AppConfig.getAppDirectory());
			path.append("cache");
		}else{
	        File cacheDir = ctx.getCacheDir();
	        if( cacheDir == null ){
	        	return directoryReady = false;
	        }
			path = new StringBuffer( cacheDir.getAbsolutePath());
			path.append("/cache");
		}
	
		path.append(File.separator);
		if( feature != null && feature.trim().length() > 0 ){
			path.append(feature);
			path.append(File.separator);
		}
		this.directory = path.toString();
		File file = new File(this.directory);
		directoryReady = file.exists();
		if (!directoryReady) {
			directoryReady = file.mkdirs();
		}

		if (!directoryReady) {
			String msg = "Failed creating disk cache directory " + this.directory;
		}

		return directoryReady;
	}

	// Just get the object without disk IO
	public final Val peek(Object key) {
		return memoryCache.get(key);
	}

	public synchronized Val delete(Object id) {

		if (directoryReady) {
			File f = fileFor((Key) id);
			if (f.exists())
				f.delete();
		}

		return memoryCache.remove(id);
	}

}
