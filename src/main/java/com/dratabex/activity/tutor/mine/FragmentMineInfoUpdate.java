/*
 * Lets a tutor edit profile details in a fragment. onCreateView fills the form from the logged-in
 * tutor record held by DataCener, and save() sends the edited fields through NetClient tagged
 * "mineinfo". EventBus callbacks then bring back the request result, a picked location and a
 * recorded voice clip. The fragment registers with the default EventBus when its view is created
 * and unregisters in onDestroy. On success it copies the on-screen fields into the tutor record,
 * moves the last recorded sound file, stores the chosen location in DataCener and shows a dialog
 * whose submit finishes the activity.
 */
package com.dratabex.activity.tutor.mine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.map.MyMapActivity;
import com.dratabex.common.AppConfig;
import com.dratabex.common.audio.AudioFileUtil;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.location.SelectedLocationEvent;
import com.dratabex.eventbus.event.tutorinfo.StringValueEvent;
import com.dratabex.eventbus.event.e.VoiceEvent;
import com.dratabex.net.NetClient;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.rbean.qiniu.VoiceBean;
import com.dratabex.view.dialog.CreateVoiceDialog;
import com.dratabex.view.dialog.MyDialog;

import java.io.File;

import de.greenrobot.event.EventBus;

/**
 * 修改个人信息
 */

public class FragmentMineInfoUpdate extends Fragment
{
	/**
	 * Tutor record taken from the login response; the success handler writes edited fields back
	 * into it.
	 */
	private	TeacherBasicInfoBean	teacherInfo;
	private	DataCener	dataCenter;
	private	View	rootView;
	Context	context;
	private	NetClient	netClient;
	/**
	 * Fallback source for map() when there is no tutor record; replaced by each picked location
	 * and saved to DataCener on a successful submit.
	 */
	private	LocationInfoBean	locationInfo;
	private	TextView	nameView,
				sexView,
				ageView,
				schoolView,
				majorView,
				birthplaceView,
				addressView,
				voiceView;
	private	EditText	signEdit;
	private	Spinner	waySpinner;
	private	ArrayAdapter<String>	adapter;
	private	VoiceBean	voiceBean;
	/**
	 * voiceName comes from a VoiceEvent description; once it is set, a successful submit renames
	 * the last recording to AppConfig.VOICE_DIR + voiceName + ".amr" and keeps that path in
	 * voicePath.
	 */
	private	String	voicePath	=	null,								//声音路径
						voiceName	=	null;							//声音名字
	/**
	 * Last result dialog; the StringValueEvent handler assigns it on both branches before
	 * attaching DismissAndFinishClickListener, which reads it.
	 */
	MyDialog	dialog	=	null;

	/**
	 * 如果为空,则返回空字符串
	 * @param str
	 * @return
	 */
	private	static	String	emptyIfNull(String str)
	{
		// Both null and "" map to "", so callers always get a non-null string; whitespace-only
		// text is returned unchanged.
		return	(str	==	null ||	"".equals(str))?	"" :	str;
	}

	/**
	 * 展示对话框
	 * @param message	信息内容
	 */
	private	MyDialog	showDialog(String message)
	{
		// The dialog is returned so callers can attach their own submit listener afterwards, as
		// the submit-result handler does.
		MyDialog	dialog	=	new	MyDialog(context,	(byte) 0);
        dialog.setContentText(message);
        dialog.setSubmitListener(null);
        dialog.hideCancel();
        dialog.show();
        return	dialog;
	}

	/**
	 * 录制语音
	 * @param v
	 */
	public	void	voice(View	v)
	{
		//语音录制dialog
		new	CreateVoiceDialog(context,	(byte) 0).show();
	}

	/**
	 * Starts MyMapActivity with cLat, cLon and address extras taken from the tutor record, or from
	 * the current location when there is no tutor record.
	 */
	public	void	map(View	v)
	{
		Intent	intent	=	new	Intent(context,	MyMapActivity.class);
		if	(teacherInfo	!=	null)
		{
			intent.putExtra("cLat",	teacherInfo.getLatitude());
			intent.putExtra("cLon",	teacherInfo.getLongitude());
			intent.putExtra("address",	teacherInfo.getAddress());
		}	else
		{
			intent.putExtra("cLat",	locationInfo.getLat());
			intent.putExtra("cLon",	locationInfo.getLon());
			intent.putExtra("address",	locationInfo.getAddress());
		}
        startActivity(intent);
	}

    @Override
    public View onCreateView(LayoutInflater	inflater,	ViewGroup	container,	Bundle	savedInstanceState)
    {
        // Registration is guarded because the view can be created again for the same fragment
        // instance, and EventBus rejects registering a subscriber twice.
        if	(!EventBus.getDefault().isRegistered(this))
	        EventBus.getDefault().register(this);
        rootView	=	inflater.inflate(R.layout.activity_tutor_mine_info_update,	null);
        context	=	getActivity();
        // dataCenter and netClient survive view recreation, so only the first call fetches them.
        if	(dataCenter	==	null)
	        dataCenter	=	DataCener.getInstance();
        if	(netClient	==	null)
	        netClient	=	dataCenter.getNetClient();
        // teacherInfo stays unset when there is no login response; the try block below fetches it
        // again.
        if	(dataCenter.getLoginResponse() !=	null)
	        teacherInfo	=	dataCenter.getLoginResponse().getInfobean();
        locationInfo	=	dataCenter.getCurrentLocation();
        //综合信息
		voiceView	=	(TextView)	rootView.findViewById(R.id.mine_info_voice);
		nameView	=	(TextView)	rootView.findViewById(R.id.t_mine_name);
		sexView		=	(TextView)	rootView.findViewById(R.id.t_mine_sex);
		ageView		=	(TextView)	rootView.findViewById(R.id.t_mine_age);
		schoolView	=	(TextView)	rootView.findViewById(R.id.t_mine_school);
		majorView	=	(TextView)	rootView.findViewById(R.id.t_mine_major);
		birthplaceView	=	(TextView)	rootView.findViewById(R.id.t_mine_birthplace);
		signEdit	=	(EditText)	rootView.findViewById(R.id.t_mine_sign);
		addressView	=	(TextView)	rootView.findViewById(R.id.t_mine_address);
		waySpinner	=	(Spinner)	rootView.findViewById(R.id.p_mine_way);
		try
		{
			// Each field is filled only when the record holds a value; an exception anywhere in
			// this block skips the remaining steps, including the spinner adapter.
			if	(teacherInfo	==	null)
				teacherInfo	=	DataCener.getInstance().getLoginResponse().getInfobean();
			if	(teacherInfo.getNickname()	!=	null)
				nameView.setText(emptyIfNull(teacherInfo.getNickname()));
			if	(teacherInfo.getSex()	!=	null)
				sexView.setText((emptyIfNull(teacherInfo.getSex()).equals("0"))?	"男"	:	"女");
			if	(teacherInfo.getAge()	!=	null)
				ageView.setText(emptyIfNull(teacherInfo.getAge()));
			if	(teacherInfo.getUniversityname()	!=	null)
				schoolView.setText(emptyIfNull(teacherInfo.getUniversityname()));
			if	(teacherInfo.getByscience()	!=	null)
				majorView.setText(emptyIfNull(teacherInfo.getByscience()));
			if	(teacherInfo.getHometown()	!=	null)
				birthplaceView.setText(emptyIfNull(teacherInfo.getHometown()));
			final	String	address	=	teacherInfo.getAddress();
			addressView.setText(address);
			if	(teacherInfo.getBrief()	!=	null)
				signEdit.setText(emptyIfNull(teacherInfo.getBrief()));
			// The spinner lists TutorFilterOptions.teachingLocations; save() turns the selected
			// label back into a code through teachingLocationCodes.
			adapter	=	new	ArrayAdapter<String>(context,	android.R.layout.simple_spinner_item,	TutorFilterOptions.teachingLocations);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			waySpinner.setAdapter(adapter);
		} catch	(Exception	e)
		{
			//初始化失败时保留空白界面
		}
        return	rootView;
    }
    
    @Override
    public	void	onDestroy()
    {
    	// Pairs with the registration in onCreateView.
    	EventBus.getDefault().unregister(this);
    	super.onDestroy();
    }

    /**
     * Events without location info are ignored; otherwise the picked location replaces
     * locationInfo, its address is shown at once, and a later successful submit stores it in
     * DataCener.
     */
    public void onEventMainThread(final SelectedLocationEvent event) {
        if (event == null || event.getLocationInfo() == null) return;
        if (event.getLocationInfo() != null)
            locationInfo = event.getLocationInfo();
        addressView.setText(locationInfo.getAddress());

    }

    /**
     * A null voice only shows the network-retry notice; otherwise the clip is kept in voiceBean.
     */
    public void onEventMainThread(final VoiceEvent event) {
        if (event.getVoice() == null) {
            showDialog("当前网络不给力，请重试。");
        } else {
            voiceBean = event.getVoice();
            // The event data must be a String, or the cast throws; a null duration becomes the
            // text "null" through the concatenation below.
            String duration = (String) event.getData();
            voiceBean.setLength("" + duration);
            if(event.getDescription()!=null)
                voiceName=event.getDescription();

            if(event.getData()!=null){
                event.getData();
            }
        }
    }

	/**
	 * 个人信息提交处理
	 * @param event
	 */
	public	void	onEventMainThread(final StringValueEvent	event)
	{
		// Only results tagged "mineinfo", the tag save() passes to NetClient, are handled; other
		// string events pass through untouched.
		if	("mineinfo".equals(event.getValue()))
		{
			int	status	=	event.getCode();
			// Any code other than 200 counts as failure and nothing is written back.
			if	(status	!=	200)
			{
				dialog	=	showDialog("当前网络不给力，请重试。");
			} else
			{
				// On success the shown values are copied into teacherInfo, and "tutornameupdate"
				// is posted to the default EventBus for name subscribers.
				if	(birthplaceView.getText()	!=	null)
					teacherInfo.setHometown(birthplaceView.getText().toString());
				if	(birthplaceView.getText()	!=	null)
					teacherInfo.setByscience(majorView.getText().toString());
				if	(nameView.getText()	!=	null)
				{
					teacherInfo.setNickname(nameView.getText().toString());
					EventBus.getDefault().post("tutornameupdate");
				}
				//存储录制的声音
				if	(voiceName	!=	null)
				{
					// For voiceName "abc", the last file under AudioFileUtil.SOUND_DIR moves to
					// AppConfig.VOICE_DIR + "abc.amr", and that path is saved in the default
					// SharedPreferences under the key "abc".
					final	File	oldPath	=	new	File(AudioFileUtil.SOUND_DIR	+	AudioFileUtil.lastSoundFileName);
					voicePath	=	AppConfig.VOICE_DIR	+	voiceName	+	".amr";
					final	File	newPath	=	new	File(voicePath);
					oldPath.renameTo(newPath);
					SharedPreferences	settings	=	PreferenceManager.getDefaultSharedPreferences(context);
					settings.edit().putString(voiceName,	voicePath).apply();
				}
				dialog	=	showDialog("信息提交成功！");
				// A location picked on the map becomes DataCener's current location only after a
				// successful submit.
				dataCenter.setCurrentLocation(locationInfo);
			}
			// Runs for both outcomes, so closing either dialog through submit also finishes the
			// activity.
			dialog.setSubmitListener(new	DismissAndFinishClickListener(this));
		}
	}

    public void save(View v) {
    	// way is the code mapped from the selected teaching-location label, or null when nothing
    	// is selected.
    	final	String	way	=	(waySpinner.getSelectedItem()	!=	null)	?	TutorFilterOptions.teachingLocationCodes.get(emptyIfNull((waySpinner.getSelectedItem().toString()))):	null;
    	if	(signEdit.getText()	==	null)
    	{
    		dataCenter.showToast(context,	"个人介绍不为空！");
    		return;
    	}	else if	(signEdit.getText().toString().length()	<	100)
    	{
    		// The limit counts the raw text's chars, spaces included, so 99 is rejected and 100
    		// passes.
    		dataCenter.showToast(context,	"个人介绍至少100字！");
    		return;
    	}
    	final	String	sign	=	(signEdit.getText()	!=	null)	?	emptyIfNull(signEdit.getText().toString()):	null;
    	final	String	birthplace	=	(birthplaceView.getText()	!=	null)	?	emptyIfNull(birthplaceView.getText().toString()):	null,
    			major	=	(majorView.getText()	!=	null)	?	emptyIfNull(majorView.getText().toString()):	null;
    	Double	longitude,
    			latitude;
    	String	address;
    	// Coordinates and address come from the stored tutor record, not from a location picked on
    	// this screen; with no record all three are sent as null.
    	if	(teacherInfo	!=	null)
    	{
    		longitude	=	teacherInfo.getLongitude();
    		latitude	=	teacherInfo.getLatitude();
    		address		=	teacherInfo.getAddress();
    	} else
    	{
    		address	=	null;
    		latitude	=	longitude	=	null;
    	}
		// The image argument is null and the tag "mineinfo" is the one the StringValueEvent
		// handler checks for.
		netClient.updateMineInfoWithImage(null,	way,	sign,	birthplace,	longitude,	latitude,	address,	major,	"mineinfo");
    }
}
