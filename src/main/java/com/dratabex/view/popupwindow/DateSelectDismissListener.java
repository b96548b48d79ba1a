/*
 * Click handler that closes its DateSelectPopupWindow without calling the select listener.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class  DateSelectDismissListener implements View.OnClickListener {
		final DateSelectPopupWindow window;
		DateSelectDismissListener (DateSelectPopupWindow window) {
			this.window = window;
		}
		@Override
		public void onClick(View v) {
			window.dismiss();
		}
	}
