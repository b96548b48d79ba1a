/*
 * Button handler of the registration-success dialog. It closes that dialog, shows the loading
 * dialog again and logs in with the tag "ActivityRegister", the saved password and the stored
 * "userid" preference. The tag equals ActivityRegister's logTag, so a LoginEvent carrying it
 * passes that screen's filter.
 */
package com.dratabex.activity.login;

import android.view.View;

import com.dratabex.common.CommonUtils;
import com.dratabex.view.dialog.MyDialog;

final class RegisterSuccessDialogListener implements View.OnClickListener {
    final ActivityRegister register;
    final MyDialog dialog;

    RegisterSuccessDialogListener(ActivityRegister register, MyDialog dialog) {
        this.register = register;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        register.loadingDialog.show();
        String userId = CommonUtils.getPreference(register.context, "userid");
        register.dataCenter.login("ActivityRegister", register.password, userId);
    }

}
