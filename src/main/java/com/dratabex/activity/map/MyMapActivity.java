package com.dratabex.activity.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dratabex.activity.BaseActivity;
import com.dratabex.eventbus.event.location.SelectedLocationEvent;
import com.dratabex.rbean.location.LocationInfoBean;
import com.hzganggangedu.student.R;

import de.greenrobot.event.EventBus;

/**
 * Picks the place of a lesson or demand. Opened with the caller's place ("cLat", "cLon",
 * "address"); the map itself is the map SDK's and is not drawn here, so the place is confirmed by
 * its address (its area code is read from the address). The pick is posted as a
 * SelectedLocationEvent for the forms and returned under "local" to a caller that asked for a
 * result.
 */
public class MyMapActivity extends BaseActivity {

	private EditText addressText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_map);
		addressText = (EditText) findViewById(R.id.activity_map_address);
		addressText.setText(getIntent().getStringExtra("address"));
		findViewById(R.id.activity_map_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirm();
			}
		});
	}

	final void confirm() {
		Intent intent = getIntent();
		LocationInfoBean location = new LocationInfoBean();
		location.setLat(intent.getDoubleExtra("cLat", -1.0));
		location.setLon(intent.getDoubleExtra("cLon", -1.0));
		location.setAddress(addressText.getText().toString());
		SelectedLocationEvent event = new SelectedLocationEvent();
		event.setLocationInfo(location);
		EventBus.getDefault().post(event);
		setResult(RESULT_OK, new Intent().putExtra("local", location));
		finish();
	}
}
