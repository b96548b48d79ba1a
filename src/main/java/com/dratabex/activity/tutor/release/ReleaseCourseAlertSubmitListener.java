/*
 * Validates the course alteration form and, when every check passes, passes the price, time,
 * teaching-way code and area codes to the screen's alterCourse. Checks run in the order price,
 * subject, teaching way, area and time, and the first empty value shows a toast and ends the
 * click. The subject is rebuilt from the draft level and subject stored by the grade popup
 * listener, and area names are turned into codes one at a time.
 */
package com.dratabex.activity.tutor.release;

import android.view.View;

import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.TutorTypeUtils;

final class ReleaseCourseAlertSubmitListener implements View.OnClickListener {
	final ActivityReleaseCourseAlert alert;
    
    ReleaseCourseAlertSubmitListener(ActivityReleaseCourseAlert activity) {
        alert = activity;
    }

    @Override
    public final void onClick(View view) {
        String price = alert.classPrice.getText().toString();
        if (CommonUtils.isEmpty(price)) {
            alert.dataCenter.showToast(alert.context, "请填写课程价格!");
            return;
        }
        String subject = alert.childSubject.getText().toString();
        if (CommonUtils.isEmpty(subject)) {
            alert.dataCenter.showToast(alert.context, "请选择科目!");
            return;
        }
        String way = alert.childWay.getText().toString();
        // An empty teaching way skips the whole block and reaches the toast at the end.
        if (!CommonUtils.isEmpty(way)) {
            // A known level puts a prefix before draftSubject; with draftTime "学前" the prefix is
            // "幼儿" rather than the level itself, and any other level keeps the displayed subject.
            if (!CommonUtils.isEmpty(alert.draftTime)) {
                if ("学前".equals(alert.draftTime)) {
                    subject = "幼儿" + alert.draftSubject;
                }
                if ("小学".equals(alert.draftTime)) {
                    subject = "小学" + alert.draftSubject;
                }
                if ("初中".equals(alert.draftTime)) {
                    subject = "初中" + alert.draftSubject;
                }
                if ("高中".equals(alert.draftTime)) {
                    subject = "高中" + alert.draftSubject;
                }
            }
            TutorTypeUtils tutorTypeUtils = new TutorTypeUtils(alert.context);
            // The looked-up code is not used further here
            String code = tutorTypeUtils.getCodeByName(subject);
            if (!CommonUtils.isEmpty(code)) {
                tutorTypeUtils.getCodeByName(subject);
            }
            // wayCode comes from a static name-to-code map, so way text with no entry yields null.
            String wayCode = TutorFilterOptions.teachingLocationCodes.get(way);
            String addr = alert.area.getText().toString();
            if (CommonUtils.isEmpty(addr)) {
                alert.dataCenter.showToast(alert.context, "请选择上课区域!");
                return;
            }
            // Worked example: "A,,B" skips the empty middle part and builds ",codeA,codeB", which
            // the substring below trims to "codeA,codeB"; area names are looked up as they stand,
            // with no city prefix.
            String[] addrs = addr.split(",");
            StringBuilder areaCode = new StringBuilder();
            for (int i = 0; i < addrs.length; i++) {
                if (!CommonUtils.isEmpty(addrs[i])) {
                    String value = alert.addressCodeUtil.getCodeByName(addrs[i]);
                    areaCode.append(",");
                    areaCode.append(value);
                }
            }
            String areaCodeStr = areaCode.toString();
            // If no part was non-empty, the builder stays empty and null is passed on.
            areaCodeStr = CommonUtils.isEmpty(areaCodeStr) ? null : areaCodeStr.substring(1);
            String time = alert.courseTime.getSelection();
            if (time == null) {
                alert.dataCenter.showToast(alert.context, "请选择上课时间");
                return;
            }
            // The price text is converted with Long.parseLong only here, after every other check
            // has passed.
            alert.alterCourse(Long.parseLong(price), time, wayCode, areaCodeStr);
            return;
        }
        alert.dataCenter.showToast(alert.context, "请选择上课方式!");
    }
}
