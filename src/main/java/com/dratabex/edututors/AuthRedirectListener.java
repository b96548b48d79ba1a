/*
 * Click handler for a dialog's submit button: it opens ActivityAuthOne from the stored context and
 * then dismisses the dialog it was built with, so the dialog closes after the new screen has been
 * requested.
 */
package com.dratabex.edututors;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dratabex.activity.tutor.mine.ActivityAuthOne;
import com.dratabex.view.dialog.MyDialog;

final class AuthRedirectListener implements View.OnClickListener {
    final DataCener owner;
    final Context context;
    final MyDialog dialog;

    AuthRedirectListener(DataCener dataCener, Context ctx, MyDialog dialog) {
        this.owner = dataCener;
        this.context = ctx;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        context.startActivity(new Intent(context, ActivityAuthOne.class));
        dialog.dismiss();
    }
}
