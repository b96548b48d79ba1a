/*
 * Validates the rating and comment text on an OrderCommentAdapter, then either submits them to its
 * secondary listener or shows an "information incomplete" toast.
 */
package com.dratabex.adapter.order;

import android.view.View;
import android.widget.Toast;

final class CommentSubmitClick implements View.OnClickListener {

    private final OrderCommentAdapter adapter;

    CommentSubmitClick(OrderCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        if (this.adapter.secondListener != null) {
            // The float rating is cut to a whole number, so 2.5 stars submits 2 and 0.5 becomes 0,
            // which is rejected.
            long score = (long) this.adapter.ratingBar.getRating();
            String content = this.adapter.contentEdit.getText().toString();
            // Submission needs at least one whole star and some text.
            if (score > 0 && content != null && !("").equals(content)) {
                this.adapter.secondListener.submitComment(score,content);
            } else {
                Toast.makeText(this.adapter.context, "信息填写不完全", 500).show();
            }
        }
    }
}
