/*
 * Opens the map screen centred on the tutor release screen's stored location, passing its
 * latitude, longitude and address as the extras "cLat", "cLon" and "address". Renaming a key here
 * needs the same change wherever the map screen reads it.
 */
package com.dratabex.activity.tutor.release;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.map.MyMapActivity;

final class TutorLocationClickListener implements View.OnClickListener {
	final ActivityReleaseTutor tutor;
    
    TutorLocationClickListener(ActivityReleaseTutor activity) {
        this.tutor = activity;
    }

    @Override
    public final void onClick(View arg0) {
        Intent intent = new Intent(this.tutor, MyMapActivity.class);
        intent.putExtra("cLat", this.tutor.location.getLat());
        intent.putExtra("cLon", this.tutor.location.getLon());
        intent.putExtra("address", this.tutor.location.getAddress());
        this.tutor.startActivity(intent);
    }
}
