/*
 * Validates the tutor-publish form of an ActivityReleaseTutor when its button is clicked, and only
 * if every check passes sends the collected values to the activity's netClient.publishTeachInfo.
 * The checks run in a fixed order: duplicate course name, price, trial choice, time slots, then
 * course advantage. The first failure shows a toast and returns, so no request goes out. The
 * listener reads the activity's package-visible views and fields directly and keeps no state
 * beyond that reference.
 */
package com.dratabex.activity.tutor.release;

import android.view.View;

import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.edututors.DataCener;

import java.util.ArrayList;

//准备发布信息
final class ReleaseTutorClickListener implements View.OnClickListener
{
    /**
     * Activity whose form views and fields are read again on each click.
     */
    final ActivityReleaseTutor tutorActivity;

    ReleaseTutorClickListener(ActivityReleaseTutor tutor)
    {
        tutorActivity = tutor;
    }

    @Override
    public final void onClick(View view)
    {
        // Any name in the shared DataCener list equal to the activity's courseName aborts before
        // any other field is read.
        ArrayList<String> list = DataCener.getInstance().getNameList();
        for (int i = 0; i < list.size(); i++)
        {
            if (list.get(i).equals(tutorActivity.courseName))
            {
                DataCener.showToast(tutorActivity.context, "科目发布重复！");
                return;
            }
        }
        //教学地点
        String wayCode = "";
        if (null != tutorActivity.waySpinner.getSelectedItem().toString())
        {
            // The selected spinner label is the key into TutorFilterOptions.teachingLocationCodes.
            wayCode = wayCode
                    + TutorFilterOptions.teachingLocationCodes
                    .get(tutorActivity.waySpinner.getSelectedItem()
                            .toString());
        }else
        {
            wayCode = null;
        }
        Long chargeper = 0l;
        //收费
        try {
            if (null != tutorActivity.chargeText.getText())
            {
                // Drops the last four characters of the price text and parses the rest as a long.
                // Text shorter than four characters, or a non-digit prefix, throws and lands in
                // the catch, which shows the same price toast.
                chargeper = Long.parseLong(tutorActivity.chargeText.getText().toString().substring(0, tutorActivity.chargeText.getText().toString().length()-4));
            }else
            {
                DataCener.showToast(tutorActivity.context, "请选择上课价格！");
                return;
            }
        }catch (Exception e)
        {
            DataCener.showToast(tutorActivity.context, "请选择上课价格！");
            return;
        }

        //是否试听
        int voiceId = tutorActivity.personalConditionGroup
                .getCheckedRadioButtonId();
        View voiceBtn = tutorActivity.findViewById(voiceId);
        // With no radio button checked the id is -1, findViewById returns null and voice stays
        // null, which triggers the toast below. Otherwise the checked button's tag is the trial
        // value.
        String voice = null == voiceBtn ? null : (String) voiceBtn.getTag();
        if (null == voice) {
            DataCener.showToast(tutorActivity.context, "请选择是否试听！");
            return;
        }

        //上课时间
        if (null == tutorActivity.timeTable.getSelection()) {
            DataCener.showToast(tutorActivity.context, "请选择上课时间！");
            return;
        }
        String teachTimeSlots = tutorActivity.timeTable.getSelection();

        //课程优势
        String advantage = null;
        if (null != tutorActivity.messageBoard.getText() && !"".equals(tutorActivity.messageBoard.getText().toString())) {
            // Length is checked before trimming, so 50 characters that include edge spaces pass
            // and are sent shorter.
            if (tutorActivity.messageBoard.getText().toString().length() < 50) {
                DataCener.showToast(tutorActivity.context, "课程优势至少50字！");
                return;
            }
            advantage = tutorActivity.messageBoard.getText().toString().trim();

        } else {
            DataCener.showToast(tutorActivity.context, "课程优势不为空!");
            return;
        }

        //地址
        String address=null;
        if (tutorActivity.addressText.getText().toString() != null) {
            address=tutorActivity.addressText.getText().toString().trim();
        } else {
            address = null;
        }

        // Argument order must match publishTeachInfo: price, course name, time slots, location code,
        // trial value, then the activity's voice, advantage, longitude, latitude, address and
        // address code.
        tutorActivity.netClient.publishTeachInfo(chargeper, tutorActivity.courseName, teachTimeSlots, wayCode,
                voice, tutorActivity.voice, advantage, tutorActivity.location.getLon(),tutorActivity.location.getLat(), address,tutorActivity.location.getAddressCode());
    }
}
