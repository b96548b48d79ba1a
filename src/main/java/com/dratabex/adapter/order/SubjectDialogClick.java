/*
 * Opens a subject picker dialog over OrderOrderAdapter_P's subject names when clicked.
 */
package com.dratabex.adapter.order;

import android.app.AlertDialog;
import android.view.View;

final class SubjectDialogClick implements View.OnClickListener {

        /**
         * Package-visible so SubjectItemSelectListener can reach the presenter.
         */
        final OrderOrderAdapter_P presenter;

        SubjectDialogClick(OrderOrderAdapter_P presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.presenter.context);
            builder.setTitle("选择科目");
            // Each tap goes to SubjectItemSelectListener, which uses this handler to reach the
            // presenter.
            builder.setItems(this.presenter.subjectNames, new SubjectItemSelectListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }
