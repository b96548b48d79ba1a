/*
 * Get-code handler for the registration screen. It checks the phone field, greys out the button,
 * asks dataCenter to subscribe to the phone's channel and starts CountdownRunnable on TaskRunner.
 */
package com.dratabex.activity.login;

import android.view.View;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.TaskRunner;

final class GetVerifyClickListener implements View.OnClickListener {
    final ActivityRegister activity;

    GetVerifyClickListener(ActivityRegister activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Cleared on every tap, including taps rejected by the checks below.
        activity.verifyRequested = false;
        // The emptiness check uses the raw text, and the number check uses the trimmed text, so "
        // " passes the first check and fails the second.
        if ("".equals(activity.userEdit.getText().toString())) {
            activity.dataCenter.showToast(activity.context, "手机号码不为空");
        } else if (!CommonUtils.isMobileNumber(activity.userEdit.getText().toString().trim())) {
            activity.dataCenter.showToast(activity.context, "手机号码不正确");
        } else if (activity.dataCenter != null) {

            // Stored exactly as typed; RegisterSubmitListener later replaces it with the trimmed
            // value.
            activity.phone = activity.userEdit.getText().toString();                
            if (!CommonUtils.isEmpty(activity.phone)) {
                // The worker posts and then lowers the count once a second, so the count reaches 0
                // after 61 passes, about 61 seconds after the tap.
                activity.countdownSeconds = 61;
                activity.getVerifyButton.setEnabled(false);
                activity.getVerifyButton.setBackgroundResource(R.drawable.big_gray_radius2);
                activity.dataCenter.subscribeChannel(activity.phone);
                // Set before the runnable is submitted, because its loop exits at once while the
                // flag is false.
                activity.countingDown = true;
                TaskRunner.submit(new CountdownRunnable(this));
            } else {
                Toast.makeText(activity.context, "请输入手机号码", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
