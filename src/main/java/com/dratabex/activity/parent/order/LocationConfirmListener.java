/*
 * Dialog button handler that, once a location is confirmed, reports the start or end of a teaching
 * session to the server with the current time and the confirmed place. The activity's isSignIn
 * flag picks sign-in or sign-off, and timeId names the session. Each branch shows loading with its
 * own code before the request, and the dialog is dismissed after either request is sent.
 */
package com.dratabex.activity.parent.order;

import android.content.DialogInterface;

import com.dratabex.rbean.location.LocationInfoBean;

import java.util.Date;

final class LocationConfirmListener implements DialogInterface.OnClickListener {

    LocationConfirmListener(OrderProcessActivity activity, LocationInfoBean location) {
        this.activity = activity;
        this.location = location;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (activity.isSignIn) {
            activity.showLoading(1);
            // The time sent is epoch milliseconds taken at the moment of the click.
            activity.dataCenter.getNetClient().signInTeaching(activity.timeId, (new Long((new Date()).getTime()))
                    , location.getAddress(), location.getLon(), location.getLat());
        } else {
            activity.showLoading(2);
            activity.dataCenter.getNetClient().signOffTeaching(activity.timeId, (new Long((new Date()).getTime()))
                    , location.getAddress(), location.getLon(), location.getLat());
        }
        dialogInterface.dismiss();
    }

    private final OrderProcessActivity activity;
    private final LocationInfoBean location;
}
