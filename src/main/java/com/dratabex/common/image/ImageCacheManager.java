/*
 * Shows and stores images through one of two cache paths, chosen by the SDK version reported by
 * DataCener. Below API 12 everything goes through the shared BitmapCache; otherwise through an
 * LruCache in memory backed by a DiskCache in a "thumb" directory. Reads check memory, then disk,
 * decoding disk entries from their file descriptor and copying hits into memory, and only
 * displayThumbnail asks the NetClient to fetch on a full miss. Writes go to disk first and are
 * read back, and only a decodable result puts a bitmap in memory. Both caches are built once in
 * the constructor, and getInstance keeps the first instance it creates.
 */
package com.dratabex.common.image;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.util.LruCache;
import android.widget.ImageView;

import com.hzganggangedu.student.R;
import com.dratabex.cache.BitmapCache;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.storage.cache.DiskCacheEditor;
import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.edututors.DataCener;
import com.dratabex.net.NetClient;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageCacheManager {

	/**
	 * Keyed by the raw uri in displayImage and the save methods, but by the hashed uri-plus-size
	 * key in displayThumbnail; null when the constructor returns early for old SDKs.
	 */
	private LruCache<String, Bitmap> memoryCache;
	/**
	 * Keyed by CommonUtils.toCacheKey of the uri, or of the uri plus size guide; stays null below
	 * API 12 or when opening fails, so getDiskCache can return null.
	 */
	private DiskCache diskCache;
	private static ImageCacheManager instance = null;
	private Context context;
	public ImageCacheManager(Context context) {

		this.context = context;
		// Below API level 12 the memory and disk caches are not used
		try {
			// Returning here leaves memoryCache and diskCache null; if the version check
			// throws, the full cache setup runs instead.
			if (DataCener.getInstance().getReceiverRegistry().getSdkVersion() < Build.VERSION_CODES.HONEYCOMB_MR1) {
				return;
			}
		} catch (Exception e) {

		}
		// The cast applies before the division, so the budget is one eighth of the heap limit in
		// bytes: a 256 MiB heap (268435456) gives 33554432 bytes for bitmaps.
		final int maxMemory = (int) Runtime.getRuntime().maxMemory() / 8;

		memoryCache = new BitmapMemoryCache(this, maxMemory);
		try {
			File cacheDir = null;
			// External storage is used when it is mounted or built in: the app's external cache
			// dir when available, else the storage root plus AppConfig.CACHE_DIR_PATH. The
			// internal cache dir is used only when external storage is removable and not mounted.
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())
					|| !Environment.isExternalStorageRemovable()) {

				if (context != null && context.getExternalCacheDir() != null) {
					cacheDir = new File(context.getExternalCacheDir()
							.getPath() + File.separator + "thumb");
				} else {

					if (Environment.getExternalStorageState().equals(
							Environment.MEDIA_MOUNTED)) {

						final String cachePath = Environment
								.getExternalStorageDirectory().toString();
						cacheDir = new File(cachePath + AppConfig.CACHE_DIR_PATH + "thumb");
					}

				}

			} else {
				cacheDir = new File(context.getCacheDir().getPath()
						+ File.separator + "thumb");
			}

			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}
			diskCache = DiskCache.open(cacheDir, getAppVersionCode(context));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private Bitmap getFromMemory(String uri) {

		return memoryCache.get(uri);
	}

	/**
	 * The first call fixes the context; later calls return the same instance whatever context they
	 * pass.
	 */
	public static ImageCacheManager getInstance(Context context) {

		if (instance == null) {
			instance = new ImageCacheManager(context);
		}
		return instance;
	}

	/**
	 * Returns the installed package's versionCode, or 1 if the package lookup fails; the
	 * constructor hands this to DiskCache.open.
	 */
	private static int getAppVersionCode(Context context) {
		int appCode = 1;
		try {
			appCode = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return appCode;
	}

	/**
	 * 添加到图片缓存
	 * 
	 * 
	 * 
	 * 
	 * @param bm
	 */
	private void putToMemory(String uri, Bitmap bm) {
		// An entry already present is left in place, so the first bitmap stored for a uri stays;
		// the lookup also marks it most recently used.
		if (getFromMemory(uri) == null) {
			memoryCache.put(uri, bm);
		}

	}

	/**
	 * Only the disk cache is closed; the memory cache keeps its bitmaps.
	 */
	public final void close2() {

		if (diskCache != null) {

			try {
				diskCache.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Sets the view's bitmap from memory (keyed by shaUri) or from disk (keyed by the hashed
	 * cacheKey), with no network fetch. On a miss, a null shaUri or any exception, the view is
	 * left unchanged.
	 */
	public final void displayImage(ImageView iv, String shaUri) {

		String cacheKey = CommonUtils.toCacheKey(shaUri);

		try {
			// If the version check throws, the catch falls through to the memory and disk path
			// below.
			if (DataCener.getInstance().getReceiverRegistry().getSdkVersion() < Build.VERSION_CODES.HONEYCOMB_MR1) {
				BitmapCache imageCache = BitmapCache.getInstance(context);
				Bitmap bitmap = imageCache.get(cacheKey);
				if (bitmap != null) {
					iv.setImageBitmap(bitmap);
				}
				return;
			}
		} catch (Exception e) {

		}

		try {

			Bitmap bm = null;

			if (shaUri != null) {
				bm = getFromMemory(shaUri);
				if (bm == null) {
					// 缓存中没找到，从磁盘中查找
					CacheEntry entry = diskCache.get(cacheKey);
					FileDescriptor fd = null;
					FileInputStream fileInputStream = null;
					if (entry != null) {
						// The cast expects the disk entry to hand out a FileInputStream; the
						// bitmap is decoded from its descriptor and the stream is closed right
						// after.
						fileInputStream = (FileInputStream) entry
								.getInputStream();
						fd = fileInputStream.getFD();
					}
					if (fd != null) {
						bm = BitmapFactory.decodeFileDescriptor(fd);
					}
					if (fileInputStream != null) {
						fileInputStream.close();
					}
					if (bm != null) {
						// A disk hit is copied to memory under the raw shaUri, so the next call
						// skips the disk.
						putToMemory(shaUri, bm);
						if (iv != null && bm != null) {
							iv.setImageBitmap(bm);
						}
					}
				} else {
					if (iv != null && bm != null) {
						iv.setImageBitmap(bm);
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Below API 12 the view gets a bitmap right away: the cached one, or else the failed_to_load
	 * placeholder. On newer SDKs a full miss leaves the view unchanged and passes the request to
	 * NetClient.loadBitmap together with both caches.
	 */
	public final void displayThumbnail(ImageView imageView, String shaUri,
			String tag, String sizeGuide) {

		try {
			if (DataCener.getInstance().getReceiverRegistry().getSdkVersion() < Build.VERSION_CODES.HONEYCOMB_MR1) {

				// 20000@ is rewritten to 10000@, then 40000@ to 20000@; because the 20000 check
				// runs first, a 40000 guide moves only one step, to 20000@.
				if (sizeGuide.endsWith("?imageMogr2/thumbnail/20000@")) {

					sizeGuide = "?imageMogr2/thumbnail/10000@";

				}

				if (sizeGuide.endsWith("?imageMogr2/thumbnail/40000@")) {
					sizeGuide = "?imageMogr2/thumbnail/20000@";

				}

				Bitmap bp = null;

				if (shaUri != null) {
					BitmapCache imageCache = BitmapCache.getInstance(context);

					if (shaUri != null && !"".equals(shaUri)) {

						String cacheKey = CommonUtils.toCacheKey(shaUri);
						bp = imageCache.get(cacheKey);
						if (bp == null) {

							DataCener dataCenter = DataCener.getInstance();
							if (dataCenter == null)
								bp = BitmapFactory.decodeResource(
										context.getResources(),
										R.drawable.failed_to_load);
							else {

								NetClient client = dataCenter.getNetClient();
								if (client == null)
									bp = BitmapFactory.decodeResource(
											context.getResources(),
											R.drawable.failed_to_load);
								else {

									// bp stays null on this branch, so the placeholder is shown
									// for now.
									client.loadFromCache(shaUri, imageCache, tag,
											sizeGuide);

								}
							}

						}
					}

					// The view is tagged with the raw uri, not the hashed key.
					imageView.setTag(shaUri);
				}

				if (bp == null) {
					bp = BitmapFactory.decodeResource(context.getResources(),
							R.drawable.failed_to_load);
				}

				imageView.setImageBitmap(bp);

				return;

			}
		} catch (Exception e) {
			// Any exception in the legacy branch, such as a null sizeGuide failing at endsWith,
			// ends the call here instead of falling through to the newer path.
			return;
		}

		if (shaUri == null) {
			return;
		}

		try {

			Bitmap bm = null;
			// The size guide is part of the key, so each size of one image is cached separately; a
			// null sizeGuide appends the text "null".
			String idEntryKey = CommonUtils.toCacheKey(shaUri + sizeGuide);

			bm = getFromMemory(idEntryKey);
			if (bm == null) {
				// 缓存中没找到，从磁盘中查找
				CacheEntry entry = diskCache.get(idEntryKey);
				if (entry == null) {

					DataCener dataCenter = DataCener.getInstance();
					NetClient client = dataCenter.getNetClient();
					// Nothing is shown yet; the client receives both caches along with the tag and
					// size guide.
					client.loadBitmap(memoryCache, shaUri, diskCache, tag,
							sizeGuide);

				} else {
					FileDescriptor fd = null;
					FileInputStream fileInputStream = null;
					if (entry != null) {
						fileInputStream = (FileInputStream) entry
								.getInputStream();
						fd = fileInputStream.getFD();
					}
					if (fd != null) {
						bm = BitmapFactory.decodeFileDescriptor(fd);
					}
					if (fileInputStream != null) {
						fileInputStream.close();
					}
					if (bm != null) {
						putToMemory(idEntryKey, bm);
						if (imageView != null && bm != null) {
							imageView.setImageBitmap(bm);
						}
					}
				}
			} else {
				if (imageView != null && bm != null) {
					imageView.setImageBitmap(bm);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the other entry points, the version check here sits outside any try, so its
	 * exceptions reach the caller.
	 */
	public final void saveBitmap(String uri, Bitmap bm) {

		String cacheKey = CommonUtils.toCacheKey(uri);

		if (DataCener.getInstance().getReceiverRegistry().getSdkVersion() < Build.VERSION_CODES.HONEYCOMB_MR1) {
			BitmapCache imageCache = BitmapCache.getInstance(context);

			imageCache.put(cacheKey, bm);

			return;
		}

		DiskCacheEditor editor = null;
		try {
			// 缓存到磁盘中
			editor = diskCache.edit(cacheKey);
			OutputStream outputStream = editor.newOutputStream();
			BufferedOutputStream bos = new BufferedOutputStream(outputStream,
					8 * 1024);
			// Stored as JPEG at quality 100 through an 8 KiB buffer, so any alpha channel is lost
			// on disk.
			bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			bos.flush();
			bos.close();
			editor.commit();

			Bitmap storedBitmap = null;

			// The entry is read back and decoded only as a check; the original bm, not the decoded
			// copy, goes into memory under the raw uri.
			CacheEntry entry = diskCache.get(cacheKey);
			FileDescriptor fd = null;
			if (entry != null) {
				FileInputStream fileInputStream = (FileInputStream) entry
						.getInputStream();
				fd = fileInputStream.getFD();
			}
			if (fd != null) {
				storedBitmap = BitmapFactory.decodeFileDescriptor(fd);
			}

			if (storedBitmap != null) {
				if (memoryCache.get(uri) == null) // 缓存图片到内存
					memoryCache.put(uri, bm);
			}

		} catch (Exception e) {
			// abort is called on any failure, including one after commit, and its own IOException
			// is only printed.
			try {
				if (editor != null)
					editor.abort();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Copies the raw stream to disk without decoding it first, then decodes the stored entry and
	 * caches that copy in memory under the raw uri.
	 */
	public final void saveStream(String uri, InputStream is) {

		String cacheKey = CommonUtils.toCacheKey(uri);

		try {
			if (DataCener.getInstance().getReceiverRegistry().getSdkVersion() < Build.VERSION_CODES.HONEYCOMB_MR1) {

				BitmapCache imageCache = BitmapCache.getInstance(context);
				Bitmap bitmap = BitmapFactory.decodeStream(is);

				imageCache.put(cacheKey, bitmap);
				return;
			}
		} catch (Exception e) {
		}

		Bitmap storedBitmap = null;

		DiskCacheEditor editor = null;
		OutputStream outputStream = null;
		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;

		FileInputStream fileInputStream = null;
		FileDescriptor fd = null;
		try {
			editor = diskCache.edit(cacheKey);
			// When edit returns null nothing is written, but the existing entry is still read back
			// below.
			if (editor != null) {
				outputStream = editor.newOutputStream();

				bis = new BufferedInputStream(is, 8 * 1024);

				bos = new BufferedOutputStream(outputStream, 8 * 1024);

				// Copies one byte per read call; the 8 KiB buffers on both sides keep this from
				// reaching the underlying streams a byte at a time.
				for (int b = 0; (b = bis.read()) != -1;) {
					bos.write(b);
				}

				bos.flush();
				editor.commit();
			}

			fileInputStream = null;

			CacheEntry entry = diskCache.get(cacheKey);
			if (entry != null) {
				fileInputStream = (FileInputStream) entry.getInputStream();
				fd = fileInputStream.getFD();
			}

			if (fd != null) {
				storedBitmap = BitmapFactory.decodeFileDescriptor(fd);
			}

			if (storedBitmap != null) {
				if (memoryCache.get(uri) == null) // 缓存图片到内存
				{
					memoryCache.put(uri, storedBitmap);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (editor != null)
					editor.abort();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} finally {
			// Closing bis also closes the caller's stream is, since BufferedInputStream closes the
			// stream it wraps.
			try {
				if (bos != null)
					bos.close();
				if (bis != null)
					bis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// The entry's stream is closed here once it has been read.
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {

				}
			}
		}
	}

	public final DiskCache getDiskCache() {
		return diskCache;
	}

}
