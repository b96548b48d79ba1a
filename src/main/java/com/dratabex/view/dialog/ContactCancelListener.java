/*
 * Click handler that cancels the ContactDialog it was built with; ContactDialog attaches it to its
 * cancel button.
 */
package com.dratabex.view.dialog;

import android.view.View;

final class ContactCancelListener implements View.OnClickListener {
	final ContactDialog dialog;

	ContactCancelListener(ContactDialog contactDialog) {
		dialog = contactDialog;
	}

	public final void onClick(View v) {
		dialog.cancel();
	}
}
