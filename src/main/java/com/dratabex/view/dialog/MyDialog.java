/*
 * Two-button message dialog like MyBigDialog, but it inflates dialog_my, ignores taps outside, and
 * lets callers set the cancel listener and both button labels. Cancel starts with the shared
 * cancel listener; submit has none until setSubmitListener is called, and either setter falls back
 * to the cancel listener on null. hideCancel and setCancelListener switch between looks: hiding
 * cancel gives submit the bg3 background, and setting a cancel listener shows cancel again with
 * the bg2 background.
 */
package com.dratabex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class MyDialog extends Dialog {
	private TextView cancelView;
	private TextView submitView;
	private TextView contentView;
	private TextView titleView;
	private LinearLayout titleLayout;

	public MyDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_my);
		// Outside taps are ignored, but the dialog stays cancelable, so the back key still cancels
		// it.
		setCanceledOnTouchOutside(false);
		initViews();
	}
	
	public MyDialog(Context context, byte b){
		super(context, R.style.dialog_contact);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_my);
		setCanceledOnTouchOutside(false);
		initViews();
	}

	private void initViews() {
		cancelView = (TextView) findViewById(R.id.dialog_contact_cancel);
		submitView = (TextView) findViewById(R.id.dialog_contact_submit);
		contentView = (TextView) findViewById(R.id.dialog_contact_text);
		titleView = (TextView) findViewById(R.id.dialog_contact_title);
		titleLayout = (LinearLayout) findViewById(R.id.dialog_contact_titlelayout);
		if (cancelView != null) {
			cancelView.setOnClickListener(defaultListener);
		}
	}

	private View.OnClickListener defaultListener = new MyDialogCancelListener(this);

	public final void hideCancel() {
		if (cancelView != null) {
			cancelView.setVisibility(View.GONE);
			submitView.setBackgroundResource(R.drawable.btn_pressed_orange_bg3);
		}
	}

	public final void setSubmitListener(View.OnClickListener submitListener) {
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
			titleLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Null restores the default cancel listener. Either way, the call shows cancel and sets the
	 * two-button submit background, which undoes hideCancel.
	 */
	public final void setCancelListener(View.OnClickListener cancelListener) {
		if (cancelListener == null) {
			if (cancelView != null) {
				cancelView.setOnClickListener(defaultListener);
			}
		} else {
			if (cancelView != null) {
				cancelView.setOnClickListener(cancelListener);
			}
		}
		cancelView.setVisibility(View.VISIBLE);
		submitView.setBackgroundResource(R.drawable.btn_pressed_orange_bg2);
	}

	public final void setContentText(String text) {
		if (contentView != null) {
			contentView.setText(text);
		}
	}

	public final void setSubmitText(String submitText) {
		this.submitView.setText(submitText);
	}

	public final void setCancelText(String cancelText) {
		this.cancelView.setText(cancelText);
	}
}
