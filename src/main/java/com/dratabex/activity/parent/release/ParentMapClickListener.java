/*
 * Opens MyMapActivity with the form's current location, passing latitude, longitude and address as
 * the extras "cLat", "cLon" and "address".
 */
package com.dratabex.activity.parent.release;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.map.MyMapActivity;

final class ParentMapClickListener implements View.OnClickListener {

    ParentMapClickListener(ActivityReleaseParent act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MyMapActivity.class);
        intent.putExtra("cLat",activity.location.getLat());
        intent.putExtra("cLon",activity.location.getLon());
        intent.putExtra("address",activity.location.getAddress());
        // Started with startActivity, so the form's onActivityResult is not called for this
        // screen.
        activity.startActivity(intent);
    }

    private final ActivityReleaseParent activity;
}
