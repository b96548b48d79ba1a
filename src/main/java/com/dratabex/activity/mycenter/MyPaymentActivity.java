/*
 * Shows the tutor's first payment account, or an add button when there is none, and opens the add
 * or update screens from layout callbacks. onCreate builds the loading dialog and takes the net
 * client from the data center. Every onResume shows the dialog and requests the accounts again, so
 * the view is refreshed after returning from the add or update screen. The AccountsEvent reply
 * dismisses the dialog and fills the bank layout from the first account.
 */
package com.dratabex.activity.mycenter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.activity.tutor.mine.AddPaymentMethodActivity;
import com.dratabex.activity.tutor.mine.UpdatePaymentMethodActivity;
import com.dratabex.common.CommonUtils;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.AccountsEvent;
import com.dratabex.rbean.main.tutor.TeacherViewAccountsInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款方式
 * 
 */
public class MyPaymentActivity extends BaseActivity {
	/**
	 * Accounts from the last successful reply; only the first entry is displayed or passed on.
	 */
	private List<TeacherViewAccountsInfoBean> accounts;
	/** 添加按钮 */
	private LinearLayout addLayout;
	/** 银行卡或者支付法 */
	private LinearLayout bankLayout;
	/** 银行logo */
	private ImageView bankLogo;
	/** 银行或者支付宝 */
	private TextView bankName;
	/** 户名 银行卡号 */
	private TextView bankPersonName;
	/** 加载弹窗 */
	private Dialog loadingDialog;

	/**
	 * 修改收款方式
	 * 
	 * @param v
	 */
	public void changepayment(View v) {
		Intent intent = new Intent(MyPaymentActivity.this,
				UpdatePaymentMethodActivity.class);
		// Sends the first loaded account under the bankinfo extra for the update screen to edit.
		intent.putExtra("bankinfo", accounts.get(0));
		startActivity(intent);
	}

	/**
	 * 
	 * 跳去添加银行/支付宝
	 * 
	 * @param v
	 */
	public void create(View v) {
		Intent intent = new Intent(MyPaymentActivity.this,
				AddPaymentMethodActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_my_payment);

		loadingDialog = DataCener.getInstance().showLoading(this);
		dataCenter = DataCener.getInstance();
		// The net client is taken only when the data center is present, and onResume skips the
		// request when it is missing.
		if (!CommonUtils.isEmpty(dataCenter)) {
			netClient = dataCenter.getNetClient();
		}
		accounts = new ArrayList<TeacherViewAccountsInfoBean>();
		addLayout = (LinearLayout) findViewById(R.id.mypayment_add);
		bankLayout = (LinearLayout) findViewById(R.id.mypayment_bank);
		bankLogo = (ImageView) findViewById(R.id.bank_logo);
		bankName = (TextView) findViewById(R.id.bank_name);
		bankPersonName = (TextView) findViewById(R.id.bank_person_name);

	}

	public void onEventMainThread(AccountsEvent event) {
		// Dismissed before the result is checked, so the dialog closes on success and failure
		// alike.
		loadingDialog.dismiss();
		int resultCode = 0;
		if (event != null) {
			resultCode = event.getResultCode();
		}
		if (200 == resultCode) {
			// A null or empty list shows only the add button. Otherwise the stored list is
			// replaced and the first account fills the bank layout.
			if (event.getAccounts() == null || event.getAccounts().size() == 0) {
				addLayout.setVisibility(View.VISIBLE);
			} else {
				addLayout.setVisibility(View.GONE);
				accounts.clear();
				accounts.addAll(event.getAccounts());
				bankLayout.setVisibility(View.VISIBLE);
				// Payment type "1" selects the Alipay icon, and any other value gets the generic
				// bank logo.
				if ("1".equals(accounts.get(0).getPayment_type())) {
					bankLogo.setImageResource(R.drawable.alipay_ico);
				} else {
					bankLogo.setImageResource(R.drawable.bank_logo_ico);
				}
				bankName.setText(accounts.get(0).getOpening_bank() + "");
				bankPersonName.setText(accounts.get(0).getBank_account_name()
						+ "   " + accounts.get(0).getBank_account());
			}
		} else {
			showDialog("返回错误，请重试");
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
		// The loading dialog and the accounts request run on every resume, including the first one
		// right after onCreate.
		loadingDialog.show();
		if (netClient != null) {
			netClient.viewAccounts();
		}

	}

}
