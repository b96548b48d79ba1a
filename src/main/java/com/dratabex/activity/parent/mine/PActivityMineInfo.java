/*
 * Shows the parent's profile from the login response: nickname, age, address and sex. It wires
 * three rows and the head picture to click listeners that open the edit form, the map for the
 * stored location, a handler that does nothing, and the picture picker. Those listeners read the
 * package-private location field and the context field set here. A "childhead" String event sends
 * the new head picture id through the NetClient.
 */
package com.dratabex.activity.parent.mine;

import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.location.SelectedLocationEvent;
import com.dratabex.eventbus.event.person.PersonTextEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorNextEvent;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;

import java.io.File;

/**
 * 个人信息
 */
public class PActivityMineInfo extends BaseActivity {
    private final String appFolder = "hzganggangedu";
    /**
     * Both files are resolved once when the class loads and are shared by every instance; imageDir
     * is the images folder under hzganggangedu on external storage.
     */
    public static final File externalStorage = Environment.getExternalStorageDirectory();
    public static final File imageDir = new File(externalStorage, "hzganggangedu/images");
    private TeacherBasicInfoBean infoBean;
    private String cacheKey = null;
    private TextView nameView;
    private TextView childView;
    private TextView ageView;
    private TextView addressView;
    private TextView sexView;
    private TextView interestsView;
    private TextView signatureView;
    private TextView tutorView;
    private TextView gradeView;
    private TextView name2View;
    private LinearLayout layout1;
    private LinearLayout layout2;
    private LinearLayout layout3;
    private ImageView pictureView;
    private static String defaultText = "";
    /**
     * Package-private so that MapClickListener can read it; it is taken once in onCreate and is
     * not refreshed on resume.
     */
    LocationInfoBean location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the listeners are created, because MapClickListener builds its Intent from
        // this context.
        context = this;
        setContentView(R.layout.parent_mine_info);
        // This needs a login response; without one, getLoginResponse() returns null and the call
        // throws.
        infoBean = dataCenter.getLoginResponse().getInfobean();
        location = dataCenter.getCurrentLocation();
        nameView = (TextView) findViewById(R.id.parent_mine_info_name);
        childView = (TextView) findViewById(R.id.parent_mine_info_child);
        ageView = (TextView) findViewById(R.id.parent_mine_info_age);
        addressView = (TextView) findViewById(R.id.parent_mine_info_address);
        sexView = (TextView) findViewById(R.id.parent_mine_info_sex);
        interestsView = (TextView) findViewById(R.id.interests);
        signatureView = (TextView) findViewById(R.id.signature);
        tutorView = (TextView) findViewById(R.id.parent_mine_info_tutor);
        gradeView = (TextView) findViewById(R.id.parent_mine_info_grade);
        name2View = (TextView) findViewById(R.id.parent_mine_info_name2);
        pictureView = (ImageView) findViewById(R.id.mine_info_picture1);
        nameView.setText(infoBean.getNickname());
        ageView.setText(infoBean.getAge());
        addressView.setText(infoBean.getAddress());
        // "0" shows 男 and any other non-null value shows 女; a null sex leaves the layout's own
        // text.
        if (infoBean.getSex() != null)
            sexView.setText("0".equals(infoBean.getSex()) ? "男" : "女");

        layout1 = (LinearLayout) findViewById(R.id.parent_mine_info_layout1);
        layout2 = (LinearLayout) findViewById(R.id.parent_mine_info_layout2);
        layout3 = (LinearLayout) findViewById(R.id.parent_mine_info_layout3);

        //修改信息
        layout1.setOnClickListener(new InfoEditClickListener(this));
        //查看地址
        layout2.setOnClickListener(new MapClickListener(this));
        // The third row gets a listener whose click performs no action.
        layout3.setOnClickListener(new InfoEmptyClickListener(this));

        //设置头像
        pictureView.setOnClickListener(new HeadPictureClickListener(this));
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    public void onEventMainThread(TutorNextEvent event) {
        event.getCode();
    }

    public void onEventMainThread(PersonTextEvent event) {
    }

    /**
     * 根据图片命名规则更新最新的头像
     *
     * @param event 以"childhead"开头的图片id
     */
    public void onEventMainThread(String event) {
        if (event.equals("update")) {
        }
        // If MineFragment is registered at the same time, it also receives this String, and its
        // handler calls uploadPersonHead for the same id.
        if (event.startsWith("childhead")) {
            // For example, "childhead7" yields the id "7".
            String id = event.replace("childhead", "");
            netClient.updatePersonHead(id, (Object) id);
        }
    }

    public void onEventMainThread(SelectedLocationEvent event) {
    }

    public void onEventMainThread(ImageFileEvent event) {
    }

}
