/*
 * Opens the album screen when a photo thumbnail or the more/add text is tapped. It wraps the
 * adapter's photo list in a bean and passes it as the "infoBeans" extra.
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.mycenter.mypage.photogallery.AlbumsActivity;
import com.dratabex.rbean.main.tutor.AlbumVeluaBean;

final class AlbumClickListener implements View.OnClickListener
{
	final TutorDetailAdapter adapter;
	AlbumClickListener(TutorDetailAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent(adapter.context, AlbumsActivity.class);
		AlbumVeluaBean bean = new AlbumVeluaBean();
		// The list is read from the adapter at click time, not when the listener is built.
		bean.setInfobeans(adapter.photos);
		intent.putExtra("infoBeans", bean);
		adapter.context.startActivity(intent);
	}
}
