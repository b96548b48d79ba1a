/*
 * Dismisses the version guide on a click. It marks the app as no longer first-run and saves the
 * running version name, so the next splash launch finds the versions equal and skips both guides.
 * It then opens PMainActivity or MainActivity according to DataCener.isParent and finishes the
 * guide.
 */
package com.dratabex.activity.start;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.PMainActivity;
import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;

final class VersionGuideClickListener
        implements View.OnClickListener {
    VersionGuideClickListener(ActivityVersionGuide activity) {
        super();
        this.guide = activity;
    }

    private final ActivityVersionGuide guide;

    @Override
    public final void onClick(View v) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(guide);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirstIn", false);
        editor.putString("CurrentVersion", AppConfig.getVersionName());
        editor.commit();

        boolean isParents = DataCener.getInstance().isParent();

        // The raw Class type only feeds the Intent constructor below.
        Class clazz = isParents ? PMainActivity.class : MainActivity.class;

        Intent intent = new Intent(guide, clazz);
        guide.startActivity(intent);
        guide.finish();
    }
}
