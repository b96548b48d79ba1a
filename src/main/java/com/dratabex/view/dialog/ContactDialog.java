/*
 * Contact card dialog that shows an avatar, a name and a phone number. Its cancel button cancels
 * it, and its submit button gets a handler only once a non-null phone is set. Callers construct
 * it, then call setName, setPhone and setAvatar or resetAvatar; the package-visible context and
 * phone fields can be read by other classes in this package.
 */
package com.dratabex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class ContactDialog extends Dialog {
	Context context;
	String phone;
	private ImageView avatarView;
	private TextView nameView;
	private TextView phoneView;
	private TextView cancelButton;
	private TextView submitButton;

	public ContactDialog(Context context) {
		super(context);
		// requestWindowFeature has to come before setContentView, because Android throws once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_contact);
		this.context = context;
		initViews();
	}
	
	public ContactDialog(Context context, byte b){
		// The byte argument only selects this overload, which applies the dialog_contact style
		// theme.
		super(context, R.style.dialog_contact);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_contact);
		this.context = context;
		initViews();
	}

	private void initViews() {
		cancelButton = (TextView) findViewById(R.id.dialog_contact_cancel);
		submitButton = (TextView) findViewById(R.id.dialog_contact_submit);
		nameView = (TextView) findViewById(R.id.dialog_contact_name);
		phoneView = (TextView) findViewById(R.id.dialog_contact_phone);
		avatarView = (ImageView) findViewById(R.id.dialog_contact_img);
		if(cancelButton != null){
			cancelButton.setOnClickListener(cancelListener);
		}
	}
	
	/**
	 * Instance initializers run before the constructor body, so both listeners already exist when
	 * initViews attaches them.
	 */
	private View.OnClickListener submitListener = new ContactSubmitListener(this);
	
	private View.OnClickListener cancelListener = new ContactCancelListener(this);
	
	public final void resetAvatar(){
		if(avatarView != null){
			avatarView.setImageResource(R.drawable.ic_launcher);
		}
	}

	public final void setAvatar(Bitmap bitmap) {
		if(avatarView != null){
			avatarView.setImageBitmap(bitmap);
		}
	}

	public final void setName(String name) {
		if(nameView != null){
			nameView.setText(name);
		}
	}
	
	public final ImageView getAvatar(){
		return avatarView;
	}

	public final void setPhone(String phone) {
		this.phone = phone;
		if(phoneView != null){
			phoneView.setText(phone);
		}
		// A null phone leaves submit without this handler, but a listener attached by an earlier
		// call stays in place.
		if(phone != null){
			if(submitButton != null){
				submitButton.setOnClickListener(submitListener);
			}
		}
	}
}
