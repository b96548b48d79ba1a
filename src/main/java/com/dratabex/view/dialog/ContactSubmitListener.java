package com.dratabex.view.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with the contact's phone number filled in, then closes the dialog. Calling is
 * left to the user, so no call permission is needed.
 */
final class ContactSubmitListener implements View.OnClickListener {
	final ContactDialog dialog;

	ContactSubmitListener(ContactDialog contactDialog) {
		dialog = contactDialog;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dialog.phone));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		dialog.context.startActivity(intent);
		dialog.dismiss();
	}
}
