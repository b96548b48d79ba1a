/*
 * Click handler on the create order screen that opens the map screen, passing the current
 * location's latitude, longitude and address when one is set.
 */
package com.dratabex.activity.tutor.order;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.map.MyMapActivity;

final class CreateOrderMapClickListener implements View.OnClickListener {

    /** Parent object. */
    final ActivityCreateOrder activity;

    /**
     * Constructs this object.
     */
    CreateOrderMapClickListener(ActivityCreateOrder activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.context, MyMapActivity.class);
        // With no location the map starts with no cLat, cLon or address extras.
        if (activity.location != null) {
            intent.putExtra("cLat", activity.location.getLat());
            intent.putExtra("cLon", activity.location.getLon());
            intent.putExtra("address", activity.location.getAddress());
        }
        activity.startActivity(intent);
    }
}
