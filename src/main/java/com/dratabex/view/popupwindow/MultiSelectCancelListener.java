/*
 * Click handler for the cancel button that closes its MultiSelectPopupWindow without calling the
 * callback.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class MultiSelectCancelListener implements View.OnClickListener {
			final MultiSelectPopupWindow window;
			MultiSelectCancelListener(MultiSelectPopupWindow window){
				this.window = window;
			}
			@Override
			public void onClick(View v) {
				window.dismiss();
			}
		}
