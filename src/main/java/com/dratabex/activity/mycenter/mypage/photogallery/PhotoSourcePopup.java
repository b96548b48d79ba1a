/*
 * Bottom popup that lets the user choose where a photo comes from. The constructor builds the
 * window and shows it at once, then wires the camera, gallery, cancel and outside-area views. Each
 * of these listeners calls back into the owning AlbumsActivity where needed and dismisses the
 * popup.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.hzganggangedu.student.R;

public final class PhotoSourcePopup extends PopupWindow {
	final AlbumsActivity activity;

	public PhotoSourcePopup(AlbumsActivity albumsActivity, Context context,
							View location) {
		activity = albumsActivity;

		View view = View.inflate(context, R.layout.item_popupwindows,
				null);
		setWidth(LayoutParams.FILL_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		// A background drawable is needed for outside touches to dismiss the window; 0xb0000000 is
		// black with alpha 0xb0, so it is mostly opaque.
		setBackgroundDrawable(new ColorDrawable(0xb0000000));
		setFocusable(true);
		setOutsideTouchable(true);
		setContentView(view);
		setAnimationStyle(android.R.style.Animation_Toast);
		// The location view only supplies the window to attach to; Gravity.BOTTOM with zero
		// offsets pins the popup to the bottom edge.
		showAtLocation(location, Gravity.BOTTOM, 0, 0);
		update();
		Button btn_camera = (Button) view
				.findViewById(R.id.item_popupwindows_camera);
		Button btn_picture = (Button) view
				.findViewById(R.id.item_popupwindows_Photo);
		Button btn_cancel = (Button) view
				.findViewById(R.id.item_popupwindows_cancel);
		View outside = view.findViewById(R.id.popoutside);
		btn_camera.setOnClickListener(new CameraClickListener(this, activity));
		btn_picture.setOnClickListener(new PickPhotoClickListener(this, activity));
		btn_cancel.setOnClickListener(new CancelClickListener(this, activity));
		outside.setOnClickListener(new OutsideClickListener(this, activity));
	}
}
