package com.dratabex.activity.info;

import android.widget.ImageView;

import com.dratabex.view.other.PostImageView;

/**
 * Views of the editable detail header: the background picture and the head icon.
 */
final class EditDetailHolder {
	PostImageView bgImage;
	ImageView icon;
}
