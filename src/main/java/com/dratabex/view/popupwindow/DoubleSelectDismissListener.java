/*
 * Click handler that dismisses its DoubleSelectPopupWindow and reports nothing to any listener.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class DoubleSelectDismissListener implements View.OnClickListener {
		final DoubleSelectPopupWindow window;
		DoubleSelectDismissListener (DoubleSelectPopupWindow window){
			this.window = window;
		}
		@Override
		public void onClick(View v) {
			window.dismiss();
		}
	}
