/*
 * Submit handler for registration. It runs the field checks in a fixed order and stops at the
 * first failure with a toast. When every check passes, it shows the loading dialog, copies the
 * trimmed phone, password and code into the activity, and calls netClient.register.
 */
package com.dratabex.activity.login;

import android.view.View;

import com.dratabex.common.CommonUtils;
import com.dratabex.common.chat.ChatUserManager;

final class RegisterSubmitListener implements View.OnClickListener {
    final ActivityRegister activity;

    RegisterSubmitListener(ActivityRegister activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Check order: phone empty, trimmed phone format, code empty, password empty, password
        // length, password characters, agreement box. Only the first failing message is shown.
        if (CommonUtils.isEmpty(activity.userEdit.getText().toString())) {
            activity.dataCenter.showToast(activity.context, "手机号码不为空");
        } else if (!CommonUtils.isMobileNumber(activity.userEdit.getText().toString().trim())) {
            activity.dataCenter.showToast(activity.context, "手机号码不正确");
        } else if (CommonUtils.isEmpty(activity.verifyEdit.getText().toString())) {
            activity.dataCenter.showToast(activity.context, "验证码不为空");
        } else if (CommonUtils.isEmpty(activity.passwordEdit.getText().toString())) {
            activity.dataCenter.showToast(activity.context, "密码不为空");
        } else if (activity.passwordEdit.getText().toString().length() < 6 || activity.passwordEdit.getText().toString().length() > 16) {
            activity.dataCenter.showToast(activity.context, "密码为6-16位");
        } else if (!CommonUtils.isValidPassword(activity.passwordEdit.getText().toString())) {
            activity.dataCenter.showToast(activity.context, "您输入的密码格式有误，输入密码不包含特殊字符！");
        } else if (!activity.agreementCheckBox.isChecked()) {
            activity.dataCenter.showToast(activity.context, "您是否同意《服务条款》！");
        } else {
            // Shown before the request goes out; onEventMainThread(RegisterResultEvent) dismisses
            // it for every result code.
            activity.loadingDialog.show();
            
            activity.phone = activity.userEdit.getText().toString();
            if (activity.phone != null) {
                activity.phone = activity.phone.trim();
            }
            
            // The trimmed password is what the success handler later saves and what
            // RegisterSuccessDialogListener logs in with.
            activity.password = activity.passwordEdit.getText().toString();
            if (activity.password != null) {
                activity.password = activity.password.trim();
            }
            
            activity.verifyCode = activity.verifyEdit.getText().toString();
            if (activity.verifyCode != null) {
                activity.verifyCode = activity.verifyCode.trim();
            }
            
            // The recommender id is sent as typed, untrimmed, and may be empty.
            String recId = activity.recommendedIdEdit.getText().toString();

            // The comparison uses the trimmed phone, so registering the same number as the stored
            // login username keeps the stored chat users.
            if ((!CommonUtils.isEmpty(activity.phone)) && (!activity.phone.equals(activity.dataCenter.getLoginUsername()))) {
            //新注册的，清空所有记录
                ChatUserManager.getInstance(activity.context).clearAllUsers();
            }
            
            if (activity.dataCenter != null){
                // The reply is handled by onEventMainThread(RegisterResultEvent) in
                // ActivityRegister.
                activity.netClient.register(activity.phone, activity.password, activity.verifyCode, recId);
            }
        }
    }
}
