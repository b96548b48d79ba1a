/*
 * Click handler that only dismisses its AlbumShowPopupWindow; it reads no state and reports
 * nothing.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class AlbumShowDismissListener implements View.OnClickListener {
		
			final AlbumShowPopupWindow window;
			AlbumShowDismissListener(AlbumShowPopupWindow window){
				this.window = window;
			}
			@Override
			public void onClick(View v) {
				window.dismiss();
			}
		}
