/*
 * Opens the settings page on tap, building and starting the Intent with fragment.context rather
 * than with the fragment and its host activity as the other listeners do.
 */
package com.dratabex.activity.tutor.click;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.setup.ActivitySetUpPage;

final class SetUpClickListener implements View.OnClickListener {
    final MainMineFragment fragment;

    SetUpClickListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.context, ActivitySetUpPage.class);
        fragment.context.startActivity(intent);
    }
}
