/*
 * Refreshes the register screen's verify-code button on the UI thread from the activity's
 * countdown fields. Each message whose what is 4659 shows the remaining seconds; once the count is
 * zero or less, it ends the countdown and re-enables the button.
 */
package com.dratabex.activity.login;

import android.os.Handler;
import android.os.Message;

import com.hzganggangedu.student.R;

/**
 * 更新UI线程
 */
final class CountdownHandler2 extends Handler {

    final ActivityRegister activity;

    CountdownHandler2(ActivityRegister activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 4659) {
            String second = String.valueOf(activity.countdownSeconds);
            activity.getVerifyButton.setText(second + "秒后重发");
            // At zero, the countdown text just set is replaced at once. The handler only reads
            // countdownSeconds, so the number shown changes only as the activity changes that
            // field.
            if (activity.countdownSeconds <= 0) {
                activity.countingDown = false;
                if (!activity.verifyRequested) {
                    activity.getVerifyButton.setText("重新发送");
                } else {
                    activity.getVerifyButton.setText("获取验证码");// 恢复验证
                }
                // 码发送按钮的文字
                activity.getVerifyButton.setEnabled(true);
                activity.getVerifyButton
                        .setBackgroundResource(R.drawable.big_yellow_radius);// 恢复原有的背景
            }
        }
    }
}
