/*
 * Account step of tutor authentication: onCreate loads four text fields and a two-way
 * default-account choice from the shared data center, and next writes them back before opening the
 * connector step. The data-center slots reused here are price range, available time, service area,
 * contact phone and contact email. ActivityAuthConnector sends those same slots in its
 * submitAuthInfo call, so the values saved here travel with the final submission.
 */
package com.dratabex.activity.tutor.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.edututors.DataCener;

public class ActivityAuthAccountInfo extends BaseActivity {

    private EditText bankCardEdit = null;

    private EditText bankCardAccountEdit = null;

    private EditText bankNameEdit = null;

    private EditText alipayAccountEdit = null;

    private TextView defaultAccount1View = null;

    private TextView defaultAccount2View = null;

    private static String bankCardPattern = "/^\\d{19}$/";

    /**
     * True when the first account is the default; next stores true as contact email "0" and false
     * as "1".
     */
    private boolean defaultAccountFirst = true;

    /**
     * Both radio handlers flip the current choice rather than selecting their own row, so tapping
     * the row that is already checked also moves the check to the other row.
     */
    public void account_layout1(View view) {
        if (defaultAccountFirst) {
            defaultAccount1View
                    .setBackgroundResource(R.drawable.radiobutton_nocheck);
            defaultAccount2View
                    .setBackgroundResource(R.drawable.radiobutton_checked);
            defaultAccountFirst = false;
        } else {
            defaultAccount1View
                    .setBackgroundResource(R.drawable.radiobutton_checked);
            defaultAccount2View
                    .setBackgroundResource(R.drawable.radiobutton_nocheck);
            defaultAccountFirst = true;
        }

    }

    /**
     * Works exactly like account_layout1: a tap flips the default account no matter which row was
     * touched.
     */
    public void account_layout2(View view) {
        if (defaultAccountFirst) {
            defaultAccount1View
                    .setBackgroundResource(R.drawable.radiobutton_nocheck);
            defaultAccount2View
                    .setBackgroundResource(R.drawable.radiobutton_checked);
            defaultAccountFirst = false;
        } else {
            defaultAccount1View
                    .setBackgroundResource(R.drawable.radiobutton_checked);
            defaultAccount2View
                    .setBackgroundResource(R.drawable.radiobutton_nocheck);
            defaultAccountFirst = true;
        }
    }

    /**
     * On each touch-down, hides the keyboard if the touch lands outside the focused edit text,
     * then always passes the event on so views still receive it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (dataCenter.isTouchOutsideEditText(v, ev))
                dataCenter.hideKeyboard(v.getWindowToken());

        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * Copies the fields into the data center: bank card into price range, card account into
     * available time, bank name into service area and alipayAccountEdit into contact phone.
     * Nothing is validated here.
     */
    public void next(View view) {
        String bankCard = this.bankCardEdit.getText().toString() == null ? null
                : this.bankCardEdit.getText().toString();
        dataCenter.setPriceRange(bankCard);
        dataCenter.setAvailableTime(getStringValue(bankCardAccountEdit
                .getText()));
        dataCenter.setServiceArea(getStringValue(bankNameEdit.getText()));
        dataCenter.setContactPhone(getStringValue(alipayAccountEdit.getText()));
        if (defaultAccountFirst) {
            dataCenter.setContactEmail("0");
        } else {
            dataCenter.setContactEmail("1");
        }
        // The fields are stored before the next screen is launched, so ActivityAuthConnector can
        // submit them.
        startActivity(new Intent(context, ActivityAuthConnector.class));
    }

    private static String getStringValue(Editable str) {
        return null == str ? null : str.toString();
    }

    /**
     * Treats null and the empty string alike, so onCreate keeps the layout's own content when a
     * slot has never been filled.
     */
    private static boolean isNotEmpty(String str) {
        return str != null && !"".equals(str);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_account_info);
        context = this;
        bankCardEdit = (EditText) findViewById(R.id.auth_bank_card);
        bankCardAccountEdit = (EditText) findViewById(R.id.auth_bank_card_account);
        bankNameEdit = (EditText) findViewById(R.id.auth_bank_name);
        alipayAccountEdit = (EditText) findViewById(R.id.auth_alipay_account);
        defaultAccount1View = (TextView) findViewById(R.id.auth_default_account1);
        defaultAccount2View = (TextView) findViewById(R.id.auth_default_account2);

        // Restores values saved by an earlier visit, so coming back to this step shows what was
        // typed.
        if (dataCenter != null) {
            if (isNotEmpty(dataCenter.getPriceRange())) {
                bankCardEdit.setText(dataCenter.getPriceRange());
            }
            if (isNotEmpty(dataCenter.getAvailableTime())) {
                bankCardAccountEdit.setText(dataCenter.getAvailableTime());
            }
            if (isNotEmpty(dataCenter.getServiceArea())) {
                bankNameEdit.setText(dataCenter.getServiceArea());
            }
            if (isNotEmpty(dataCenter.getContactPhone())) {
                alipayAccountEdit.setText(dataCenter.getContactPhone());
            }
            // Only "0" selects the first account and any other non-empty value selects the second;
            // an empty slot leaves the flag at true without changing the drawables.
            if (isNotEmpty(dataCenter.getContactEmail())) {

                if ("0".equals(dataCenter.getContactEmail())) {
                    defaultAccountFirst = true;
                    defaultAccount1View
                            .setBackgroundResource(R.drawable.radiobutton_checked);
                    defaultAccount2View
                            .setBackgroundResource(R.drawable.radiobutton_nocheck);
                } else {
                    defaultAccountFirst = false;
                    defaultAccount1View
                            .setBackgroundResource(R.drawable.radiobutton_nocheck);
                    defaultAccount2View
                            .setBackgroundResource(R.drawable.radiobutton_checked);
                }
            }

        }

    }

    /**
     * Pause and resume are reported to Baidu StatService for page statistics.
     */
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
