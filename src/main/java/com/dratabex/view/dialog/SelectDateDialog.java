/*
 * Date picking dialog. setDate stores the caller's Date and starts the DatePicker from it, and
 * DateChangedListener writes each change back into that same object, so the caller reads the
 * choice from its own Date. The submit text dismisses the dialog until setSubmitListener replaces
 * that handler.
 */
package com.dratabex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import com.hzganggangedu.student.R;

import java.util.Date;

public class SelectDateDialog extends Dialog {
	private TextView submitView;
	private TextView titleView;
	private DatePicker datePicker;
	Date date;

	public SelectDateDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_select_date);
		initViews();
	}
	
	public SelectDateDialog(Context context, byte b){
		super(context, R.style.dialog_contact);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_select_date);
		initViews();
		
	}

	private void initViews() {
		submitView = (TextView) findViewById(R.id.dialog_contact_submit);
		titleView = (TextView) findViewById(R.id.dialog_title);
		datePicker = (DatePicker) findViewById(R.id.dialog_datepicker);
		if (submitView != null) {
			submitView.setOnClickListener(dismissListener);
		}
	}

	private DatePicker.OnDateChangedListener dateChangedListener = new DateChangedListener(this);

	private View.OnClickListener dismissListener = new DateDismissListener(this);

	/**
	 * This replaces the dismiss handler, so a custom listener must dismiss the dialog itself if
	 * the dialog should close.
	 */
	public final void setSubmitListener(View.OnClickListener submitListener) {
		if (submitView != null) {
			submitView.setOnClickListener(submitListener);
		}
	}

	public final void setDate(Date date) {
		this.date = date;
		// Date counts years from 1900 and months from 0, while DatePicker wants the full year and
		// the same 0-based month, so only the year is shifted. A null date throws here.
		datePicker.init(this.date.getYear() + 1900,
				this.date.getMonth(),
				this.date.getDate(), 
				dateChangedListener);
	}
}
