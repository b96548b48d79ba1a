/*
 * Replays the last recorded sound file, SOUND_DIR plus the static lastSoundFileName, through the
 * dialog's recorder. Any failure is printed and swallowed, leaving the dialog open.
 */
package com.dratabex.view.dialog;

import android.view.View;

import com.dratabex.common.audio.AudioFileUtil;

final class VoiceSendListener implements View.OnClickListener {
	final CreateVoiceDialog dialog;

	VoiceSendListener(CreateVoiceDialog createVoiceDialog) {
		dialog = createVoiceDialog;
	}

	public final void onClick(View v) {
		try {
			dialog.recorder.playFile(AudioFileUtil.SOUND_DIR
					+ AudioFileUtil.lastSoundFileName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
