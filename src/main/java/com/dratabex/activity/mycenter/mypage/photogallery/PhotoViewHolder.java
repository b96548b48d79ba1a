/*
 * Keeps the image and delete-button views of one grid cell so the adapter does not have to look
 * them up again.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.widget.Button;
import android.widget.ImageView;

public final class PhotoViewHolder {
	public ImageView image;
	public Button deleteButton;
	final PublishedGridAdapter adapter;

	public PhotoViewHolder(PublishedGridAdapter adapter) {
		this.adapter = adapter;
	}
}
