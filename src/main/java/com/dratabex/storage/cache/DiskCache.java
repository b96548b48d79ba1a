/*
 * Maps string keys to files in one directory: get hands out CacheEntry readers and edit hands out
 * DiskCacheEditor writers. open settles the version file before an instance exists. edit reserves
 * the key in the editing set, and the editor's commit or abort must reach completeEdit to free it,
 * which also trims the directory after a commit. Methods that touch the set or the directory lock
 * the cache.
 */
package com.dratabex.storage.cache;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * 以文件保存的字节缓存：每个键一个文件（文件名为键的 MD5），写入先落到临时文件，
 * 提交时再换名，读者因此只会看到完整的条目。目录下的 version 文件记下应用版本，
 * 版本变化时清空旧条目；总大小超出上限时先删最早写入的条目。
 */
public final class DiskCache implements Closeable {

	private static final String VERSION_FILE = "version";
	private static final String TEMP_SUFFIX = ".tmp";
	/** 缓存总大小上限（字节） */
	private static final long MAX_SIZE = 50L * 1024 * 1024;

	private final File directory;
	/** 正在编辑的键，同一个键同时只有一个编辑器 */
	private final Set<String> editing = new HashSet<String>();

	private DiskCache(File directory) {
		this.directory = directory;
	}

	/**
	 * 打开（必要时创建）缓存目录
	 *
	 * @param directory 缓存目录
	 * @param appVersion 应用版本，和上次不同时清空缓存
	 */
	public static DiskCache open(File directory, int appVersion) throws IOException {
		if (!directory.isDirectory() && !directory.mkdirs()) {
			throw new IOException("cannot create " + directory);
		}
		File versionFile = new File(directory, VERSION_FILE);
		String version = String.valueOf(appVersion);
		// readText gives null for a missing version file, so a new directory is wiped too. For
		// example, a stored "3" with appVersion 4 deletes every file, the old version file
		// included, and then writes "4".
		if (!version.equals(readText(versionFile))) {
			File[] files = directory.listFiles();
			if (files != null) {
				for (File f : files) {
					f.delete();
				}
			}
			OutputStream out = new FileOutputStream(versionFile);
			try {
				out.write(version.getBytes("UTF-8"));
			} finally {
				out.close();
			}
		}
		return new DiskCache(directory);
	}

	/**
	 * 读取条目
	 *
	 * @return 条目（用完关闭），不存在时返回 null
	 */
	public synchronized CacheEntry get(String key) {
		if (key == null) {
			return null;
		}
		File file = entryFile(key);
		try {
			// A missing file surfaces as FileNotFoundException and is reported as no entry.
			return new CacheEntry(key, file.length(), new FileInputStream(file));
		} catch (FileNotFoundException e) {
			return null;
		}
	}

	/**
	 * 开始写入条目
	 *
	 * @return 编辑器；该键正被编辑时返回 null
	 */
	public synchronized DiskCacheEditor edit(String key) throws IOException {
		// add returns false for a key that is already being edited, so a second edit of that key
		// gets null until completeEdit removes it.
		if (key == null || !editing.add(key)) {
			return null;
		}
		File file = entryFile(key);
		// The temp file sits beside the entry, named as the hash plus .tmp, so commit renames
		// within one directory.
		return new DiskCacheEditor(this, key, file, new File(directory, file.getName() + TEMP_SUFFIX));
	}

	/**
	 * 删除条目
	 *
	 * @return 条目存在并已删除时为 true
	 */
	public synchronized boolean remove(String key) {
		return key != null && entryFile(key).delete();
	}

	public File getDirectory() {
		return directory;
	}

	/**
	 * 没有要释放的资源（条目提交时已写入文件）。界面在 onPause 里关闭这个全应用共用的缓存之后
	 * 还会接着用它，所以关闭后缓存照常可用。
	 */
	@Override
	public synchronized void close() throws IOException {
	}

	/** 编辑器提交或放弃后调用 */
	synchronized void completeEdit(String key, boolean committed) {
		editing.remove(key);
		if (committed) {
			trimToSize();
		}
	}

	/** 按写入时间从早到晚删除条目，直到总大小不超过上限 */
	private void trimToSize() {
		File[] files = directory.listFiles();
		if (files == null) {
			return;
		}
		long size = 0;
		// The sum also counts the version file and unfinished temp files, though the loop below
		// never deletes them.
		for (File f : files) {
			size += f.length();
		}
		if (size <= MAX_SIZE) {
			return;
		}
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return Long.compare(a.lastModified(), b.lastModified());
			}
		});
		// Example: a 52 MiB total against the 50 MiB cap deletes the oldest entries until the sum
		// is 50 MiB or less. A failed delete leaves size unchanged.
		for (File f : files) {
			if (size <= MAX_SIZE) {
				break;
			}
			String name = f.getName();
			if (VERSION_FILE.equals(name) || name.endsWith(TEMP_SUFFIX)) {
				continue;
			}
			long length = f.length();
			if (f.delete()) {
				size -= length;
			}
		}
	}

	private File entryFile(String key) {
		return new File(directory, md5(key));
	}

	private static String md5(String key) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				// Each byte gives two lowercase hex digits, high nibble first, so every name is 32
				// characters.
				sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String readText(File file) throws IOException {
		if (!file.isFile()) {
			return null;
		}
		InputStream in = new FileInputStream(file);
		try {
			byte[] buf = new byte[(int) file.length()];
			int n = 0;
			while (n < buf.length) {
				int r = in.read(buf, n, buf.length - n);
				if (r < 0) {
					break;
				}
				n += r;
			}
			return new String(buf, 0, n, "UTF-8");
		} finally {
			in.close();
		}
	}
}
