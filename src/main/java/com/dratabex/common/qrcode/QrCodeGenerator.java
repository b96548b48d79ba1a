/*
 * Encodes text into a square QR bitmap with ZXing and shows it in the view, if one was set. The
 * pixels come from the BitMatrix, black for set modules and white otherwise. The activity is
 * optional and only used to skip display while it is finishing. The bitmap is returned whether or
 * not it was shown.
 */
package com.dratabex.common.qrcode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成：把文字编码成二维码图片，显示到设置的 ImageView 上。
 */
public final class QrCodeGenerator {

	private static final int BLACK = 0xFF000000;
	private static final int WHITE = 0xFFFFFFFF;

	private ImageView imageView;
	private Activity activity;

	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 生成边长为 size 像素的二维码（UTF-8，留白 1 格）并显示。内容为空、size 不大于 0 或编码失败时不显示。
	 *
	 * @param text 二维码内容
	 * @param size 边长（px）
	 * @return 生成的图片，没有生成时为 null
	 */
	public Bitmap createQrCode(String text, int size) {
		if (text == null || text.length() == 0 || size <= 0) {
			return null;
		}
		Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		// A quiet zone of one module instead of ZXing's default of four.
		hints.put(EncodeHintType.MARGIN, 1);
		BitMatrix matrix;
		try {
			// ZXing enlarges the output when size is smaller than the code needs, so the matrix
			// can be bigger than size; the loops below use the matrix's own width and height.
			matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
		} catch (WriterException e) {
			e.printStackTrace();
			return null;
		}

		int width = matrix.getWidth();
		int height = matrix.getHeight();
		// Row-major ARGB pixels at index y * width + x, matching the stride passed to setPixels.
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			int row = y * width;
			for (int x = 0; x < width; x++) {
				pixels[row + x] = matrix.get(x, y) ? BLACK : WHITE;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

		// 界面已关闭时不再显示
		if (imageView != null && (activity == null || !activity.isFinishing())) {
			imageView.setImageBitmap(bitmap);
		}
		return bitmap;
	}
}
