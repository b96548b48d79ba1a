/*
 * Lets the user pick one of three fixed reasons and sends it with a day-settlement id through
 * agreeRefusePayment. Each reason view is tagged with its index and shares a
 * DailyIndicatorClickListener built with this activity. submit reads reasonChecked, which starts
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

public class AgreeDailyActivity extends Activity {

	/** 日结ID */
	private Long endOfDayId;

	TextView[] reasonViews;
	boolean[] reasonChecked;
	/** 理由 */
	private final String[] reasonTexts = { "今天没有去上课，误发课时费申请", "上课时间填写错误，重新发送", "其他" };
	/** 理由控件ID */
	private final int[] reasonViewIds = { R.id.choose0, R.id.choose1, R.id.choose2 };

	private View.OnClickListener clickListener = new DailyIndicatorClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agree_daily);

		endOfDayId = getIntent().getLongExtra("endofdayid", -1L);
		// A missing extra gives -1 and closes the screen.
		if (-1 == endOfDayId) {
			finish();
			return;
		}

		// Both arrays are sized from reasonTexts, so reasonViewIds must have at least as many
		// entries.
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
		// If several reasons are checked, the last one wins: with 0 and 2 checked, "其他" is sent.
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
		DataCener.getInstance().getNetClient().agreeRefusePayment(endOfDayId, reason);
		finish();
	}
}
