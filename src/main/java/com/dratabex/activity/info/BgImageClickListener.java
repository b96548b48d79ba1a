package com.dratabex.activity.info;

import android.graphics.Bitmap;

import com.dratabex.view.other.BitmapListener;
import com.dratabex.view.other.ImgListView;

/**
 * Fits the list header to the background picture: each bitmap set on the header image is handed
 * to the list's setHeaderBitmap, which scales it to the screen width and crops it to the header
 * height. Used by the detail page and by its edit page.
 */
final class BgImageClickListener implements BitmapListener {

	final ImgListView listView;

	BgImageClickListener(ActivityTProductDetail3 activity) {
		this.listView = activity.listView;
	}

	BgImageClickListener(ActivityTProductDetailEdit activity) {
		this.listView = activity.listView;
	}

	@Override
	public final void onBitmapReady(Bitmap bitmap) {
		// setHeaderBitmap divides by the bitmap width, so a missing or empty bitmap is skipped
		// and the header keeps its size.
		if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0) {
			return;
		}
		listView.setHeaderBitmap(bitmap);
	}
}
