package com.dratabex.adapter.order;

import android.view.View;

final class CommentResetClick implements View.OnClickListener {

    private final OrderCommentAdapter_P presenter;

    CommentResetClick(OrderCommentAdapter_P presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        // The click is ignored without a listener; otherwise it fetches the tutor's details.
        if (this.presenter.listener != null) {
            this.presenter.listener.fetchTutorDetails();
        }
    }
}
