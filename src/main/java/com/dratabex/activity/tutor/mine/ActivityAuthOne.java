/*
 * First step of tutor authentication, where the tutor picks a teacher type from a single-choice
 * popup before moving on to ActivityAuthtwo. onCreate reads the identity authentication status
 * from the cached login info and locks the type choice when it is "2". It then clears the shared
 * teacher info and requests it again from the server; the InformationEvent answer refills the
 * shared bean and shows the saved type. onPause copies the displayed type back into that shared
 * bean so later steps see it.
 */
package com.dratabex.activity.tutor.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.InformationEvent;
import com.dratabex.net.NetClient;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.rbean.main.tutor.TeacherViewInformationInfoBean;
import com.dratabex.view.popupwindow.SingleSelectCallback;
import com.dratabex.view.popupwindow.SingleSelectPopupWindow;

/**
 * @ClassName: ActivityAuthOne
 * @Description: 教学信息- 选择老师类型
 */
public class ActivityAuthOne extends BaseActivity {

    /**
     * Authentication status read from login info in onCreate; because it is static, it holds the
     * value the most recent instance loaded.
     */
    public static String idCardStatus;

    private LinearLayout teacherTypeLayout = null;

    TextView teacherTypeText = null;

    SingleSelectPopupWindow typePopup;

    View parentView = null;

    /**
     * Starts true and is set to false in onDestroy; nothing in this class sets it back to true.
     */
    public static boolean pageVisible = true;

    private Context activityContext;

    /**
     * True when the status is "2" and the type layout is disabled; static like idCardStatus.
     */
    public static boolean authLocked = false;

    private NetClient requestTask = null;


    private TeacherBasicInfoBean basicInfo;

    /**
     * Clicks on the type layout go to AuthOneClickListener and popup selections go to
     * AuthOneSubmitListener, both built with this activity.
     */
    private View.OnClickListener typeClickListener = new AuthOneClickListener(
            this);

    private SingleSelectCallback typeSelectListener = new AuthOneSubmitListener(
            this);

    // 隐藏当前焦点控件的软键盘
    static void hideSoftInput(ActivityAuthOne activity) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        // Does nothing when no view has focus, so no window token is asked of null.
        if (currentFocus != null) {
            inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (dataCenter.isTouchOutsideEditText(v, ev))
                dataCenter.hideKeyboard(v.getWindowToken());

        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * Blocks moving on until teacherTypeText shows a type; the choice itself is saved in onPause,
     * which runs as the next screen opens.
     */
    public void next(View view) {
        if (CommonUtils.isEmpty(this.teacherTypeText.getText().toString())) {
            DataCener.showToast(activityContext, "请选择你是哪一类别的老师！");
            return;
        }
        Intent intent = new Intent(activityContext, ActivityAuthtwo.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_info);
        if (dataCenter == null)
            dataCenter = DataCener.getInstance();
        // requestTask stays null when the data center has no net client, and the information
        // request below is then skipped.
        if (!CommonUtils.isEmpty(dataCenter.getNetClient()))
            requestTask = dataCenter.getNetClient();
        activityContext = this;
        basicInfo = dataCenter.getLoginResponse().getInfobean();
        idCardStatus = basicInfo.getIdcard_authentication();
        parentView = findViewById(R.id.view_parent);
        teacherTypeLayout = (LinearLayout) findViewById(R.id.teacher_type_layout);
        teacherTypeText = (TextView) findViewById(R.id.teacher_type);
        typePopup = new SingleSelectPopupWindow(activityContext);
        teacherTypeLayout.setOnClickListener(typeClickListener);
        typePopup.setCallback(typeSelectListener);

        // Status "2" disables the type layout, so taps on it no longer reach its click listener;
        // any other status shows a privacy notice dialog instead.
        if ("2".equals(idCardStatus)) {
            this.teacherTypeLayout.setEnabled(false);
            authLocked = true;
        } else {
            authLocked = false;
            showDialog("我们会对您填写的信息严格保密,请放心填写");
        }
        // Teacher info is reset to a blank bean on every create. It is refilled from the
        // InformationEvent that viewInformation answers with.
        this.dataCenter
                .setTeacherInfo(new TeacherViewInformationInfoBean());
        if (!CommonUtils.isEmpty(requestTask)) {
            requestTask.viewInformation();
        }

    }

    @Override
    protected void onDestroy() {
        pageVisible = false;
        super.onDestroy();
    }

    /**
     * On code 200 the server's info replaces the shared bean, and its current_identity code is
     * mapped through teacherTypeCodes to the text shown; any other code shows the network error
     * dialog.
     */
    public void onEventMainThread(InformationEvent event) {
        if (event.getCode() == 200) {

            this.dataCenter.setTeacherInfo(event.getInformation());
            TeacherViewInformationInfoBean info = this.dataCenter
                    .getTeacherInfo();
            if (!CommonUtils.isEmpty(info.getCurrent_identity()))
                this.teacherTypeText.setText(TutorFilterOptions.teacherTypeCodes
                        .get(info.getCurrent_identity()));
        } else {
            showNetworkErrorDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
        // The displayed text is looked up in the same teacherTypeCodes map and stored as
        // current_identity, then the bean is stored again in the data center. Nothing is written
        // when the bean is empty, and current_identity is left unchanged when the text is empty.
        TeacherViewInformationInfoBean bean = this.dataCenter
                .getTeacherInfo();
        if (!CommonUtils.isEmpty(bean)) {
            if (!CommonUtils.isEmpty(this.teacherTypeText.getText().toString()))
                bean.setCurrent_identity(TutorFilterOptions.teacherTypeCodes
                        .get(this.teacherTypeText.getText().toString()));
            this.dataCenter.setTeacherInfo(bean);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

}
