/*
 * Writes one entry through the temp file that DiskCache.edit named, and settles it once. The done
 * flag lets commit and abort act only on their first call. Both paths call completeEdit, so the
 * key is freed for the next editor.
 */
package com.dratabex.storage.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 一个磁盘缓存条目的写入：数据写到临时文件，commit 时换名为正式条目，abort 时丢弃。
 * commit 和 abort 都会关闭 newOutputStream 给出的流，调用方包在外面的缓冲流要先 flush。
 */
public final class DiskCacheEditor {

	private final DiskCache cache;
	private final String key;
	private final File file;
	private final File tempFile;
	private FileOutputStream out;
	private boolean done = false;

	DiskCacheEditor(DiskCache cache, String key, File file, File tempFile) {
		this.cache = cache;
		this.key = key;
		this.file = file;
		this.tempFile = tempFile;
	}

	/**
	 * 条目的输出流，多次调用返回同一个流
	 */
	public synchronized OutputStream newOutputStream() throws IOException {
		if (done) {
			throw new IllegalStateException("edit of " + key + " already finished");
		}
		if (out == null) {
			out = new FileOutputStream(tempFile);
		}
		return out;
	}

	/**
	 * 提交写入的数据，替换同键的旧条目
	 */
	public synchronized void commit() throws IOException {
		if (done) {
			return;
		}
		done = true;
		try {
			if (out == null) {
				// Committing without ever opening the stream fails here, which frees the key and
				// leaves the old entry in place.
				throw new IOException("nothing written for " + key);
			}
			out.close();
			// If the rename fails, the old entry is deleted and the rename is retried once. A
			// second failure drops the temp file and rethrows.
			if (!tempFile.renameTo(file)) {
				file.delete();
				if (!tempFile.renameTo(file)) {
					throw new IOException("cannot store " + file);
				}
			}
			cache.completeEdit(key, true);
		} catch (IOException e) {
			tempFile.delete();
			cache.completeEdit(key, false);
			throw e;
		}
	}

	/**
	 * 放弃写入，已有的同键条目保持不变
	 */
	public synchronized void abort() throws IOException {
		if (done) {
			return;
		}
		done = true;
		try {
			if (out != null) {
				out.close();
			}
		} finally {
			tempFile.delete();
			cache.completeEdit(key, false);
		}
	}
}
