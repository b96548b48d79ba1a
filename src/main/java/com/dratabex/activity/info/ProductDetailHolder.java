package com.dratabex.activity.info;

import android.widget.ImageView;
import android.widget.TextView;

import com.dratabex.view.other.PostImageView;

/**
 * Views of the detail header: background picture, head icon, nickname, sex and age, teaching age.
 */
final class ProductDetailHolder {
	PostImageView bgImage;
	ImageView icon;
	TextView nickname;
	TextView sexAge;
	TextView home;
}
