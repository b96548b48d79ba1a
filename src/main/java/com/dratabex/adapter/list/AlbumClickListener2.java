/*
 * Opens the album screen for the photos held by a ProductDetailEditAdapter. The adapter's photo
 * list is wrapped in an AlbumVeluaBean and sent as the "infoBeans" extra.
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.mycenter.mypage.photogallery.AlbumsActivity;
import com.dratabex.rbean.main.tutor.AlbumVeluaBean;

final class AlbumClickListener2 implements View.OnClickListener {
	final ProductDetailEditAdapter adapter;

	AlbumClickListener2(ProductDetailEditAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.adapter.context, AlbumsActivity.class);
		AlbumVeluaBean albumData = new AlbumVeluaBean();
		// This holds whatever setPhotos last stored, so the bean receives null if setPhotos was
		// never called.
		albumData.setInfobeans(adapter.photos);
		intent.putExtra("infoBeans", albumData);
		this.adapter.context.startActivity(intent);

	}

}
