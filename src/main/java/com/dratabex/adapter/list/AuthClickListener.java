/*
 * Handles a tap on the adapter's verification image by showing one of three dialogs, chosen from
 * the teacher's ID-card authentication status. The first two dialogs have a submit button whose
 * listener dismisses the dialog and opens the first verification screen.
 */
package com.dratabex.adapter.list;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class AuthClickListener implements View.OnClickListener
{
	final TutorDetailAdapter adapter;
	AuthClickListener(TutorDetailAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View v)
	{
		MyDialog dialog;
		String status = adapter.teacherInfo.getIdcard_authentication();
		// Null, empty and "0" share this branch, so a teacher with no recorded status gets the
		// same prompt as status "0".
		if (status == null || "0".equals(status) || "".equals(status))
		{
			dialog = new MyDialog(adapter.context, (byte) 0);
			dialog.setTitleText("温馨提示");
			dialog.setContentText("您还未填写认证信息哦");
			dialog.setSubmitListener(new AuthFillDialogListener(this, dialog));
			dialog.setSubmitText("去认证");
			dialog.setCancelText("再看看");
			dialog.show();
		}
		else if ("3".equals(status))
		{
			dialog = new MyDialog(adapter.context, (byte) 0);
			dialog.setTitleText("温馨提示");
			dialog.setContentText("您提交的认证失败了");
			dialog.setSubmitListener(new AuthFailDialogListener(this, dialog));
			dialog.setSubmitText("去认证");
			dialog.setCancelText("再看看");
			dialog.show();
		}
		else
		{
			// Any other value lands here, including "2". This dialog hides cancel and sets a null
			// submit listener, so its confirm button starts no screen.
			dialog = new MyDialog(adapter.context, (byte) 0);
			dialog.setTitleText("温馨提示");
			dialog.setContentText("您的认证信息正在审核中，请等候");
			dialog.setSubmitText("确定");
			dialog.setSubmitListener(null);
			dialog.hideCancel();
			dialog.show();
		}
	}
}
