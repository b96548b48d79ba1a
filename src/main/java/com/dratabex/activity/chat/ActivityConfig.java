/*
 * Chat settings screen with two slide switches and a clear-record button. onCreate sets context
 * before wiring listeners, because the switch listeners toast through config.context and
 * ShowPopupListener builds the popup with it. Both switches load their bitmaps and start shown as
 * on. Tapping clear record creates a ClearRecordPopup held in chatPopup, whose clicks go to
 * popupClickListener, which dismisses it.
 */
package com.dratabex.activity.chat;

import android.os.Bundle;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.view.ClearRecordPopup;
import com.dratabex.view.MySlipSwitch;

public class ActivityConfig extends BaseActivity {
	private MySlipSwitch setTopSwitch;

	private MySlipSwitch notifySwitch;

	private View clearRecordButton;

	ClearRecordPopup chatPopup;

	View.OnClickListener popupClickListener = new HidePopupListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_config);
		setTopSwitch = (MySlipSwitch) findViewById(R.id.settop_chat_myslipswitch);
		setTopSwitch.loadBitmaps();
		setTopSwitch.showOn();
		setTopSwitch.setListener(new ConfigSwitchListener(this));
		notifySwitch = (MySlipSwitch) findViewById(R.id.new_text_notify_myslipswitch);
		notifySwitch.loadBitmaps();
		notifySwitch.showOn();
		notifySwitch.setListener(new NotifySwitchListener(this));
		clearRecordButton = findViewById(R.id.clear_chat_record);
		clearRecordButton.setOnClickListener(new ShowPopupListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with StatService.onResume below for page statistics.
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
