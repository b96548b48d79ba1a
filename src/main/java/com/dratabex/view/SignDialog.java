/*
 * Dialog that asks the user to confirm signing in or out of a teaching session. Each constructor
 * removes the title bar, sets the dialog_sign layout, looks up the views and attaches the cancel
 * listener. bindTeachTime then stores the row, picks sign-in or sign-out text from the row's
 * status, fills in the current time and location address, and attaches the submit listener, so
 * submit reacts only after a non-null row has been bound. The row, mode and address are kept in
 * package-visible fields.
 */
package com.dratabex.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.main.tutor.TeachTimeBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignDialog extends Dialog {
    String address;
    boolean isOuted = false;
    TeachTimeBean row;
    /**
     * Hours and minutes only, 24-hour clock, so 14:05 rather than 2:05.
     */
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    private TextView titleText;
    private TextView addressText;
    private TextView timeText;
    private TextView submitButton;
    private TextView cancelButton;

    private View.OnClickListener cancelListener = new SignCancelListener(this);
    private View.OnClickListener submitListener = new SignConfirmListener(this);

	public SignDialog(Context context, byte themed) {
		super(context, R.style.dialog_contact);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sign);
        this.initViews();
	}

    public SignDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sign);
        this.initViews();
    }

    private void initViews(){
        cancelButton = ((TextView)findViewById(R.id.dialog_sign_cancel));
        submitButton = ((TextView)findViewById(R.id.dialog_sign_submit));
        titleText = ((TextView)findViewById(R.id.dialog_sign_title));
        addressText = ((TextView)findViewById(R.id.dialog_sign_address));
        timeText = ((TextView)findViewById(R.id.dialog_sign_time));
        cancelButton.setText("取消");
        if (cancelButton != null){
            cancelButton.setOnClickListener(cancelListener);
        }
    }

    public final void bindTeachTime(TeachTimeBean row){
        // A null row leaves the dialog untouched, and the submit button stays without a listener.
        if (row == null)
            return;
        this.row=row;
        String status = row.getStatus();
        // A status starting with the digit 1 switches to sign-out. Subtracting '0' turns a
        // character from '0' to '9' into its digit.
        this.isOuted = (status != null)&&((status.charAt(0) - '0') == 1);
        // With no current location, address keeps whatever value it had before.
        if (DataCener.getInstance().getCurrentLocation() != null)
            this.address = DataCener.getInstance().getCurrentLocation().getAddress();
        if (isOuted){
            this.titleText.setText("确认签退吗？");
            this.timeText.setText("签退时间：" + this.format.format(new Date()));
            this.addressText.setText("当前位置：" + this.address);
            this.submitButton.setText("签退");
        }
        else{
            this.titleText.setText("确认签到吗？");
            this.timeText.setText("签到时间：" + this.format.format(new Date()));
            this.addressText.setText("当前位置：" + this.address);
            this.submitButton.setText("签到");
        }
        this.submitButton.setOnClickListener(this.submitListener);
    }
}
