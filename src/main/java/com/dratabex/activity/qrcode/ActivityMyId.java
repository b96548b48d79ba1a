/*
 * Shows the id from the intent's "id" extra as a text line and as a QR code that QrCodeGenerator
 * draws into an ImageView.
 */
package com.dratabex.activity.qrcode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.qrcode.QrCodeGenerator;

public class ActivityMyId extends Activity {
	 private ImageView detailImage;
	 private TextView detailText;
	 private QrCodeGenerator generator;
	 /**
	  * The View parameter gives the signature a layout onClick handler needs; it just closes the
	  * screen.
	  */
	 public void back(View view){
		finish();
	 }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_id);
		String id = getIntent().getStringExtra("id");	
		detailImage = (ImageView) findViewById(R.id.detail_img);
		detailText = (TextView) findViewById(R.id.detail_txt);
		detailText.setText("我的ID："+id);
		 generator = new QrCodeGenerator();
		 generator.setImageView(detailImage);
		 generator.setActivity(this);
		 // The code's side is 250 times R.dimen.one_dp in pixels, cut to int; a one_dp of 2.5 px
		 // gives 625.
		 generator.createQrCode(id, (int)(getResources().getDimension  (R.dimen.one_dp)*250));	
	}
}
