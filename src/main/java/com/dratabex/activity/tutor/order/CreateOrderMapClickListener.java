package com.dratabex.activity.tutor.order;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.map.MyMapActivity;

final class CreateOrderMapClickListener implements View.OnClickListener {

    /** Parent object. */
    final ActivityCreateOrder order;

    /**
     * Constructs this object.
     */
    CreateOrderMapClickListener(ActivityCreateOrder order) {
        this.order = order;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(order.context, MyMapActivity.class);
        // Without a chosen location the map opens with no centre or address extras. With one, it
        // gets the latitude, longitude and address.
        if (order.location != null) {
            intent.putExtra("cLat", order.location.getLat());
            intent.putExtra("cLon", order.location.getLon());
            intent.putExtra("address", order.location.getAddress());
        }
        order.startActivity(intent);
    }
}
