/*
 * Updates the password-reset countdown on the main thread. Each message 4659, the code
 * ForgetPwdCountdownRunnable posts, writes countdownSeconds into the get-code button label. At
 * zero or below it clears countingDown to end the worker loop, then enables the button again.
 */
package com.dratabex.activity.login;

import android.os.Handler;
import android.os.Message;

import com.hzganggangedu.student.R;

final class CountdownHandler extends Handler {
    final ActivityForgetPwd activity;

    CountdownHandler(ActivityForgetPwd activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 4659) {
            String second = String.valueOf(activity.countdownSeconds);
            activity.getVerifyButton.setText(second + "秒后重发");
            
            if (activity.countdownSeconds <= 0) {
                activity.countingDown = false;
                // The click listener clears verifyRequested on every tap, so after a countdown it
                // started, the label becomes the resend text.
                if (!activity.verifyRequested) {
                     activity.getVerifyButton.setText("重新发送");
                } else {
                    activity.getVerifyButton.setText("获取验证码");
                }
                activity.getVerifyButton.setEnabled(true);
                activity.getVerifyButton.setBackgroundResource(R.drawable.big_yellow_radius);
            }
        }
    }
}
