/*
 * Form screen for composing and publishing a course request: grade, subject and sub-subject
 * spinners, teaching-location spinner, price seek bar, address, schedule table, voice note, cover
 * photo and free text. onCreate fills the spinner adapters from filter options and subject/grade
 * data, reads the login info and current location from DataCener, and attaches listener objects
 * that each receive this activity, including the commit listener. The cover photo goes from
 * choosePhoto through onActivityResult (request 5 for gallery, 6 for camera) to the crop screen
 * (request 7), whose result is decoded and uploaded; the ImageEvent handler then stores the
 * uploaded image and shows the bitmap. Location, voice and publish results arrive as event-bus
 * events handled on the main thread.
 */
package com.dratabex.activity.tutor.release;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import de.greenrobot.event.EventBus;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.audio.AudioFileUtil;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.upload.UploadManager;
import com.dratabex.common.set.SubjectGradeDataInit;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.common.uploadphoto.CropImageActivity;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.CourseRefreshEvent;
import com.dratabex.eventbus.event.e.ImageEvent;
import com.dratabex.eventbus.event.e.VoiceEvent;
import com.dratabex.eventbus.event.location.SelectedLocationEvent;
import com.dratabex.eventbus.event.tutorinfo.NoticeTutorEvent;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.rbean.qiniu.ImageBean;
import com.dratabex.rbean.qiniu.VoiceBean;
import com.dratabex.view.dialog.CreateVoiceDialog;
import com.dratabex.view.table.PlanTable;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class ActivityReleaseTutor extends BaseActivity {
	private static String pendingPath = "";
	public static final File externalStorageDir = Environment
			.getExternalStorageDirectory();
	public static final File rootDir = externalStorageDir;
	/**
	 * Folder under external storage where the camera photo is read back from, using
	 * CommonUtils.photoFileName, when request 6 returns.
	 */
	public static final File imageDir = new File(rootDir,
			"exampleedu/images");

	/**
	 * Set from the ImageEvent after a successful upload.
	 */
	private String uploadKey;
	/**
	 * Decoded from the cropped file before uploading, but only put on screen once the ImageEvent
	 * confirms the upload.
	 */
	private Bitmap courseBitmap;

	// UI参数
	private ImageView coursePhoto;
	Spinner gradeSpinner;
	Spinner subjectSpinner;
	Spinner specificSubjectSpinner;
	View specificSubjectLayout;
	Spinner waySpinner;
	TextView chargeText;
	TextView addressText;
	private SeekBar studentGradeSeekBar;
	// 个人情况
	RadioGroup personalConditionGroup;
	private RadioButton offerRadio, unofferRadio;
	PlanTable timeTable;
	private TextView voiceText;
	EditText messageBoard;
	private TextView commitButton;

	// 其他变量
	TutorTypeUtils tutorTypeUtils;
	private TeacherBasicInfoBean basicInfo; // 老师的基本信息
	private ImageBean courseImage; // 图片参数
	VoiceBean voice; // 语音参数
	LocationInfoBean location;
	private UploadManager photoUploader; // 照片上传

	private String TAG = "ActivityReleaseTutor";
	// 数据参数
	String courseName = null;
	/**
	 * Grade-to-subjects data loaded in onCreate from SubjectGradeDataInit.
	 */
	private Map<String, ArrayList<String>> subjectGradeMap = null;
	private Map<String, String> subjectCodeMap = null;
	private String audioPath = null;
	private String voiceName = null;
	private Resources resources = null;

	// 数据
	private ArrayList<String> courseItems = null;
	private ArrayList<String> subjectItems = null;
	private ArrayList<String> wayItems = null;
	private ArrayList<String> timeItems = null;
	private ArrayList<String> teacherItems = null;

	// 数据适配器
	ArrayAdapter<String> subjectAdapter;
	ArrayAdapter<String> specificSubjectAdapter;
	private ArrayAdapter<String> gradeAdapter;
	private ArrayAdapter<String> typeAdapter;
	private ArrayAdapter<String> wayAdapter;

	@Override
	public void back(View v) {
		finish();
	}

	/**
	 * 设定课程封面的图像。
	 *
	 */
	public void coursephoto(View v) {
		CommonUtils.choosePhoto(context);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();

			if (dataCenter.isTouchOutsideEditText(v, event)) {
				dataCenter.hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 5 && resultCode == RESULT_OK) {
			if (data != null) {
				Uri selectedImage = data.getData();
				String imagePath = "";
				// A URI with an authority is resolved through the content resolver to a file path;
				// a URI without one is treated as a file path as it is.
				if (!TextUtils.isEmpty(selectedImage.getAuthority())) {
					// 查询选择图片
					Cursor cursor = getContentResolver().query(selectedImage,
							new String[] { MediaStore.Images.Media.DATA }, null,
							null, null);
					if (cursor == null) {
						Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT)
								.show();
						return;
					} else {
						int dataIndex = cursor
								.getColumnIndex(MediaStore.Images.Media.DATA);
						// An empty cursor or a missing DATA column closes the cursor and shows a
						// "not found" toast instead of opening the crop screen.
						if (!cursor.moveToFirst() || dataIndex < 0) {
							cursor.close();
							Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT)
									.show();
							return;
						}
						// 获取图片路径
						imagePath = cursor.getString(dataIndex);
						cursor.close();
					}
					Intent intent = new Intent(context, CropImageActivity.class);
					intent.putExtra("path", imagePath);
					// The cropped image's path comes back under request code 7, handled below.
					startActivityForResult(intent, 7);
				} else {
					Intent intent = new Intent(context, CropImageActivity.class);
					intent.putExtra("path", selectedImage.getPath());
					startActivityForResult(intent, 7);
				}
			}
		} else if (requestCode == 6
				&& resultCode == RESULT_OK) {

			// 调用系统相机拍照得到的图片。
			File photo = new File(imageDir, CommonUtils.photoFileName);
			Intent intent = new Intent(context, CropImageActivity.class);
			intent.putExtra("path", photo.getAbsolutePath());
			startActivityForResult(intent, 7);
		} else if (requestCode == 7
				&& resultCode == RESULT_OK && data != null) {
			String path = data.getStringExtra("path");

			// The upload result is delivered later as an ImageEvent; courseBitmap stays
			// undisplayed until then.
			courseBitmap = BitmapFactory.decodeFile(path);
			photoUploader.upload(Uri.parse(path), null);
		}
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_release_tutor);
		context = this;

		tutorTypeUtils = new TutorTypeUtils(this);
		subjectGradeMap = SubjectGradeDataInit.getInstance(context)
				.getGradeSubjects();
		subjectCodeMap = SubjectGradeDataInit.getSubjectCodes();

		// 地名
		typeAdapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item,
				TutorFilterOptions.teachingLocations);
		typeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		wayAdapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item,
				TutorFilterOptions.priceRanges);
		wayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		gradeAdapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item,
				CommonUtils.getStringArray(context, R.array.grade_all3));
		gradeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		subjectAdapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, new ArrayList<String>());
		subjectAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		photoUploader = UploadManager.getInstance(context);

		specificSubjectAdapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, new ArrayList<String>());
		specificSubjectAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		specificSubjectSpinner = (Spinner) findViewById(R.id.release_specific_subject);
		specificSubjectLayout = findViewById(R.id.release_specific_subject_layout);

		TextView titleText = (TextView) findViewById(R.id.tutor_product_detail_name);
		titleText.setText("发布课程");

		coursePhoto = (ImageView) findViewById(R.id.release_course_photo);
		gradeSpinner = (Spinner) findViewById(R.id.release_grade);
		subjectSpinner = (Spinner) findViewById(R.id.release_subject);
		waySpinner = (Spinner) findViewById(R.id.release_way);
		chargeText = (TextView) findViewById(R.id.sereach_exact_teach_charge_spinner);
		addressText = (TextView) findViewById(R.id.release_address);
		// If this view is missing or of another type, the exception is caught and the seek bar
		// stays null; the matching try around its listener below absorbs the failure that follows.
		try {
			studentGradeSeekBar = (SeekBar) findViewById(R.id.sereach_exact_student_grade_seekbar);
		} catch (Exception e) {
		}

		personalConditionGroup = (RadioGroup) findViewById(R.id.radiogroup_personal_condition);
		offerRadio = (RadioButton) findViewById(R.id.radiobutton_1);
		unofferRadio = (RadioButton) findViewById(R.id.radiobutton_2);
		timeTable = (PlanTable) findViewById(R.id.teach_time);
		voiceText = (TextView) findViewById(R.id.release_course_voice);
		messageBoard = (EditText) findViewById(R.id.release_msg_board);
		commitButton = (TextView) findViewById(R.id.release_commit);

		// The teaching-location list goes into the spinner named waySpinner.
		waySpinner.setAdapter(typeAdapter);
		gradeSpinner.setAdapter(gradeAdapter);
		// 得到默认的Grade
		gradeSpinner.setSelection(1);
		subjectSpinner.setAdapter(subjectAdapter);

		try {
			// Any exception here, such as a missing login response, is swallowed, so basicInfo and
			// location may stay null; the address is only shown when a location is found.
			if (dataCenter == null) {
				dataCenter = DataCener.getInstance();
			}
			basicInfo = dataCenter.getLoginResponse().getInfobean();
			if (location == null) {
				location = dataCenter.getCurrentLocation();
			}
		} catch (Exception e) {

		}
		if (location != null) {
			addressText.setText(location.getAddress());
		}
		// 年级选择事件
		gradeSpinner
				.setOnItemSelectedListener(new TutorSubjectSelectedListener(
						this));

		// 科目选择事件
		subjectSpinner
				.setOnItemSelectedListener(new TutorCategorySelectedListener(
						this));
		specificSubjectSpinner
				.setOnItemSelectedListener(new TutorSecondLevelSelectedListener(
						this));

		addressText.setOnClickListener(new TutorLocationClickListener(this));

		// 拖动条
		try {
			studentGradeSeekBar
					.setOnSeekBarChangeListener(new PriceSeekBarListener(this));
		} catch (Exception e) {
		}

		// 上传
		commitButton.setOnClickListener(new ReleaseTutorClickListener(this));
	}

	// location resp
	public void onEventMainThread(SelectedLocationEvent event) {
		// The chosen location is kept locally and also stored as the selected location in
		// DataCener so other screens can read it.
		if (event.getLocationInfo() != null) {
			LocationInfoBean bean = event.getLocationInfo();
			location = bean;
			DataCener.getInstance().setSelectedLocation(bean);
			addressText.setText(bean.getAddress());
		}

	}

	// 已获得图片
	public void onEventMainThread(ImageEvent event) {
		// A non-null image means the upload succeeded; otherwise a toast asks the user to upload
		// again.
		if (event.getImage() != null && !"".equals(event.getImage())) {
			uploadKey = event.getKey();
			courseImage = event.getImage();
			if (coursePhoto != null) {
				coursePhoto.setImageBitmap(courseBitmap);
			}
		} else {
			Toast.makeText(context, "上传失败,请重新上传", Toast.LENGTH_SHORT).show();
		}
	}

	// 已获得语音
	public void onEventMainThread(VoiceEvent event) {
		if (event.getVoice() == null) {
			showNetworkErrorDialog();
		} else {
			voice = event.getVoice();
			// The event's data value is taken as the voice length in text form.
			String length = (String) event.getData();
			voice.setLength("" + length);
			if (event.getDescription() != null) {
				// Kept so the recording can be renamed under this name after a successful publish.
				voiceName = event.getDescription();
			}
			if (event.getData() != null) {
				String time = (String) event.getData();
			}
		}
	}

	public void onEventMainThread(NoticeTutorEvent event) {
		if (event != null && 200 == event.getCode()) {
			if (voiceName != null) {
				// The last recorded sound file is renamed to voiceDir + voiceName + ".amr", e.g.
				// name "v1" gives voiceDir + "v1.amr", and the path is saved in default
				// SharedPreferences under the name.
				audioPath = AppConfig.voiceDir + voiceName + ".amr";
				File file = new File(AudioFileUtil.SOUND_DIR
						+ AudioFileUtil.lastSoundFileName);
				file.renameTo(new File(audioPath));
				SharedPreferences share = PreferenceManager
						.getDefaultSharedPreferences(context);
				Editor edit = share.edit();
				edit.putString(voiceName, audioPath).commit();
			}
			showDialog("发布成功");
			// Posts CourseRefreshEvent so subscribed screens can reload their course lists.
			EventBus.getDefault().post(new CourseRefreshEvent());
			ArrayList<String> list = DataCener.getInstance().getNameList();
			boolean nameExists = false;
			// Adds courseName to the shared name list only if absent: list ["A"] with name "B"
			// becomes ["A","B"], while name "A" leaves it unchanged.
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).equals(courseName)) {
					nameExists = true;
				}
			}
			if (nameExists == false) {
				list.add(courseName);
			}
			DataCener.getInstance().setNameList(list);
			finish();
			// finish only schedules closing, so this statistics event is still recorded.
			StatService.onEvent(this, "0002", "releasesuccess", 1);
		} else
			showNetworkErrorDialog();
	}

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

	public void releaseoffer(View v) {
		// The two radio buttons are set explicitly so exactly one stays checked whichever is
		// clicked.
		offerRadio.setChecked(true);
		unofferRadio.setChecked(false);
	}

	public void releaseunoffer(View v) {
		offerRadio.setChecked(false);
		unofferRadio.setChecked(true);
	}

	public void voice(View v) {

		CreateVoiceDialog createVoiceDialog = new CreateVoiceDialog(context, (byte) 0);
		createVoiceDialog.show();

	}

}
