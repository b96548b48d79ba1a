// Stand-in for the payment (Alipay) result callback: the billing stand-in AlipayUtils always
// calls it with success = false, as no money is ever taken.
package com.dratabex.common.alipay;

/**
 * 支付结果回调
 */
public interface PayCallback {

	/**
	 * 支付结束后在主线程回调
	 *
	 * @param success 是否已付款
	 */
	void onPayResult(boolean success);
}
