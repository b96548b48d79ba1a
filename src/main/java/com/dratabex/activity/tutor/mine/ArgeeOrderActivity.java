/*
 * Lets the user pick one of nine fixed reasons and sends it with an order number through
 * agreeStopOrders. Each reason view is tagged with its index and shares an
 * OrderIndicatorClickListener built with this activity. submit reads reasonChecked, which starts
 * all false here, and closes the screen right after sending.
 */
package com.dratabex.activity.tutor.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.edututors.DataCener;

public class ArgeeOrderActivity extends Activity {

	/** 订单号 */
	private String ordersNumber;

	TextView[] reasonViews;
	boolean[] reasonChecked;
	/** 理由 */
	private final String[] reasonTexts = { "家长的态度/教学的环境不满意", "学生学习问题(学习态度、学习成绩、学习积极性等)", "家长随意调课", "家长课程结算不及时", "发错科目/不喜欢", "教学能力达不到要求", "不想做老师了",
			"双方共同协商终止订单", "其他" };
	/** 理由控件ID */
	private final int[] reasonViewIds = { R.id.choose0, R.id.choose1, R.id.choose2, R.id.choose3, R.id.choose4, R.id.choose5, R.id.choose6, R.id.choose7, R.id.choose8 };

	private View.OnClickListener clickListener = new OrderIndicatorClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agree_order);

		ordersNumber = getIntent().getStringExtra("ordersnumber");
		// Only a missing extra closes the screen; an empty order number still gets through.
		if (ordersNumber == null) {
			finish();
			return;
		}

		// Both arrays are sized from reasonTexts, so reasonViewIds must list at least nine ids.
		reasonViews = new TextView[reasonTexts.length];
		reasonChecked = new boolean[reasonTexts.length];

		for (int i = 0; i < reasonViews.length; i++) {
			reasonChecked[i] = false;
			reasonViews[i] = (TextView) findViewById(reasonViewIds[i]);
			reasonViews[i].setOnClickListener(clickListener);
			// The tag is the index into reasonTexts and reasonChecked.
			reasonViews[i].setTag(i);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	/**
	 * 返回键
	 */
	public void back(View v) {
		finish();
	}

	/**
	 * 确定
	 */
	public void submit(View v) {
		String reason = "";
		// If several reasons are checked, the last one wins: with 1 and 8 checked, "其他" is sent.
		for (int i = 0; i < reasonTexts.length; i++) {
			if (reasonChecked[i]) {
				reason = reasonTexts[i];
			}
		}
		if ("".equals(reason)) {
			Toast.makeText(this, "请选择理由", 500).show();
			return;
		}
		// The screen closes without waiting for any reply.
		DataCener.getInstance().getNetClient().agreeStopOrders(ordersNumber, reason);
		finish();
	}
}
