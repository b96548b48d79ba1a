/*
 * Handles the reset-password submit. It checks the form in a fixed order, shows a toast for the
 * first failing check and stops. Otherwise it shows the loading dialog, stores the trimmed phone,
 * password and code on the activity, and sends them through the activity's netClient. When the
 * phone differs from the saved login username, stored chat users are cleared first.
 */
package com.dratabex.activity.login;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.dratabex.common.CommonUtils;
import com.dratabex.common.chat.ChatUserManager;
import com.dratabex.edututors.DataCener;

/**
 * 重设密码提交按钮事件
 */
final class ForgetPwdSubmitListener implements View.OnClickListener {
    final ActivityForgetPwd activity;

    ForgetPwdSubmitListener(ActivityForgetPwd activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        // Each check runs only if all earlier ones passed, so an invalid form gets exactly one
        // toast.
        if ("".equals(activity.phoneEdit.getText().toString())) {
            DataCener.showToast(activity.context, "手机号码不为空");
        } else if (!CommonUtils.isValidPhone(activity.phoneEdit.getText()
                .toString().trim())) {
            DataCener.showToast(activity.context, "手机号码不正确");
        } else if ("".equals(activity.codeEdit.getText().toString())) {
            DataCener.showToast(activity.context, "验证码不为空");
        } else if ("".equals(activity.passwordEdit.getText().toString())) {
            DataCener.showToast(activity.context, "密码不为空");
        } else if (activity.passwordEdit.getText().toString().length() < 6
                || activity.passwordEdit.getText().toString().length() > 16) {
            DataCener.showToast(activity.context, "密码为6-16位");
        } else if (!CommonUtils.hasNoSpecialChars(activity.passwordEdit
                .getText().toString())) {
            DataCener.showToast(activity.context, "您输入的密码格式有误，输入密码不包含特殊字符！");
        } else {
            // The dialog is shown before the values are read, so it is already up when
            // forgetPassword is called.
            activity.loadingDialog.show();
            activity.phone = activity.phoneEdit.getText().toString();
            if (activity.phone != null) {
                activity.phone = activity.phone.trim();
            }
            activity.password = activity.passwordEdit.getText().toString();
            if (activity.password != null) {
                activity.password = activity.password.trim();
            }
            activity.verifyCode = activity.codeEdit.getText().toString();
            if (activity.verifyCode != null) {
                activity.verifyCode = activity.verifyCode.trim();
            }
            // Switching to another phone number drops the cached chat users of the previous
            // account. An empty phone skips the comparison.
            if (!CommonUtils.isEmpty((Object) activity.phone) && !activity.phone.equals(activity.dataCenter.getLoginUsername())) {
                ChatUserManager.getInstance(activity.context).clearAllUsers();
            }
            if (activity.dataCenter != null) {
                SharedPreferences mSpUtil = PreferenceManager.getDefaultSharedPreferences(activity);
                String channelId = mSpUtil.getString("channel_id", "");
                String userId = mSpUtil.getString("user_id", "");
                activity.netClient.forgetPassword(activity.phone, activity.password,
                        activity.verifyCode);
            }
        }
    }
}
