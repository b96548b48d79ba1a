/*
 * Closes the "saved" dialog and finishes AlbumsActivity when its confirm button is clicked.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.view.View;

/**
 * 保存成功的dialog
 */
final class SavedDialogListener implements View.OnClickListener{

	final AlbumsActivity activity;
	
	SavedDialogListener(AlbumsActivity act){
		activity = act;
	}
	
	@Override
	public void onClick(View view) {
		activity.saveDialog.dismiss();
		activity.finish();
	}
	
}
