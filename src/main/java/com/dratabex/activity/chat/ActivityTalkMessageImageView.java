/*
 * Image viewer for a chat picture loaded from the app image directory under the file name passed
 * in the "name" extra. Every zoom or turn rebuilds the displayed bitmap from the originally
 * decoded bitmap with one matrix that applies the cumulative scale and then the summed rotation,
 * so repeated taps never resample an already transformed copy. The zoom buttons toggle each
 * other's clickability to keep the scale between 1 and roughly screen size.
 */
package com.dratabex.activity.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.AppConfig;

public class ActivityTalkMessageImageView extends BaseActivity implements
		View.OnClickListener {

	private ImageView imageView;

	private View rebackButton;

	private Button bigButton;

	private Button smallButton;

	private Button turnLeftButton;

	private Button turnRightButton;

	private String imagePath;

	private Bitmap bitmap;

	/**
	 * Screen size is used only as the upper bound checked when enlarging.
	 */
	private int screenWidth;

	private int screenHeight;

	private final int fixedOffset = 0;

	/**
	 * Cumulative zoom factor, multiplied by 1.25 or 0.8 per tap; 1 means original size.
	 */
	private float scaleX = 1;

	private float scaleY = 1;

	/**
	 * The sum of leftAngle and rightAngle is the rotation in degrees applied after scaling.
	 */
	private float leftAngle;

	private float rightAngle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.talkmessage_imageview);
		imageView = (ImageView) findViewById(R.id.talkmessage_imageview);
		rebackButton = findViewById(R.id.login_reback_btn);
		rebackButton.setOnClickListener(this);
		bigButton = (Button) findViewById(R.id.imageview_bigbtn);
		smallButton = (Button) findViewById(R.id.imageview_smallbtn);
		turnLeftButton = (Button) findViewById(R.id.imageview_turnleft);
		turnRightButton = (Button) findViewById(R.id.imageview_turnright);
		bigButton.setOnClickListener(this);
		smallButton.setOnClickListener(this);
		// Starts unclickable because the image starts at scale 1, the smallest scale the shrink
		// check allows.
		smallButton.setClickable(false);
		turnLeftButton.setOnClickListener(this);
		turnRightButton.setOnClickListener(this);

		imagePath = getIntent().getStringExtra("name");
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		// Kept unchanged as the source for every later transform.
		bitmap = BitmapFactory.decodeFile(AppConfig.getImageDir() + imagePath);
		imageView.setImageBitmap(bitmap);
	}

	@Override
	public void onClick(View v) {
		Bitmap bitmapOrg;
		int width, height;
		Matrix matrix;
		switch (v.getId()) {
		case R.id.login_reback_btn:
			finish();
			break;
		case R.id.imageview_bigbtn:
			bitmapOrg = bitmap;
			width = bitmapOrg.getWidth();
			height = bitmapOrg.getHeight();
			// Scale grows by a quarter per tap: after two taps it is 1.5625.
			scaleX *= 1.25;
			scaleY *= 1.25;
			matrix = new Matrix();
			matrix.postScale(scaleX, scaleY);
			// Rotation is applied after scaling; createBitmap with this matrix sizes the new
			// bitmap to the transformed bounds.
			matrix.postRotate(leftAngle + rightAngle);
			bitmapOrg = Bitmap.createBitmap(bitmapOrg, 0, 0, width, height,
					matrix, true);
			imageView.setImageBitmap(bitmapOrg);
			// Looks one step ahead using the original bitmap size: if another 1.25 step would
			// exceed the screen in either dimension, enlarging stops. For example, a
			// 400-pixel-wide image at scale 1.5625 on a 720-pixel-wide screen gives 1.5625 * 1.25
			// * 400 = 781 > 720, so the button is disabled.
			if (scaleX * 1.25 * width > screenWidth
					|| scaleY * 1.25 * height > screenHeight) {
				bigButton.setClickable(false);
			}
			// After any enlargement, shrinking is possible again.
			smallButton.setClickable(true);
			break;
		case R.id.imageview_smallbtn:
			bitmapOrg = bitmap;
			width = bitmapOrg.getWidth();
			height = bitmapOrg.getHeight();
			scaleX *= 0.8;
			scaleY *= 0.8;
			matrix = new Matrix();
			matrix.postScale(scaleX, scaleY);
			matrix.postRotate(leftAngle + rightAngle);
			bitmapOrg = Bitmap.createBitmap(bitmapOrg, 0, 0, width, height,
					matrix, true);
			imageView.setImageBitmap(bitmapOrg);
			// Also one step ahead: shrinking is disabled once another 0.8 step would take the
			// scale below 1 (1.25 shrinks to 1.0, and 1.0 * 0.8 < 1). Enlarging is re-enabled only
			// in the else branch.
			if (scaleX * 0.8 * width < width || scaleY * 0.8 * height < height) {
				smallButton.setClickable(false);
			} else {
				bigButton.setClickable(true);
			}
			break;
		case R.id.imageview_turnleft:
			bitmapOrg = bitmap;
			// Rotation also starts from the original bitmap, with the current zoom and the left and
			// right turns together; three left taps give 135 degrees.
			leftAngle += 45;
			matrix = new Matrix();
			matrix.postScale(scaleX, scaleY);
			matrix.postRotate(leftAngle + rightAngle);
			bitmapOrg = Bitmap.createBitmap(bitmapOrg, 0, 0,
					bitmapOrg.getWidth(), bitmapOrg.getHeight(), matrix, true);
			imageView.setImageBitmap(bitmapOrg);
			break;
		case R.id.imageview_turnright:
			bitmapOrg = bitmap;
			// rightAngle counts the right turns, which take back left ones.
			rightAngle -= 45;
			matrix = new Matrix();
			matrix.postScale(scaleX, scaleY);
			matrix.postRotate(leftAngle + rightAngle);
			bitmapOrg = Bitmap.createBitmap(bitmapOrg, 0, 0,
					bitmapOrg.getWidth(), bitmapOrg.getHeight(), matrix, true);
			imageView.setImageBitmap(bitmapOrg);
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity here, and the key event is still passed on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
