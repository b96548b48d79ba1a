/*
 * Opens the order detail screen for a tapped order message. It passes the order number that
 * bindMessage stored under R.id.auth_bank_card_account as the "ordersnumber" extra, and that
 * number may be null.
 */
package com.dratabex.adapter.chat;

import android.content.Intent;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.activity.parent.order.OrderDetailActivity;

final class OrderDetailClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    
    OrderDetailClickListener(ChatMessageAdapter messageAdapter) {
        adapter = messageAdapter;
    }

    @Override
    public final void onClick(View v) {
        String orderNumber = (String) v.getTag(R.id.auth_bank_card_account);
        Intent intent = new Intent(adapter.context, OrderDetailActivity.class); 
        intent.putExtra("ordersnumber", orderNumber);
        adapter.context.startActivity(intent);
    }
}
