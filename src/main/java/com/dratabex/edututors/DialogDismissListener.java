/*
 * Click handler that only dismisses the dialog it was built with; DataCener uses it on the submit
 * button of the under-review notice.
 */
package com.dratabex.edututors;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class DialogDismissListener implements View.OnClickListener {
    final DataCener owner;
    final MyDialog dialog;

    DialogDismissListener(DataCener dataCener, MyDialog dialog) {
        this.owner = dataCener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
