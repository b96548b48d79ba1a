/*
 * Holds one cache read. DiskCache.get opens the entry file and wraps the stream with its key and a
 * length read just before the stream was opened. Closing the entry closes that stream.
 */
package com.dratabex.storage.cache;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 磁盘缓存中一个条目的快照：打开时的文件流，条目之后被替换或删除也不影响读取。
 * 流是 FileInputStream，调用方可取其文件描述符直接解码。
 */
public final class CacheEntry implements Closeable {

	private final String key;
	private final long length;
	private final FileInputStream in;

	CacheEntry(String key, long length, FileInputStream in) {
		this.key = key;
		this.length = length;
		this.in = in;
	}

	public String getKey() {
		return key;
	}

	/** 条目的字节数 */
	public long getLength() {
		return length;
	}

	public InputStream getInputStream() {
		return in;
	}

	@Override
	public void close() throws IOException {
		in.close();
	}
}
