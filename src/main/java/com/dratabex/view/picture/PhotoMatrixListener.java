package com.dratabex.view.picture;

import android.graphics.RectF;

/**
 * 图片的显示矩阵改变（缩放、拖动）后的监听器
 */
public interface PhotoMatrixListener {

	/**
	 * @param rect 图片现在在ImageView中显示的区域（px）
	 */
	void onMatrixChanged(RectF rect);
}
