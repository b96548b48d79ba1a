/*
 * Opens the product detail screen with no extras whenever the right-side head image is tapped; the
 * clicked view and its tags are ignored.
 */
package com.dratabex.adapter.chat;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.info.ActivityTProductDetail3;

final class ProductDetailClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    
    ProductDetailClickListener(ChatMessageAdapter messageAdapter) {
        adapter = messageAdapter;
    }

    @Override
    public final void onClick(View v) {
        adapter.context.startActivity(new Intent(adapter.context,
                ActivityTProductDetail3.class));
    }
}
