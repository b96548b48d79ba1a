/*
 * Uploads the last recorded sound file with its length in seconds and closes the dialog. While
 * seconds is 0, as before any recording or after one shorter than a second, a click does nothing
 * and the dialog stays open.
 */
package com.dratabex.view.dialog;

import android.net.Uri;
import android.view.View;

import com.dratabex.common.upload.UploadManager;
import com.dratabex.common.audio.AudioFileUtil;

final class VoiceSubmitListener implements View.OnClickListener {
	final CreateVoiceDialog dialog;

	VoiceSubmitListener(CreateVoiceDialog createVoiceDialog) {
		dialog = createVoiceDialog;
	}

	public final void onClick(View v) {
		if (dialog.seconds > 0) {
			UploadManager
					.getInstance(dialog.context)
					.upload(Uri.parse(AudioFileUtil.SOUND_DIR
									+ AudioFileUtil.lastSoundFileName),
							dialog.seconds + "", dialog.seconds + "");

			dialog.dismiss();
		}
	}
}
