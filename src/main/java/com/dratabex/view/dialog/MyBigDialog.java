/*
 * Two-button message dialog with an optional title. The cancel button cancels the dialog. Submit
 * does nothing until setSubmitListener gives it a listener, and falls back to the cancel listener
 * when that listener is null. hideCancel makes it a one-button dialog by removing cancel and
 * swapping the submit background, and no method here brings cancel back.
 */
package com.dratabex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class MyBigDialog extends Dialog {
	private TextView cancelView;
	private TextView submitView;
	private TextView contentView;
	private TextView titleView;
	private LinearLayout titleLayout;

	public MyBigDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_my_big);
		initViews();
	}
	
	public MyBigDialog(Context context, byte b){
		super(context, R.style.dialog_contact);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_my_big);
		initViews();
	}

	private void initViews() {
		cancelView = (TextView) findViewById(R.id.dialog_contact_cancel);
		submitView = (TextView) findViewById(R.id.dialog_contact_submit);
		contentView = (TextView) findViewById(R.id.dialog_contact_text);
		titleView = (TextView) findViewById(R.id.dialog_contact_title);
		titleLayout = (LinearLayout) findViewById(R.id.dialog_contact_titlelayout);
		if (cancelView != null) {
			// Submit gets no listener here, so a submit click does nothing until setSubmitListener
			// is called.
			cancelView.setOnClickListener(defaultListener);
		}
	}

	private View.OnClickListener defaultListener = new BigDialogCancelListener(this);

	public final void hideCancel() {
		if (cancelView != null) {
			cancelView.setVisibility(View.GONE);
			submitView.setBackgroundResource(R.drawable.btn_pressed_orange_bg3);
		}
	}

	public final void setSubmitListener(View.OnClickListener submitListener) {
		// Passing null falls back to the shared cancel listener, so submit then just cancels the
		// dialog.
		if (submitListener == null) {
			if (submitView != null) {
				submitView.setOnClickListener(defaultListener);
			}
		} else {
			if (submitView != null) {
				submitView.setOnClickListener(submitListener);
			}
		}
	}

	public final void setTitleText(String text) {
		if (titleView != null) {
			titleView.setText(text);
			// Setting a title also makes the title row visible, whatever visibility the layout
			// gave it.
			titleLayout.setVisibility(View.VISIBLE);
		}
	}

	public final void setContentText(String text) {
		if (contentView != null) {
			contentView.setText(text);
		}
	}

}
