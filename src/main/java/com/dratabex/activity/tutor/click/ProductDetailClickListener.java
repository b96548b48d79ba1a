/*
 * Opens the product detail screen on tap; the Intent carries no extras, so the detail screen gets
 * no product identifier from this listener.
 */
package com.dratabex.activity.tutor.click;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.info.ActivityTProductDetail3;

final class ProductDetailClickListener implements View.OnClickListener {
    final MainMineFragment fragment;

    ProductDetailClickListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 产品详情
        Intent intent = new Intent(fragment.getActivity(),
                ActivityTProductDetail3.class);

        fragment.startActivity(intent);

    }
}
