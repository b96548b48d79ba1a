package com.dratabex.activity.login;

import android.view.View;

import com.dratabex.common.CommonUtils;
import com.dratabex.common.chat.ChatUserManager;

/**
 * 登录按钮事件
 */
final class LoginSubmitListener implements View.OnClickListener {
    final ActivityLogin activity;

    LoginSubmitListener(ActivityLogin activity) {
        this.activity = activity;
    }

    /**
     * An empty account or password shows its toast and sends nothing. Otherwise the credentials
     * are kept on DataCener (the request reads the user name from there) and the login is sent
     * with the stored push user id, tagged with the screen's logTag.
     */
    @Override
    public final void onClick(View v) {
        if (CommonUtils.isEmpty(activity.accountEdit.getText().toString().trim())) {
            activity.dataCenter.showToast(activity.context, "帐号不为空");
        } else if (CommonUtils.isEmpty(activity.passwordEdit.getText().toString().trim())) {
            activity.dataCenter.showToast(activity.context, "密码不为空");
        } else {
            activity.loadingDialog.show();
            activity.account = activity.accountEdit.getText().toString().trim();
            activity.password = activity.passwordEdit.getText().toString().trim();

            // Another account than the stored one: its chat users are not kept.
            if (!activity.account.equals(activity.dataCenter.getLoginUsername())) {
                ChatUserManager.getInstance(activity.context).clearAllUsers();
            }
            activity.dataCenter.setLoginUsername(activity.account);
            activity.dataCenter.setLoginPassword(activity.password);
            String userId = CommonUtils.getPreference(activity.context, "userid");
            activity.dataCenter.login(activity.logTag, activity.password, userId);
        }
    }
}
