/*
 * On long press, switches the album grid in and out of edit mode, but only when it holds at least
 * one remote or new photo. It returns true to consume the long press only when it toggled.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.view.View;
import android.widget.AdapterView;

/**
 * 图片编辑模式切换
 */
final class PhotoLongClickListener implements AdapterView.OnItemLongClickListener{

	final AlbumsActivity activity;
	
	PhotoLongClickListener(AlbumsActivity act){
		activity = act;
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		boolean result = false;
		// With no photos the grid holds only the add cell, so the long press is left unhandled and
		// edit mode stays as is.
		if ((activity.remotePhotos.size() + activity.bitmaps.size()) != 0) {
			if (activity.editMode) {
				activity.editMode = false;
			} else {// 切换成编辑模式状态
				activity.editMode = true;
			}
			result = true;
			activity.adapter.setEditMode(activity.editMode);
		}
		return result;
	}
	
}
