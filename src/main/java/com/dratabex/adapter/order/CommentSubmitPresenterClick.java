/*
 * Validates the rating and comment text held by an OrderCommentAdapter_P and passes them to its
 * listener's submitComment, or shows a toast when input is missing.
 */
package com.dratabex.adapter.order;

import android.view.View;
import android.widget.Toast;

final class CommentSubmitPresenterClick implements View.OnClickListener {

    private final OrderCommentAdapter_P presenter;

    CommentSubmitPresenterClick(OrderCommentAdapter_P presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        // Without a listener the click does nothing, not even the toast.
        if (this.presenter.listener != null) {
            // The cast truncates the rating, so 3.5 becomes 3 and anything under 1 becomes 0.
            long score = (long) this.presenter.ratingBar.getRating();
            String content = this.presenter.contentEdit.getText().toString();
            if (score > 0 && content != null && !("").equals(content)) {
                // Only a nonzero score with non-empty text reaches submitComment; otherwise a toast
                // says the info is incomplete.
                this.presenter.listener.submitComment(score,content);
            } else {
                Toast.makeText(this.presenter.context, "信息填写不完全", 500).show();
            }
        }
    }
}
