/*
 * Opens the evaluation list of one evaluator for this product, passing that evaluator's person id
 * and nickname plus the activity's publishId.
 */
package com.dratabex.activity.tutor;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.tutor.product.ActivityTProductDiaryEvaluationList;

/**
 * 跳转到评价者的日志评价列表点击事件监听器
 */
final class ProductDiaryEvaluationClickListener implements View.OnClickListener {
	final ActivityTProductDetail detail;

	ProductDiaryEvaluationClickListener(ActivityTProductDetail detail) {
		this.detail = detail;
	}

	/**
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// The clicked view's tag must be an Integer index into detail.evaluations; a null tag
		// fails on unboxing and an index outside the list throws.
		int position = (Integer) v.getTag();
		Intent intent = new Intent(detail,ActivityTProductDiaryEvaluationList.class);
		intent.putExtra("personid", detail.evaluations.get(position).getPersonid());
		intent.putExtra("nickname", detail.evaluations.get(position).getNickname());
		intent.putExtra("publishteachid", detail.publishId);
		detail.startActivity(intent);
	}
}
