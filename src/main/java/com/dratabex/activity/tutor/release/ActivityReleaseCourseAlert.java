/*
 * Lets a tutor change a course that has already been released. onCreate reads the course id,
 * price, way, time, subject and address from the starting Intent and fills the form with them
 * before attaching listeners. The constructor builds the click and popup listeners around this
 * activity, and onCreate hands them to the way and area rows, the three popups and the submit
 * button. alterCourse hides the keyboard and sends the edited values, with the stored courseId,
 * through netClient.updateReleaseCourse. onEventMainThread reacts to a TutorPauseEvent by showing
 * a dialog chosen by its code.
 */
package com.dratabex.activity.tutor.release;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.common.jdbc.AddressCodeUtil;
import com.dratabex.database.AddressCodeSerializableBean;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.TutorPauseEvent;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.view.dialog.MyDialog;
import com.dratabex.view.popupwindow.DoubleSelectCallback;
import com.dratabex.view.popupwindow.DoubleSelectPopupWindow;
import com.dratabex.view.popupwindow.MultiSelectCallback;
import com.dratabex.view.popupwindow.MultiSelectPopupWindow;
import com.dratabex.view.popupwindow.SingleSelectCallback;
import com.dratabex.view.popupwindow.SingleSelectPopupWindow;
import com.dratabex.view.table.PlanTable;

import java.util.List;

public class ActivityReleaseCourseAlert
  extends BaseActivity
{
  private LinearLayout areaLayout = null;
  MultiSelectPopupWindow areaPopup;
  private Button releaseSubmit = null;
  private LinearLayout childSubjectLayout = null;
  private LinearLayout childWayLayout = null;
  private TeacherBasicInfoBean teacherInfo;
  Context context = null;
  PlanTable courseTime = null;
  TextView area = null;
  EditText classPrice = null;
  TextView childSubject = null;
  TextView childWay = null;
  int selectedIndex = 0;
  private String recruitPageName = "ActivityReleaseRecruit";
  private final int subjectRequestCode = 2031;
  private final int wayRequestCode = 2033;
  private final int areaRequestCode = 2034;
  String draftWay = null;
  String draftTime = null;
  String draftSubject = null;
  AddressCodeUtil addressCodeUtil = null;
  /**
   * price and courseId are boxed Longs filled from intent extras in onCreate, with 0 when an extra
   * is missing.
   */
  private Long price = null;
  Long courseId = null;
  View parentView = null;
  DoubleSelectPopupWindow doubleSelectPopup;
  private DoubleSelectCallback doubleSelectListener;
  private View.OnClickListener submitClickListener;
  private String timeText;
  private String wayText;
  private String addressText;
  private String subjectText;
  private View.OnClickListener subjectClickListener;
  private View.OnClickListener wayClickListener;
  private View.OnClickListener areaClickListener;
  SingleSelectPopupWindow singleSelectPopup;
  private SingleSelectCallback singleSelectListener;
  private MultiSelectCallback areaSelectListener;

  /**
   * The four text fields start null and are replaced in onCreate by the intent's extras, which are
   * themselves null when absent. The listeners hold only the activity reference, so they can be
   * built before any view exists.
   */
  public ActivityReleaseCourseAlert()
  {
    wayText=null;
    timeText=null;
    subjectText=null;
    addressText=null;
    subjectClickListener=new ShowAlertPopupClickListener(this);
    wayClickListener=new ShowAlertOptionPopupClickListener(this);
    areaClickListener=new ShowAlertPickerPopupClickListener(this);
    singleSelectListener=new AlertPopupSubmitListener(this);
    areaSelectListener=new AlertRemarkSubmitListener(this);
    doubleSelectListener=new AlertGradeSubmitListener(this);
    submitClickListener=new ReleaseCourseAlertSubmitListener(this);
  }

  void hideSoftInput()
  {
    InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    View view = getCurrentFocus();
    if (view != null)
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
  }

  /**
   * The parameters arrive as way then subject, but netClient.updateReleaseCourse takes subject before way.
   * Keep the swap when changing either side. courseId comes from the intent.
   */
  void alterCourse(Long newPrice, String way, String subject, String time)
  {
    hideSoftInput();
    // courseId is 0 if the intent carried no courseid extra, and that value is sent unchanged.
    this.netClient.updateReleaseCourse(this.courseId, newPrice, subject, way, time);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_release_recruit_alert);
    Intent intent = getIntent();
    // getLongExtra returns its 0L default when the key is absent, so courseId and price are never
    // null after these lines.
    this.courseId = intent.getLongExtra("courseid", 0L);
    this.price = intent.getLongExtra("price", 0L);
    // getStringExtra returns null for a missing key, and those nulls flow into setText and
    // setSelection below.
    this.wayText = intent.getStringExtra("way");
    this.timeText = intent.getStringExtra("time");
    this.subjectText = intent.getStringExtra("subject");
    this.addressText = intent.getStringExtra("address");
    this.context = this;
    this.dataCenter = DataCener.getInstance();
    if (!CommonUtils.isEmpty(this.dataCenter))
      this.netClient = this.dataCenter.getNetClient();
    if ((!CommonUtils.isEmpty(this.dataCenter)) && (!CommonUtils.isEmpty(this.dataCenter.getLoginResponse())))
      this.teacherInfo = this.dataCenter.getLoginResponse().getInfobean();
    this.addressCodeUtil = new AddressCodeUtil(this.context);
    this.imageCacheManager = ImageCacheManager.getInstance(this.context);
    this.singleSelectPopup = new SingleSelectPopupWindow(this.context);
    this.doubleSelectPopup = new DoubleSelectPopupWindow(this.context);
    // The area list comes from a fixed code rather than from the data center's selected city as on
    // the new-release screen. Names are copied in list order, so popup index i is element i.
    List areaList = this.addressCodeUtil.getSubAreasByCode("3301");
    String[] areaNames = new String[areaList.size()];
    for (int i = 0; i < areaList.size(); i++)
      areaNames[i] = ((AddressCodeSerializableBean)areaList.get(i)).getArea();
    this.areaPopup = new MultiSelectPopupWindow(this.context, areaNames);
    this.singleSelectPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
    this.doubleSelectPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
    this.areaPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
    this.parentView = findViewById(R.id.view_parent);
    this.classPrice = ((EditText)findViewById(R.id.class_price));
    this.childSubjectLayout = ((LinearLayout)findViewById(R.id.child_subject_layout));
    this.childSubject = ((TextView)findViewById(R.id.child_subject));
    this.childWayLayout = ((LinearLayout)findViewById(R.id.child_way_layout));
    this.childWay = ((TextView)findViewById(R.id.child_way));
    this.areaLayout = ((LinearLayout)findViewById(R.id.area_layout));
    this.area = ((TextView)findViewById(R.id.area));
    this.courseTime = ((PlanTable)findViewById(R.id.course_time));
    this.releaseSubmit = ((Button)findViewById(R.id.release_submit));
    // Concatenating with an empty string turns the Long into text, so a missing price extra shows
    // as 0.
    this.classPrice.setText(this.price + "");
    this.childSubject.setText(this.subjectText);
    this.childWay.setText(this.wayText);
    this.area.setText(this.addressText);
    // courseTime receives the intent's time string, which is null when that extra was absent.
    this.courseTime.setSelection(this.timeText, true);
    this.childWayLayout.setOnClickListener(this.wayClickListener);
    this.areaLayout.setOnClickListener(this.areaClickListener);
    this.doubleSelectPopup.setSelectListener(this.doubleSelectListener);
    this.singleSelectPopup.setCallback(this.singleSelectListener);
    this.areaPopup.setCallback(this.areaSelectListener);
    this.releaseSubmit.setOnClickListener(this.submitClickListener);
  }

  /**
   * Like onPause and onResume below, this only calls the superclass.
   */
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
  }

  /**
   * Code 200 shows the success dialog with ReleaseCourseAlertConfirmListener on its confirm
   * button, 800 shows the same duplicate-course message as the new-release screen, and other codes
   * show the network error dialog. No loading dialog is closed here because this activity keeps
   * none. A reply with code 800, for example, skips the first branch and returns after showing the
   * second dialog.
   */
  public void onEventMainThread(TutorPauseEvent event)
  {
    if ((event != null) && (200 == event.getCode()))
    {
      MyDialog dialog =  showDialog("修改课程成功！");
      dialog.setSubmitListener(new ReleaseCourseAlertConfirmListener(this, dialog));
      return;
    }
    if (800 == event.getCode())
    {
      showDialog("不能再次发布相同课程");
      return;
    }
    showNetworkErrorDialog();
  }

  @Override
  protected void onPause()
  {
    super.onPause();
  }

  @Override
  protected void onResume()
  {
    super.onResume();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    // Only touches that no view consumed reach Activity.onTouchEvent. On ACTION_DOWN the keyboard
    // is hidden when there is a focused view with a window token.
    InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    // The touch still reaches super, so
    // the return value is unchanged.
    if ((event.getAction() == MotionEvent.ACTION_DOWN) && (getCurrentFocus() != null) && (getCurrentFocus().getWindowToken() != null))
      inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    return super.onTouchEvent(event);
  }
}
