/*
 * Builds a titleless dialog in code with three centered text rows (gallery, camera and cancel)
 * inside a white vertical LinearLayout on a transparent, full-width window. Every row uses the
 * dialog as its click listener, and onClick tells the rows apart by identity. Cancel dismisses,
 * while the other two call the abstract pickFromGallery and takePhoto without dismissing, leaving
 * that to the subclass. Touching outside the dialog also cancels it.
 */
package com.dratabex.common.uploadphoto;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 选择头像/图片来源的对话框：相册、拍照、取消。子类实现取图的两种方式。
 */
public abstract class ModifyAvatarDialog extends Dialog implements View.OnClickListener {
	private final TextView galleryView;
	private final TextView cameraView;
	private final TextView cancelView;

	/**
	 * @param style 0 为底部弹出，其他值居中显示
	 */
	public ModifyAvatarDialog(Context context, byte style) {
		super(context);
		// requestWindowFeature must run before setContentView, which is why it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.WHITE);

		galleryView = addItem(layout, "从相册选择");
		cameraView = addItem(layout, "拍照");
		cancelView = addItem(layout, "取消");
		setContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		Window window = getWindow();
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			// Any style value other than 0 centers the dialog.
			window.setGravity(style == 0 ? Gravity.BOTTOM : Gravity.CENTER);
		}
		setCanceledOnTouchOutside(true);
	}

	private TextView addItem(LinearLayout layout, String text) {
		Context context = layout.getContext();
		// Converts 14 dp to pixels for the current screen, for example 28 px at density 2.0; the
		// same padding goes on all four sides.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
				context.getResources().getDisplayMetrics());
		TextView item = new TextView(context);
		item.setText(text);
		item.setGravity(Gravity.CENTER);
		item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		item.setTextColor(Color.DKGRAY);
		item.setPadding(padding, padding, padding, padding);
		item.setOnClickListener(this);
		layout.addView(item, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		return item;
	}

	@Override
	public void onClick(View v) {
		if (v == galleryView) {
			pickFromGallery();
		} else if (v == cameraView) {
			takePhoto();
		} else if (v == cancelView) {
			dismiss();
		}
	}

	/**
	 * 从相册选图。
	 */
	public abstract void pickFromGallery();

	/**
	 * 拍照取图。
	 */
	public abstract void takePhoto();
}
