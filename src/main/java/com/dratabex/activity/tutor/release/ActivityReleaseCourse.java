/*
 * Lets a tutor create a new course release: the price is typed into an EditText, the subject, way
 * and area are chosen through popups, and the times are picked on a PlanTable. The constructor
 * builds every click and popup listener around this activity, and onCreate inflates the layout,
 * fills the area popup with the selected city's areas and attaches those listeners. Sending goes
 * through releaseCourse, which hides the keyboard and passes the values to
 * netClient.publishDemand. The outcome comes back later in onEventMainThread, which closes the
 * loading dialog and picks a dialog by the reply code. Most view and popup fields have package
 * access, which lets the listener classes in this package, each given this activity, reach them.
 */
package com.dratabex.activity.tutor.release;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.common.jdbc.AddressCodeUtil;
import com.dratabex.database.AddressCodeSerializableBean;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.person.PersonBlankEvent;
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

public class ActivityReleaseCourse
  extends BaseActivity
{
  private LinearLayout areaLayout = null;
  MultiSelectPopupWindow areaPopup;
  private Button releaseSubmit = null;
  private ImageView areaArrow = null;
  private LinearLayout childSubjectLayout = null;
  private LinearLayout childWayLayout = null;
  private ImageView wayArrow = null;
  private ImageView subjectArrow = null;
  private TextView releaseTitle = null;
  private TeacherBasicInfoBean teacherInfo;
  Context context = null;
  PlanTable courseTime = null;
  TextView area = null;
  ImageView inputDelete = null;
  EditText classPrice = null;
  TextView childSubject = null;
  TextView childWay = null;
  int selectedIndex = 0;
  private String recruitPageName = "ActivityReleaseRecruit";
  private final int subjectRequestCode = 2031;
  private final int wayRequestCode = 2033;
  private final int areaRequestCode = 2034;
  String wayText = null;
  String timeText = null;
  String subjectText = null;
  AddressCodeUtil addressCodeUtil = null;
  View parentView = null;
  private DoubleSelectCallback doubleSelectListener;
  private View.OnClickListener submitClickListener;
  DoubleSelectPopupWindow doubleSelectPopup;
  Dialog loadingDialog = null;
  private View.OnClickListener subjectClickListener;
  private View.OnClickListener wayClickListener;
  private View.OnClickListener areaClickListener;
  SingleSelectPopupWindow singleSelectPopup;
  private SingleSelectCallback singleSelectListener;
  private MultiSelectCallback areaSelectListener;
  private LinearLayout classPriceLayout = null;

  /**
   * Listeners need only the activity reference, not its views, so they can be built here before
   * onCreate runs; onCreate later attaches each one to its view or popup. Each listener is a
   * separate instance, so replacing one here changes only the view it is attached to in onCreate.
   */
  public ActivityReleaseCourse()
  {
    subjectClickListener=new ShowCoursePopupClickListener(this);
    wayClickListener=new ShowCourseOptionPopupClickListener(this);
    areaClickListener=new ShowCoursePickerPopupClickListener(this);
    singleSelectListener=new CoursePopupSubmitListener(this);
    areaSelectListener=new CourseRemarkSubmitListener(this);
    doubleSelectListener=new CourseGradeSubmitListener(this);
    submitClickListener=new ReleaseCourseSubmitListener(this);
  }

  /**
   * The keyboard is hidden before every call. The reply arrives asynchronously as a PersonBlankEvent,
   * not as a return value.
   */
  void releaseCourse(Long price, String subject, String way, String area, String time)
  {
    hideSoftInput();
    // netClient is assigned in onCreate only when the data center instance is non-empty.
    this.netClient.publishDemand(price, subject, way, area, time);
  }

  /**
   * Does nothing when no view has focus, because the window token comes from the focused view;
   * HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
   */
  void hideSoftInput()
  {
    InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    View view = getCurrentFocus();
    if (view != null)
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Every id looked up below must exist in this layout, because findViewById returns null for a
    // missing id and the next call on that view throws.
    setContentView(R.layout.activity_release_recruit);
    this.context = this;
    this.dataCenter = DataCener.getInstance();
    // CommonUtils.isEmpty guards the data center, so netClient and teacherInfo stay unset when it
    // is empty; teacherInfo also stays unset when the login response is empty.
    if (!CommonUtils.isEmpty(this.dataCenter))
      this.netClient = this.dataCenter.getNetClient();
    if ((!CommonUtils.isEmpty(this.dataCenter)) && (!CommonUtils.isEmpty(this.dataCenter.getLoginResponse())))
      this.teacherInfo = this.dataCenter.getLoginResponse().getInfobean();
    this.addressCodeUtil = new AddressCodeUtil(this.context);
    this.imageCacheManager = ImageCacheManager.getInstance(this.context);
    this.singleSelectPopup = new SingleSelectPopupWindow(this.context);
    this.doubleSelectPopup = new DoubleSelectPopupWindow(this.context);
    // Area names are copied in list order, so popup position i matches element i of areaList. An
    // empty list gives an empty popup.
    List areaList = this.addressCodeUtil.getChildAreas(this.dataCenter.getSelectCityCode());
    String[] areaNames = new String[areaList.size()];
    for (int i = 0; i < areaList.size(); i++)
      areaNames[i] = ((AddressCodeSerializableBean)areaList.get(i)).getArea();
    this.areaPopup = new MultiSelectPopupWindow(this.context, areaNames);
    this.singleSelectPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
    this.doubleSelectPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
    this.areaPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
    // The dialog returned here is kept so that onEventMainThread can dismiss it when the reply
    // arrives.
    this.loadingDialog = this.dataCenter.showLoading(this);
    this.inputDelete = ((ImageView)findViewById(R.id.input_delete));
    this.inputDelete.setOnClickListener(new ClearCourseInputClickListener(this));
    this.parentView = findViewById(R.id.view_parent);
    this.classPriceLayout = ((LinearLayout)findViewById(R.id.class_price_layout));
    this.classPrice = ((EditText)findViewById(R.id.class_price));
    this.classPrice.addTextChangedListener(new ClearButtonTextWatcher(this));
    this.childSubjectLayout = ((LinearLayout)findViewById(R.id.child_subject_layout));
    this.childSubject = ((TextView)findViewById(R.id.child_subject));
    this.subjectArrow = ((ImageView)findViewById(R.id.arrow1));
    this.childWayLayout = ((LinearLayout)findViewById(R.id.child_way_layout));
    this.childWay = ((TextView)findViewById(R.id.child_way));
    this.wayArrow = ((ImageView)findViewById(R.id.arrow2));
    this.areaLayout = ((LinearLayout)findViewById(R.id.area_layout));
    this.area = ((TextView)findViewById(R.id.area));
    this.areaArrow = ((ImageView)findViewById(R.id.arrow3));
    this.courseTime = ((PlanTable)findViewById(R.id.course_time));
    this.releaseSubmit = ((Button)findViewById(R.id.release_submit));
    this.releaseTitle = ((TextView)findViewById(R.id.release_title));
    // The title is set in code, so any text the layout gives release_title is replaced.
    this.releaseTitle.setText("新建发布");
    // These listeners are attached only after all findViewById calls, so every view field is
    // assigned before any of them can run.
    this.childSubjectLayout.setOnClickListener(this.subjectClickListener);
    this.childWayLayout.setOnClickListener(this.wayClickListener);
    this.areaLayout.setOnClickListener(this.areaClickListener);
    this.doubleSelectPopup.setSelectListener(this.doubleSelectListener);
    this.singleSelectPopup.setCallback(this.singleSelectListener);
    this.areaPopup.setCallback(this.areaSelectListener);
    this.releaseSubmit.setOnClickListener(this.submitClickListener);
  }

  /**
   * Like onPause and onResume below, this only delegates to the superclass, with no extra cleanup
   * or state handling.
   */
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
  }

  /**
   * The loading dialog is dismissed first, whatever the outcome. After that, code 200 shows a
   * success dialog whose confirm button goes to ReleaseCourseConfirmListener, 800 shows the
   * duplicate-course message, and other codes show the network error dialog. For example, a reply
   * with code 500 skips both branches and ends in showNetworkErrorDialog.
   */
  public void onEventMainThread(PersonBlankEvent event)
  {
    this.loadingDialog.dismiss();
    if ((event != null) && (200 == event.getCode()))
    {
      MyDialog dialog =  showDialog("发布成功");
      // Only the success dialog gets a confirm listener; the 800 dialog is shown without one.
      dialog.setSubmitListener(new ReleaseCourseConfirmListener(this, dialog));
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
    // Activity.onTouchEvent receives only touches that no view consumed, so taps on areas that do
    // not handle touches are what close the keyboard.
    InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    // The keyboard hides on the first touch that reaches the activity,
    // and the event still goes to super.
    if ((event.getAction() == MotionEvent.ACTION_DOWN) && (getCurrentFocus() != null) && (getCurrentFocus().getWindowToken() != null))
      inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    return super.onTouchEvent(event);
  }
}
