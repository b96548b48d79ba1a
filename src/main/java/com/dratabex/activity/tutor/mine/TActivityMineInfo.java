/*
 * Shows the logged-in tutor's name, age, form of address by sex and city area, all read from
 * DataCener, and opens the edit flow through the update button. refreshInfo() runs once in
 * onCreate and again whenever the string event "Tupdate" arrives, after which "Tupdatetopname" is
 * posted to the default EventBus. Each pause and resume is reported to StatService.
 */
package com.dratabex.activity.tutor.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;

import de.greenrobot.event.EventBus;

/**
 * 老师我的信息
 */

public class TActivityMineInfo extends BaseActivity
{
	private	View	updateButton;
	private	TextView	nameView,
			addressView,
            ageView,
            sexView,
            teachWayView,
            objectView,
            subjectView,
            briefView;
	private	TeacherBasicInfoBean teacherInfo;
	private	LocationInfoBean	locationInfo;
	/**
	 * 如果为空,则返回空字符串
	 * @param str
	 * @return
	 */
	private	static	String	emptyIfNull(String str)
	{
		return	(str	==	null ||	"".equals(str))?	"" :	str;
	}

    /**
     * 初始化数据
     */
	private	void	refreshInfo()
    {
    	// Reads DataCener on every call instead of caching, so a refresh shows whatever record and
    	// location it holds at that moment.
    	teacherInfo	=	dataCenter.getLoginResponse().getInfobean();
    	locationInfo	=	dataCenter.getCurrentLocation();
		if	(teacherInfo.getNickname()	!=	null)
			nameView.setText(teacherInfo.getNickname());
		// The address line shows the location's city area, or keeps its layout text when there is
		// no current location.
		if	(locationInfo	!=	null)
			addressView.	setText(emptyIfNull(locationInfo.getCityarea()));
		if	(teacherInfo.getAge()	!=	null)
			ageView.setText(	emptyIfNull(teacherInfo.getAge()));
		// Sex "0" shows as 先生 (Mr.); any other non-null value shows as 女士 (Ms.).
		if	(teacherInfo.getSex()	!=	null)
			sexView.setText(	(emptyIfNull(teacherInfo.getSex()).	equals("0"))?	"先生"	:	"女士");
    }

    @Override
    protected	void	onCreate(Bundle	savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_mine_info);
        // context and dataCenter are inherited; dataCenter is filled here only when it is still
        // null.
        context	=	TActivityMineInfo.this;
        if	(dataCenter	==	null)
	        dataCenter	=	DataCener.getInstance();
        updateButton	=	findViewById(R.id.tutor_mineinfo_update);
        nameView		=	(TextView)	findViewById(R.id.tutor_mine_info_name);
        addressView		=	(TextView)	findViewById(R.id.tutor_mineinfo_address);
        ageView			=	(TextView)	findViewById(R.id.tutor_mineinfo_age);
        sexView			=	(TextView)	findViewById(R.id.tutor_mineinfo_sex);
        teachWayView	=	(TextView)	findViewById(R.id.tutor_mineinfo_teachway);
        objectView		=	(TextView)	findViewById(R.id.tutor_mineinfo_object);
        subjectView		=	(TextView)	findViewById(R.id.tutor_mineinfo_subject);
        briefView		=	(TextView)	findViewById(R.id.tutor_mineinfo_brief);
        updateButton.	setOnClickListener(new	MineInfoUpdateClickListener(this));
        refreshInfo();
    }

    public void onEventMainThread(String	update)
    {
    	// Any other string posted on the bus is ignored.
    	if	(update.equals("Tupdate"))
    	{
	    	refreshInfo();
	    	EventBus.getDefault().post("Tupdatetopname");
    	}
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
}
