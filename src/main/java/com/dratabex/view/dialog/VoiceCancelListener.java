/*
 * Click handler that dismisses its CreateVoiceDialog; it is attached to the voice dialog's cancel
 * text.
 */
package com.dratabex.view.dialog;

import android.view.View;

final class VoiceCancelListener implements View.OnClickListener {
	final CreateVoiceDialog dialog;

	VoiceCancelListener(CreateVoiceDialog createVoiceDialog) {
		dialog = createVoiceDialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();
	}
}
