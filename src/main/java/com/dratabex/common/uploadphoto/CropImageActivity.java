/*
 * Lets the user confirm a centered square crop of one image and hands the cropped file back to the
 * caller. onCreate finds the image from the "path" extra, or else from the Intent data, copying a
 * content Uri into the cache first. It then decodes and shows the image, and finishes with
 * RESULT_CANCELED when nothing decodes. The decoded bitmap in source is shared by confirm, which
 * crops and writes a JPEG through cropAndSave, and by onDestroy, which recycles it. back and
 * confirm take a View, which matches the signature of a layout onClick handler.
 */
package com.dratabex.common.uploadphoto;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.common.chat.CropSaveImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片裁剪：把 "path" 指定的图片（或 Intent 的 data Uri）取中间的正方形，缩到不超过 640 像素，
 * 另存为 JPEG。确定后以 RESULT_OK 返回，"path" 为裁剪图的路径，调用方带的 "src" 原样带回；
 * 取消或图片读不出时为 RESULT_CANCELED。
 */
public class CropImageActivity extends Activity {

	/** 裁剪图边长上限（像素） */
	private static final int MAX_SIDE = 640;
	/** 读原图时长边的上限，避免大图占满内存 */
	private static final int LOAD_SIDE = 1280;
	/**
	 * JPEG quality on the 0–100 scale passed to compress.
	 */
	private static final int QUALITY = 90;

	private ImageView imageView;
	private Bitmap source;
	private String src;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop_image);
		imageView = (ImageView) findViewById(R.id.crop_image);

		Intent intent = getIntent();
		src = intent.getStringExtra("src");
		String path = intent.getStringExtra("path");
		// An explicit "path" wins over the data Uri. A content Uri cannot be read as a file path,
		// so it is copied first, while other schemes use the Uri's path directly.
		if (path == null && intent.getData() != null) {
			Uri data = intent.getData();
			path = ContentResolver.SCHEME_CONTENT.equals(data.getScheme()) ? copyToCache(data) : data.getPath();
		}
		// A null source means nothing could be decoded, and the activity leaves before any button
		// can reach cropAndSave, which relies on source being set.
		source = loadBitmap(path);
		if (source == null) {
			Toast.makeText(this, "图片没找到", Toast.LENGTH_SHORT).show();
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		imageView.setImageBitmap(source);
	}

	/**
	 * 按 2 的幂缩小读入，长边不超过 LOAD_SIDE 的两倍
	 */
	private static Bitmap loadBitmap(String path) {
		return CropSaveImage.decodeSampled(path, LOAD_SIDE);
	}

	/**
	 * 把 content Uri 的内容复制到缓存目录，返回文件路径；读不出时为 null
	 */
	private String copyToCache(Uri uri) {
		InputStream in = null;
		FileOutputStream out = null;
		try {
			in = getContentResolver().openInputStream(uri);
			if (in == null) {
				return null;
			}
			// The copy always goes to the same cache file name, so each call overwrites the
			// previous copy.
			File file = new File(getCacheDir(), "crop_src.tmp");
			out = new FileOutputStream(file);
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			return file.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			// Closing in finally releases both streams on success and on a failed copy alike.
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 取消
	 */
	public void back(View view) {
		setResult(RESULT_CANCELED);
		finish();
	}

	/**
	 * 确定：裁剪保存并返回路径；保存失败时提示，留在本界面
	 */
	public void confirm(View view) {
		// On failure the activity stays open so the user can retry or cancel.
		String path = cropAndSave();
		if (path == null) {
			Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent data = new Intent();
		data.putExtra("path", path);
		if (src != null) {
			data.putExtra("src", src);
		}
		setResult(RESULT_OK, data);
		finish();
	}

	/**
	 * 中间的正方形，缩到不超过 MAX_SIDE，存到缓存目录的 crop/crop_毫秒.jpg
	 *
	 * @return 裁剪图路径，写不出时为 null
	 */
	private String cropAndSave() {
		// Example: a 1920×1080 source gives side 1080, left (1920−1080)/2 = 420 and top 0. Since
		// 1080 > 640, the square is then scaled to 640×640, while a 500×800 source keeps a 500×500
		// crop.
		int side = Math.min(source.getWidth(), source.getHeight());
		int left = (source.getWidth() - side) / 2;
		int top = (source.getHeight() - side) / 2;
		Bitmap square = Bitmap.createBitmap(source, left, top, side, side);
		if (side > MAX_SIDE) {
			Bitmap scaled = Bitmap.createScaledBitmap(square, MAX_SIDE, MAX_SIDE, true);
			// createBitmap can return source itself when the square covers the whole image, and
			// createScaledBitmap can return its input. These checks keep the displayed source, and
			// any bitmap still in use, from being recycled.
			if (scaled != square && square != source) {
				square.recycle();
			}
			square = scaled;
		}

		// Falls back to the internal cache directory when no external cache directory is
		// available.
		File base = getExternalCacheDir();
		if (base == null) {
			base = getCacheDir();
		}
		File dir = new File(base, "crop");
		if (!dir.exists() && !dir.mkdirs()) {
			return null;
		}
		// The millisecond timestamp gives each confirm its own file name.
		File out = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
		FileOutputStream stream = null;
		try {
			stream = new FileOutputStream(out);
			if (!square.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
				return null;
			}
			stream.flush();
			return out.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			// The intermediate square is released whether or not the write succeeded; source stays
			// alive because the ImageView still shows it.
			if (square != source) {
				square.recycle();
			}
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The view drops its reference first so it never draws a recycled bitmap.
		imageView.setImageBitmap(null);
		if (source != null) {
			source.recycle();
			source = null;
		}
	}
}
