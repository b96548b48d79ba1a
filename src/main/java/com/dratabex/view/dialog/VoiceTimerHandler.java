/*
 * Handler that redraws the voice dialog's elapsed-time text when it receives a message whose what
 * is 9, measuring from the startTime set by the touch listener. It stores every message in
 * dialog.message and updates dialog.endTime, which the touch listener overwrites on release.
 */
package com.dratabex.view.dialog;

import android.os.Handler;
import android.os.Message;

import java.util.Calendar;

final class VoiceTimerHandler extends Handler {
	final CreateVoiceDialog dialog;

	VoiceTimerHandler(CreateVoiceDialog createVoiceDialog) {
		dialog = createVoiceDialog;
	}

	public final void handleMessage(Message message) {
		dialog.message = message;
		super.handleMessage(message);
		switch (message.what) {
		case 9:
			// show the elapsed recording time as mm:ss
			dialog.endTime = Calendar.getInstance().getTimeInMillis();
			// For example, 75300 ms elapsed gives 75 s, which is shown as 01:15.
			int time = (int) ((dialog.endTime - dialog.startTime) / 1000);
			System.out.println("time" + time);
			int min = time / 60;
			int sec = time % 60;
			dialog.timeView.setText(String.format("%1$02d:%2$02d", min, sec));
			break;
		default:
			break;
		}
	}
}
