/*
 * Opens AlbumShowActivity for a tapped album item, passing the album id from the clicked view's
 * tag as the "albumid" extra.
 */
package com.dratabex.view.popupwindow;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.tutor.AlbumShowActivity;

final class AlbumItemClickListener implements View.OnClickListener {
			final AlbumShowPopupWindow window;
			AlbumItemClickListener(AlbumShowPopupWindow window){
				this.window = window;
			}
			@Override
			public void onClick(View v) {
				// The tag must be a Long set on the item view; a tag of another type throws
				// ClassCastException here.
				Long albumId = (Long)v.getTag();
				Intent intent = new Intent(window.context, AlbumShowActivity.class);
				intent.putExtra("albumid", albumId);
				window.context.startActivity(intent);
			}
			
		}
