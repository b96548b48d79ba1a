/*
 * Collects a payout account, either Alipay or a bank card. A radio group switches the visible form
 * through AccountTypeCheckedListener, and tapping the location row opens an address popup whose
 * RegionSelectListener handles the chosen region. addpaymentbutton reads the chosen form into
 * shared fields, stops with a message if anything is blank, and then opens a confirm dialog whose
 * submit action is a PaymentConfirmClickListener given this activity and that dialog. The
 * LongValueEvent reply dismisses the loading dialog created in onCreate and closes the screen on
 * code 200.
 */
package com.dratabex.activity.tutor.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.LongValueEvent;
import com.dratabex.view.dialog.MyDialog;
import com.dratabex.view.popupwindow.AddressSelectPopupWindow;

public class AddPaymentMethodActivity extends BaseActivity {
	/*---控件定义---*/
	/*---基本数据查询控件---*/
	/** 选择银行账户或支付宝账户 */
	private RadioGroup accountTypeGroup;
	/** 选择支付宝时显示的布局 */
	LinearLayout alipayAccountLayout;
	/** 选择银行卡时显示的布局 */
	LinearLayout bankAccountLayout;
	/** 选择支付宝 */
	RadioButton alipayRadio;
	/** 选择银行 */
	RadioButton bankRadio;
	/** 支付宝帐号 */
	private EditText alipayNumberEdit;
	/** 用户名 */
	private EditText alipayNameEdit;
	/** 开户行 */
	private EditText bankNameEdit;
	/** 银行帐号 */
	private EditText bankNumberEdit;
	/** 户名 */
	private EditText bankPersonNameEdit;
	/** 开户地 */
	TextView bankLocationText;
	/** 开户地点选框 */
	private LinearLayout locationOptionLayout;
	/** 地址选取浮动窗 */
	AddressSelectPopupWindow addressPopup;

	/*----数据联接控件---*/
	/** 加载对话框 */
	Dialog loadingDialog;
	/*---其他非控件数据定义----*/
	/** 账户类型，1为支付宝，0为银行卡（单选按钮值） */
	String accountType = null;
	/** 开户行 */
	String bankName = null;
	/** 账户 */
	String accountNumber = null;
	/** 户名 */
	String accountPersonName = null;
	/** 开户行所在地 */
	private String bankLocation = null;
	/** 备注 */
	String notes = null;
	String remark = null;

	/**
	 * 账户类型单选框选择监听
	 */
	private RadioGroup.OnCheckedChangeListener checkedChangeListener = new AccountTypeCheckedListener(this);

	/**
	 * 地址选取监听--> 显示地址浮动窗
	 */
	private View.OnClickListener clickListener = new PopupShowClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_account);

		// The popup is created first so that its select listener can be attached and the location
		// row can open it.
		addressPopup = new AddressSelectPopupWindow(this);

		locationOptionLayout = (LinearLayout) findViewById(R.id.setup_option3);
		/*获取表单控件*/
		accountTypeGroup = (RadioGroup) findViewById(R.id.add_account_radiogroup);
		alipayRadio = (RadioButton) findViewById(R.id.add_account_radiobutton1);
		bankRadio = (RadioButton) findViewById(R.id.add_account_radiobutton2);
		alipayAccountLayout = (LinearLayout) findViewById(R.id.add_alipayaccount);
		bankAccountLayout = (LinearLayout) findViewById(R.id.add_bankaccount);

		/*设置账户类型单选框监听*/
		accountTypeGroup.setOnCheckedChangeListener(checkedChangeListener);

		alipayNumberEdit = (EditText) findViewById(R.id.alipay_number);
		alipayNameEdit = (EditText) findViewById(R.id.alipay_name);
		bankNameEdit = (EditText) findViewById(R.id.bank_name);
		bankNumberEdit = (EditText) findViewById(R.id.bank_number);
		bankPersonNameEdit = (EditText) findViewById(R.id.bank_person_name);
		bankLocationText = (TextView) findViewById(R.id.bank_loaction);

		addressPopup.setSelectListener(new RegionSelectListener(this));

		locationOptionLayout.setOnClickListener(clickListener);

		// 创建加载对话框
		loadingDialog = DataCener.getInstance().showLoading(AddPaymentMethodActivity.this);
	}

	/**
	 * 校验表单并弹出确认对话框
	 */
	public void addpaymentbutton(View v) {
		// Only the Alipay button's state is checked, so any other state is treated as a bank
		// account.
		if (alipayRadio.isChecked()) {
			/*用户选择为支付宝账户*/
			accountType = "1";
			accountNumber = alipayNumberEdit.getText().toString().trim();
			accountPersonName = alipayNameEdit.getText().toString().trim();

			// A fixed bank name is stored for Alipay so that both account types fill the same
			// fields.
			bankName = "支付宝";
			// Values are trimmed first, so whitespace-only input counts as blank; either blank
			// field stops the submit.
			if ("".equals(accountNumber) | "".equals(accountPersonName)) {
				showDialog("请您填写完整支付宝信息！");
				return;
			}
		} else {
			/*用户选择为银行账户*/
			accountType = "0";
			bankName = bankNameEdit.getText().toString().trim();
			accountNumber = bankNumberEdit.getText().toString().trim();
			accountPersonName = bankPersonNameEdit.getText().toString().trim();
			bankLocation = bankLocationText.getText().toString().trim();

			if ("".equals(bankName) | "".equals(accountNumber) | "".equals(accountPersonName)) {
				showDialog("请您填写完整银行卡信息！");
				return;
			}

			// The location is checked only after the other bank fields pass, so a missing field is
			// reported before a missing region.
			if ("".equals(bankLocation)) {
				showDialog("请您选择地区！");
				return;
			}
		}

		MyDialog confirmDialog = new MyDialog(AddPaymentMethodActivity.this, (byte) 0);
		confirmDialog.setTitleText("温馨提示");
		if ("1".equals(accountType)) {
			confirmDialog.setContentText("确认添加" + accountNumber + "支付宝帐号为收款帐户吗？");
		} else {
			// 帐号不足四位时显示整个帐号
			String tailNumber = accountNumber.length() > 4 ? accountNumber.substring(accountNumber.length() - 4) : accountNumber;
			confirmDialog.setContentText("确认添加尾号为" + tailNumber + "的银行卡为收款帐户吗？");
		}

		// The listener receives the dialog so it can act on the confirmation.
		confirmDialog.setSubmitListener(new PaymentConfirmClickListener(this, confirmDialog));
		confirmDialog.show();
	}

	public void onEventMainThread(LongValueEvent event) {
		loadingDialog.dismiss();

		// Any non-200 code, or a null event, shows the failure dialog and keeps the form open.
		if ((event != null) && (200 == event.getCode())) {
			// 添加成功
			dataCenter.showToast(this, "添加成功");
			finish();
		} else {
			// 添加失败
			showTitledDialog("修改失败", "确定");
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
}
