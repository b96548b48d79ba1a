/*
 * Opens the income and expense details screen on tap, building the Intent from the fragment's host
 * activity and passing no extras.
 */
package com.dratabex.activity.tutor.click;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.mycenter.MyPaymentActivity;

final class PaymentClickListener implements View.OnClickListener {
    final MainMineFragment fragment;

    PaymentClickListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 收支明细
        Intent intent = new Intent(fragment.getActivity(),
                MyPaymentActivity.class);
        fragment.startActivity(intent);
    }
}
