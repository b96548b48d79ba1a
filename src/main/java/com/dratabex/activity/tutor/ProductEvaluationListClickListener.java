/*
 * Opens the product's evaluation list with the publish id, the tutor's push user id as tutorid and
 * the teacher's nickname; while productInfo is still null it shows a failure toast instead.
 */
package com.dratabex.activity.tutor;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dratabex.activity.tutor.product.ActivityTProductEvaluationList;

/**
 * 跳转到评价列表点击事件监听器
 */
final class ProductEvaluationListClickListener implements View.OnClickListener {
	final ActivityTProductDetail detail;

	ProductEvaluationListClickListener(ActivityTProductDetail detail) {
		this.detail = detail;
	}

	/**
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		if (detail.productInfo != null) {
			Intent intent = new Intent(detail,ActivityTProductEvaluationList.class);
			intent.putExtra("publishteachid", detail.productInfo.getPublishteachid());
			intent.putExtra("tutorid", detail.productInfo.getPushuserid());
			// teacherInfo is read without a null check, so it must be set whenever productInfo is.
			intent.putExtra("tutornickname", detail.teacherInfo.getNickname());
			detail.startActivity(intent);
		} else {
			Toast.makeText(detail, "跳转失败", 300).show();
		}
	}
}
