package com.dratabex.view.picture;

/**
 * 单击图片的监听器
 */
public interface PhotoTapListener {

	/**
	 * 单击落在图片上时调用。坐标是相对图片显示区域的比例，0到1，例如正中间是(0.5, 0.5)。
	 */
	void onPhotoTap(float x, float y);
}
