/*
 * Voice recording dialog: holding the press button records through VoiceRecorder, a handler
 * redraws the elapsed time, the image view replays the last recorded file, submit uploads it and
 * cancel closes the dialog. The helper listeners and VoiceTimerHandler read and write the
 * package-visible fields recorder, timeView, startTime, endTime, seconds and message. Because of
 * that, submit finds a non-zero seconds count only after the touch listener has handled a release.
 */
package com.dratabex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.chat.VoiceRecorder;

public class CreateVoiceDialog extends Dialog {
	private Button pressButton;
	Context context;
	/**
	 * Field initializers run before the constructor body, so this handler exists by the time
	 * initViews passes it to the recorder.
	 */
	private Handler handler = new VoiceTimerHandler(this);
	private TextView cancelView;
	private TextView submitView;
	private ImageView sendView;
	VoiceRecorder recorder = null;
	private ImageView volumeView;

	TextView timeView;
	long startTime;
	long endTime;
	int seconds;
	Message message;

	public CreateVoiceDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_voice1);
		this.context = context;
		initViews();
	}
	
	public CreateVoiceDialog(Context context, byte b){
		super(context, R.style.dialog_contact);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_voice1);
		this.context = context;
		initViews();
		
	}

	private void initViews() {
		pressButton = (Button) findViewById(R.id.chat_sound_updown);
		timeView = (TextView) findViewById(R.id.chat_sound_time);
		sendView = (ImageView) findViewById(R.id.imageView1);
		cancelView = (TextView) findViewById(R.id.dialog_voice_cancel);
		submitView = (TextView) findViewById(R.id.dialog_voice_submit);
		volumeView = (ImageView) findViewById(R.id.volume);
		
		// None of these views is null-checked, so dialog_voice1 must contain every id looked up
		// above, or these calls throw.
		cancelView.setOnClickListener(new VoiceCancelListener(this));
		submitView.setOnClickListener(new VoiceSubmitListener(this));
		sendView.setOnClickListener(new VoiceSendListener(this));
		recorder = new VoiceRecorder(context, handler, volumeView);

		pressButton.setOnTouchListener(new VoiceTouchListener(this));
	}

}
