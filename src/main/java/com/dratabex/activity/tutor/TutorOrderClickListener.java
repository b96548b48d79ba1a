/*
 * Starts an order for the tutor: it stops when checkAuthPending reports true, sends a logged-out
 * user to ActivityLogin with a short toast, and otherwise opens OrderProcessActivity_P with
 * detailInfo as the "tutor" extra.
 */
package com.dratabex.activity.tutor;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.activity.parent.order.OrderProcessActivity_P;
import com.dratabex.edututors.DataCener;

/**
 * 下单点击事件监听器
 */
final class TutorOrderClickListener implements View.OnClickListener {
	final ActivityTutorDetail tutorDetail;

	TutorOrderClickListener(ActivityTutorDetail tutorDetail) {
		this.tutorDetail = tutorDetail;
	}

	@Override
	public final void onClick(View v) {
		if(tutorDetail.dataCenter.checkAuthPending(tutorDetail.context)){
			return;
		}
		// The login state here comes from DataCener.getInstance() rather than the activity's
		// dataCenter field.
		if (!DataCener.getInstance().isLoggedIn()) {
			Intent intent = new Intent(tutorDetail, ActivityLogin.class);
			tutorDetail.startActivity(intent);
			Toast.makeText(tutorDetail, "请先登录", Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(tutorDetail, OrderProcessActivity_P.class);
			intent.putExtra("tutor", tutorDetail.detailInfo);
			tutorDetail.startActivity(intent);
		}

	}
}
