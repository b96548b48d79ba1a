/*
 * After the user confirms leaving with unsaved changes, closes the dialog and finishes
 * AlbumsActivity.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.view.View;

/**
 * 确认离开dialog
 */
final class UnsavedDialogListener implements View.OnClickListener{

	final AlbumsActivity activity;
	
	UnsavedDialogListener(AlbumsActivity act){
		activity = act;
	}
	
	@Override
	public void onClick(View view) {
		activity.unsavedDialog.dismiss();
		activity.finish();
	}
	
}
