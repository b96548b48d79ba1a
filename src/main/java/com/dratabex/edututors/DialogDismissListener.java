package com.dratabex.edututors;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class DialogDismissListener implements View.OnClickListener {
    final DataCener owner;
    final MyDialog dialog;

    DialogDismissListener(DataCener dataCener, MyDialog d) {
        this.owner = dataCener;
        this.dialog = d;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
