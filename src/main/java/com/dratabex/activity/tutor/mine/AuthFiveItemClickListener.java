/*
 * Routes a click on one certificate item. The clicked view's String tag picks a prompt text, a
 * numeric category and the matching status from infoBean, and that status is stored in
 * activity.pendingTag. A status of "1" shows a one-button dialog and stops. Any other status
 * starts ActivityAuthfiveUploadPhoto, passing the prompt, the title, the category and the status
 * as extras.
 */
package com.dratabex.activity.tutor.mine;

import android.content.Intent;
import android.view.View;

final class AuthFiveItemClickListener implements View.OnClickListener {
	final ActivityAuthfive activity;

	AuthFiveItemClickListener(ActivityAuthfive activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		String title = (String) arg0.getTag();
		String content = null;
		int authType = 0;
		// The four checks are independent ifs on exact tag text. An unmatched tag leaves content
		// null and the category 0, and it keeps the previous pendingTag.
		if ("教师证认证".equals(title)) {
			content = "请上传有效期内的教师证";
			authType = 3012;
			activity.pendingTag = activity.infoBean.getTeacher_certif_authentication();
		}
		if ("专业资质认证".equals(title)) {
			content = "请上传专业能力相关的证明，比如评级证书、职称证书等。";
			authType = 3013;
			activity.pendingTag = activity.infoBean.getSpecialty_certif_authentication();
		}
		if ("学历认证".equals(title)) {
			content = "请上传能证明您的学历水平的证件照片。比如学生证、在读证明、教务系统截图、校园卡、毕业证、学信网截图等(需包含照片、姓名、专业、消防印章等有效信息内容)。";
			authType = 3011;
			activity.pendingTag = activity.infoBean.getCultural_level_authentication();
		}
		if ("相关证明文件".equals(title)) {
			content = "请上传相关证明文件照片。";
			authType = 3014;
			activity.pendingTag = activity.infoBean.getRelevant_certif_authentication();
		}
		if ("1".equals(activity.pendingTag)) {
			activity.resultDialog = activity.showTitledDialog("照片提交审核中不能继续提交该照片！", "确定");
			// The dialog is stored on the activity so AuthFiveDialogDismissListener can dismiss it
			// through this listener's activity field.
			activity.resultDialog
					.setSubmitListener(new AuthFiveDialogDismissListener(this));
			return;
		}
		Intent intent = new Intent(activity.context, ActivityAuthfiveUploadPhoto.class);
		intent.putExtra("content", content);
		intent.putExtra("title", title);
		intent.putExtra("category", authType);
		intent.putExtra("authstatus", activity.pendingTag);
		activity.startActivity(intent);
	}

}
