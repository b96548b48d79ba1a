/*
 * Edits an existing payout account passed in the "bankinfo" extra. onCreate checks the radio
 * button for that account's payment type and fills the matching fields. The submit button
 * validates the form into package fields and asks for confirmation, and
 * PaymentConfirmClickListener2 takes over from there. The radio group, option row and region popup
 * use listeners built with this activity. The TutorOpenEvent handler dismisses the loading dialog
 * and finishes on code 200.
 */
package com.dratabex.activity.tutor.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.TutorOpenEvent;
import com.dratabex.rbean.main.tutor.TeacherViewAccountsInfoBean;
import com.dratabex.view.dialog.MyDialog;
import com.dratabex.view.popupwindow.AddressSelectPopupWindow;

/**  修改收款账户
 *
 */

public class UpdatePaymentMethodActivity extends BaseActivity {

    private Button submitButton;
    private LinearLayout optionLayout;
    private RadioGroup accountTypeGroup;		// 账号类型单选按钮组
    RadioButton alipayRadio, bankRadio;					// 单选按钮
    LinearLayout alipayAccountLayout, bankAccountLayout;	// 支付宝帐号、银行账号区域
    private EditText alipayNumberEdit,			// 支付宝账号
            alipayNameEdit,				// 支付宝姓名
            bankNumberEdit,				// 银行卡号码
            bankNameEdit,				// 银行名称
            bankHolderEdit;				// 银行卡持有人姓名
    TextView locationView;					// 开户所在地
    private TextView titleView;					// 标题
    TeacherViewAccountsInfoBean accountInfo;    // 老师收款信息
    /**
     * paymentType is "1" for the alipayRadio account and "0" for a bank card; submit sets it
     * together with accountName, accountNumber and accountHolder before the confirm dialog reads
     * them.
     */
    String paymentType = null;
    String accountName = null;
    String accountNumber = null;
    String accountHolder = null;
    private String region = null;			// 开户所在地
    String bankProvince = null;
    String bankCity = null;
    AddressSelectPopupWindow addressPopup;

    Dialog loadingDialog;
    /**
     * Created with the activity object and attached in onCreate once the views are looked up.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new PaymentTypeCheckedListener(this);
    private View.OnClickListener optionClickListener = new PaymentPopupShowListener(this);

    /**
     * Switches the screen to edit mode and copies the stored account into the fields of the given
     * type.
     */
    private void fillAccountInfo(boolean isAlipay) {
        submitButton.setText("修改");
        titleView.setText("修改收款账户");
        if (isAlipay) {
            alipayNumberEdit.setText(accountInfo.getBank_account() + "");
            alipayNameEdit.setText(accountInfo.getBank_account_name() + "");
        } else {
            bankNameEdit.setText(accountInfo.getOpening_bank() + "");
            bankNumberEdit.setText(accountInfo.getBank_account() + "");
            bankHolderEdit.setText(accountInfo.getBank_account_name() + "");
            String province = accountInfo.getBank_province();
            String city = accountInfo.getBank_city();
            // When the province equals the city, the name is shown once followed by a space;
            // otherwise the two are joined by a space.
            if(province.equals(city))
                locationView.setText(province+" ");
            else
                locationView.setText(province + " " + city);

        }
    }

    // 提交收款账户修改
    public void addpaymentbutton(View view) {
        // alipayRadio checked means type "1"; any other state, including neither button checked,
        // is treated as a bank card with type "0".
        if (alipayRadio.isChecked()) {
            paymentType = "1";
            accountNumber = alipayNumberEdit.getText().toString().trim();
            accountHolder = alipayNameEdit.getText().toString().trim();
            accountName = "支付宝";
            // Any empty trimmed field stops the submit with a notice before any dialog is built.
            if ("".equals(accountNumber) | "".equals(accountHolder)) {
                showDialog("请您填写完整支付宝信息！");
                return;
            }
        } else {
            paymentType = "0";
            accountName = bankNameEdit.getText().toString().trim();
            accountNumber = bankNumberEdit.getText().toString().trim();
            accountHolder = bankHolderEdit.getText().toString().trim();
            // region is the location label's text, so an account loaded in onCreate passes this
            // check without reopening the popup.
            region = locationView.getText().toString().trim();

            if ("".equals(accountName) | "".equals(accountNumber) | "".equals(accountHolder)) {
                showDialog("请您填写完整银行卡信息！");
                return;
            }
            if ("".equals(region)) {
                showDialog("请您选择地区！");
                return;
            }
        }
        MyDialog myDialog=new MyDialog(this, (byte) 0);
        myDialog.setTitleText("温馨提示");
        // The text names the full account for type "1", but only the last four characters of a
        // bank number: "123456" gives "3456".
        if("1".equals(paymentType)){
            myDialog.setContentText("确认修改"+accountNumber+"支付宝帐号为收款帐户吗？");
        }else {
            // A number shorter than four characters makes substring throw, which is caught to show
            // a format error instead of the confirm dialog.
            try {
                myDialog.setContentText("确认修改尾号为" + accountNumber.substring(accountNumber.length() - 4) + "的银行卡为收款帐户吗？");
            }catch (Exception e ){
                showDialog("输入格式错误");
                return;
            }
        }
        // PaymentConfirmClickListener2 receives both this activity and the dialog.
        myDialog.setSubmitListener(new PaymentConfirmClickListener2(this,myDialog));
        myDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);
        // The caller must supply "bankinfo" as a TeacherViewAccountsInfoBean; its payment type
        // picks the initial tab below.
        accountInfo = (TeacherViewAccountsInfoBean) getIntent().getSerializableExtra("bankinfo");
        addressPopup = new AddressSelectPopupWindow(this);
        submitButton = (Button) findViewById(R.id.submit_button);
        optionLayout = (LinearLayout) findViewById(R.id.setup_option3);
        accountTypeGroup = (RadioGroup) findViewById(R.id.add_account_radiogroup);
        alipayRadio = (RadioButton) findViewById(R.id.add_account_radiobutton1);
        bankRadio = (RadioButton) findViewById(R.id.add_account_radiobutton2);
        alipayAccountLayout = (LinearLayout) findViewById(R.id.add_alipayaccount);
        bankAccountLayout = (LinearLayout) findViewById(R.id.add_bankaccount);
        // Attached before the setChecked calls below, so it also runs for the initial selection
        // and shows the matching layout.
        accountTypeGroup.setOnCheckedChangeListener(checkedChangeListener);
        alipayNumberEdit = (EditText) findViewById(R.id.alipay_number);			// 支付宝账号
        alipayNameEdit = (EditText) findViewById(R.id.alipay_name);
        bankNameEdit = (EditText) findViewById(R.id.bank_name);
        bankNumberEdit = (EditText) findViewById(R.id.bank_number);				// 银行卡号码
        bankHolderEdit = (EditText) findViewById(R.id.bank_person_name);		// 银行卡持有人姓名
        locationView = (TextView) findViewById(R.id.bank_loaction);				// 开户所在地
        titleView = (TextView) findViewById(R.id.account_top_title);
        // Type "1" opens the alipayRadio tab; any other value, null included, opens the bank-card
        // tab.
        if ("1".equals(accountInfo.getPayment_type())) {
            alipayRadio.setChecked(true);
            fillAccountInfo(true);
        } else {
            bankRadio.setChecked(true);
            fillAccountInfo(false);
        }
        addressPopup.setSelectListener(new PaymentMethodSubmitListener(this));
        optionLayout.setOnClickListener(optionClickListener);
        // Created once here; the TutorOpenEvent handler dismisses it whatever the outcome.
        loadingDialog = DataCener.getInstance().showLoading(this);
    }

    /**
     * 请求更新处理
     * @param event
     */
    public void onEventMainThread(TutorOpenEvent event) {
        loadingDialog.dismiss();
        // Only a non-null event with code 200 counts as success: a toast, then finish(). Anything
        // else keeps the screen open with a failure dialog.
        if (event != null && 200 == event.getCode()) {
               dataCenter.showToast(this, "修改成功！");
                finish();
        } else {
            showTitledDialog("修改失败", "确定");
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are reported to StatService as a pair for page statistics.
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
}
