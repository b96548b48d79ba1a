// Stand-in for the payment SDK (Alipay) wrapper: a billing stand-in that never takes money.
// Every pay() answers "unpaid": the callback gets onPayResult(false) on the main looper.
package com.dratabex.common.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 支付替身：不发起付款，始终回调未付款。
 */
public class AlipayUtils {

	private PayCallback callback = null;

	/** activity：发起支付的界面（替身不打开任何支付界面） */
	public AlipayUtils(Activity activity) {
	}

	/** 设置支付结果回调 */
	public void setCallback(PayCallback callback) {
		this.callback = callback;
	}

	/**
	 * 发起支付：不收款，回调未付款
	 *
	 * @param subject 商品名称
	 * @param body 商品详情
	 * @param price 金额（元）
	 */
	public void pay(String subject, String body, Double price) {
		final PayCallback target = callback;
		if (target == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				target.onPayResult(false);
			}
		});
	}
}
