/*
 * On click, plays the audio file at detail.voicePath through a new VoiceRecorder built from the
 * activity's context with two null arguments.
 */
package com.dratabex.activity.tutor;

import android.view.View;

import com.dratabex.chat.VoiceRecorder;

final class ProductSharePopupClickListener implements View.OnClickListener {
	final ActivityTProductDetail detail;

	ProductSharePopupClickListener(ActivityTProductDetail detail) {
		this.detail = detail;
	}

	/**
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		VoiceRecorder voiceRecorder = new VoiceRecorder(detail.context, null, null);
		voiceRecorder.playFile(detail.voicePath);

	}
}
