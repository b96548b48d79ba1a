/*
 * Click handler that dismisses its ClassRankShowPopupWindow and does nothing else.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class ClassRankDismissListener implements View.OnClickListener {
		final ClassRankShowPopupWindow window;
		ClassRankDismissListener (ClassRankShowPopupWindow window) {
			this.window = window;
		}
		@Override
		public void onClick(View v) {
			window.dismiss();
		}
	}
