/*
 * Form for editing the parent's nickname, sex, age and mail, with only the nickname filled from
 * the login data. SaveClickListener reads the package-private input views, stores sexCode, ageText
 * and mailText back into this activity, and sends them through updatePersonInfo. The reply comes
 * back as a TutorNextEvent, and only a failure produces a toast here.
 */
package com.dratabex.activity.parent.mine;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.TutorNextEvent;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;

/**
 * 填写家长信息
 */
public class PActivityMineInfoUpdate extends BaseActivity {
    private TeacherBasicInfoBean infoBean;
    EditText nicknameInput;
    Spinner sexSpinner;
    EditText ageInput;
    EditText mailInput;
    private ArrayAdapter<String> sexAdapter;
    private Button saveButton;
    /**
     * Written by SaveClickListener just before each request and kept between clicks.
     */
    String sexCode;
    private String placeholder = null;
    String ageText = null;
    String mailText = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_mine_info_update);
        context = this;
        // The fallback to the singleton runs before the login response is read on the next line.
        if (dataCenter == null)
            dataCenter = DataCener.getInstance();
        infoBean = dataCenter.getLoginResponse().getInfobean();
        // The spinner shows the labels from genderChoices; SaveClickListener maps the chosen label
        // back through genderCodes, so both must use the same labels.
        sexAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, TutorFilterOptions.genderChoices);
        nicknameInput = (EditText) findViewById(R.id.p_mine_nickname);
        sexSpinner = (Spinner) findViewById(R.id.p_mine_sex);
        sexSpinner.setAdapter(sexAdapter);
        ageInput = (EditText) findViewById(R.id.p_mine_age);
        mailInput = (EditText) findViewById(R.id.p_mine_mail);
        saveButton = (Button) findViewById(R.id.tutor_mineinfo_save);
        // 数据初始化
        if (infoBean.getNickname() != null) {
            // Sex, age and mail start at their defaults; only the nickname is restored.
            nicknameInput.setText(infoBean.getNickname());
        }
        // 事件
        saveButton.setOnClickListener(new SaveClickListener(this));
    }

    /**
     * 更新结果
     **/
    public void onEventMainThread(TutorNextEvent event) {
        // Code 200 gives no feedback on this screen; any other code shows a failure toast.
        if (event.getCode() != 200)
            DataCener.showToast(context, "信息提交失败");
    }


}
