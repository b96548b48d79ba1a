/*
 * Hosts two tabs in one screen, switching between a FragmentMineInfoUpdate and a MineHeadFragment
 * inside R.id.content. Clicks on the two tab layouts go through onClick to showTab, which
 * recolours both tabs and hides or lazily adds the fragments in one transaction. onClick then
 * records the tab in currentTab, which decides the fragment that receives onActivityResult. The
 * map, save and voice layout callbacks go to the info fragment, which onCreate creates by showing
 * tab 0 first.
 */
package com.dratabex.activity.mycenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseFragmentActivity;
import com.dratabex.activity.tutor.mine.FragmentMineInfoUpdate;
import com.dratabex.activity.tutor.mine.MineHeadFragment;
import com.dratabex.edututors.DataCener;

public class ActivityMineInfo extends BaseFragmentActivity implements
		View.OnClickListener {

	private Context context;
	private DataCener dataCenter;
	private FragmentManager fragmentManager;

	private View studentPhotoLayout, teacherPhotoLayout;
	private TextView studentPhotoText, teacherPhotoText;
	private FragmentMineInfoUpdate infoFragment;
	private MineHeadFragment teacherFragment;

	/**
	 * Index of the visible tab, 0 for the info fragment and 1 for the head fragment. It is only
	 * set after showTab has created that tab's fragment, so the fragment picked in
	 * onActivityResult has been created.
	 */
	private Integer currentTab = 0;

	/**
	 * Resets both tab texts to the grey default, hides every fragment already added, then marks
	 * the chosen tab with a dark background and white text. A fragment is added the first time its
	 * tab is shown and only shown again afterwards, so each tab keeps its state across switches. A
	 * value other than 0 or 1 leaves both fragments hidden.
	 */
	private void showTab(int tab) {
		studentPhotoText.setTextColor(Color.parseColor("#82858b"));
		teacherPhotoText.setTextColor(Color.parseColor("#82858b"));
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (infoFragment != null) {
			transaction.hide(infoFragment);
		}
		if (teacherFragment != null) {
			transaction.hide(teacherFragment);
		}
		switch (tab) {
		case 0:
			studentPhotoLayout.setBackgroundColor(Color.parseColor("#666666"));
			teacherPhotoLayout
					.setBackgroundColor(Color.parseColor("#eeeeee"));
			studentPhotoText.setTextColor(Color.WHITE);
			if (infoFragment == null) {
				infoFragment = new FragmentMineInfoUpdate();
				transaction.add(R.id.content, infoFragment);
			} else {
				transaction.show(infoFragment);
			}
			break;
		case 1:
			studentPhotoLayout
					.setBackgroundColor(Color.parseColor("#eeeeee"));
			teacherPhotoLayout
					.setBackgroundColor(Color.parseColor("#666666"));
			teacherPhotoText.setTextColor(Color.WHITE);
			if (teacherFragment == null) {
				teacherFragment = new MineHeadFragment();
				transaction.add(R.id.content, teacherFragment);
			} else {
				transaction.show(teacherFragment);
			}
			break;
		default:
			break;
		}
		transaction.commit();
	}

	public void back(View v) {
		finish();
	}

	/**
	 * Only ACTION_DOWN is checked, and the event is always handed to the superclass afterwards, so
	 * hiding the keyboard never swallows the touch.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// 点击EditText以外区域使键盘隐藏
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (DataCener.isTouchOutsideEditText(v, ev)) {
				dataCenter.hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * Layout callback forwarded to the info fragment, which exists from onCreate on because
	 * showTab(0) adds it there.
	 */
	public void map(View v){
		infoFragment.map(v);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Routes the result to the fragment of the tab last chosen, as recorded in currentTab.
		switch (currentTab) {
		case 0:
			infoFragment.onActivityResult(requestCode, resultCode, data);
			break;
		case 1:
			teacherFragment.onActivityResult(requestCode, resultCode, data);
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.student_photo_layout:
			showTab(0);
			currentTab = 0;
			break;
		case R.id.teacher_photo_layout:
			showTab(1);
			currentTab = 1;
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_mine_info);
		context = this;
		if (dataCenter == null) {
			dataCenter = DataCener.getInstance();
		}
		fragmentManager = getSupportFragmentManager();
		if (dataCenter == null) {
			dataCenter = DataCener.getInstance();
		}
		context = this;

		studentPhotoLayout = findViewById(R.id.student_photo_layout);
		teacherPhotoLayout = findViewById(R.id.teacher_photo_layout);
		studentPhotoText = (TextView) findViewById(R.id.student_photo_text);
		teacherPhotoText = (TextView) findViewById(R.id.teacher_photo_text);
		studentPhotoLayout.setOnClickListener(this);
		teacherPhotoLayout.setOnClickListener(this);
		// Shows the info tab first, which also creates infoFragment before any map, save or voice
		// callback can reach it.
		showTab(0);
	}

	/**
	 * Paired with the StatService.onResume call so the statistics service can measure how long
	 * this screen is visible.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	public void save(View v) {
		infoFragment.save(v);
	}

	public void voice(View v) {
		infoFragment.voice(v);
	}
}
