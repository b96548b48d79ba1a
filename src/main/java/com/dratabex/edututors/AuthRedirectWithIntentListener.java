package com.dratabex.edututors;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dratabex.activity.tutor.mine.ActivityAuthOne;
import com.dratabex.view.dialog.MyDialog;

final class AuthRedirectWithIntentListener implements View.OnClickListener {
    final DataCener owner;
    final Context context;
    final MyDialog dialog;

    AuthRedirectWithIntentListener(DataCener dataCener, Context ctx, MyDialog d) {
        this.owner = dataCener;
        this.context = ctx;
        this.dialog = d;
    }

    @Override
    public final void onClick(View view) {
        Intent i = new Intent(context, ActivityAuthOne.class);
        context.startActivity(i);
        dialog.dismiss();
    }
}
