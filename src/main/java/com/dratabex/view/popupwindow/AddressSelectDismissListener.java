/*
 * Click handler that closes its AddressSelectPopupWindow without reporting any selection to a
 * listener.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class AddressSelectDismissListener implements View.OnClickListener {
		final AddressSelectPopupWindow window;
		AddressSelectDismissListener(AddressSelectPopupWindow window){
			this.window = window;
		}
		@Override
		public void onClick(View v) {
			window.dismiss();
		}
}
