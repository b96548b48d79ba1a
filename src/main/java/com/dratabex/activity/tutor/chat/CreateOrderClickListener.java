/*
 * Click handler on the student chat screen that opens the order-creation screen for the chat
 * partner, passing the push user id and nickname. It does so only when the shared data center
 * holds a non-empty name list; otherwise it shows a toast asking the user to publish a course
 * first.
 */
package com.dratabex.activity.tutor.chat;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.tutor.order.ActivityCreateOrder;
import com.dratabex.edututors.DataCener;

final class CreateOrderClickListener implements View.OnClickListener {
    final ActivityStudentChat chat;

    CreateOrderClickListener(ActivityStudentChat chat) {
        this.chat = chat;
    }

    public final void onClick(View v) {
        if(DataCener.getInstance().getNameList() != null && DataCener.getInstance().getNameList().size() != 0) {
            Intent intent = new Intent(this.chat.appContext, ActivityCreateOrder.class);
            intent.putExtra("parentpushuserid", ActivityStudentChat.pushUserId);
            intent.putExtra("parentname", this.chat.nickname);
            // Request code 3622 identifies this result when it comes back to the chat activity.
            this.chat.startActivityForResult(intent, 3622);
        } else {
            DataCener.getInstance();
            DataCener.showToast(this.chat.appContext, "您还没有发布课程，请先发布课程！");
        }

    }
}
