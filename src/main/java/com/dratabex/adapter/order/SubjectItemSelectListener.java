/*
 * Marks the tapped subject as checked on the presenter, then has it re-run check.
 */
package com.dratabex.adapter.order;

import android.content.DialogInterface;

final class SubjectItemSelectListener implements DialogInterface.OnClickListener {

        private final SubjectDialogClick parent;

        SubjectItemSelectListener(SubjectDialogClick parent) {
            this.parent = parent;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Only ever sets true, so picking a subject again never unchecks it.
            this.parent.presenter.subjectChecked[which]=true;
            this.parent.presenter.check();
        }
    }
