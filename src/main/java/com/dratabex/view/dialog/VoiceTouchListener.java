package com.dratabex.view.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.hzganggangedu.student.R;

import java.util.Calendar;

/**
 * Hold to record: finger down starts recording, and finger up stops it and stores the duration.
 */
final class VoiceTouchListener implements View.OnTouchListener {
	final CreateVoiceDialog dialog;

	VoiceTouchListener(CreateVoiceDialog createVoiceDialog) {
		dialog = createVoiceDialog;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.chat_sound_updown:
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				dialog.startTime = Calendar.getInstance().getTimeInMillis();
				dialog.recorder.startRecording();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dialog.endTime = Calendar.getInstance().getTimeInMillis();
				dialog.recorder.stopRecording();
				// Integer division truncates, so 1900 ms counts as 1 second and anything under
				// 1000 ms counts as 0. A recording that did not start counts as 0 too.
				dialog.seconds = dialog.recorder.recorder == null ? 0 : (int) ((dialog.endTime - dialog.startTime) / 1000);
				break;
			}
			break;
		}
		// Returns false so the button still gets its normal touch handling.
		return false;
	}
}
