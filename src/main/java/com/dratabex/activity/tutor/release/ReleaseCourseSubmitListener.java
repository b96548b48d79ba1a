/*
 * Validates the course release form, submits it through releaseCourse and then opens the loading
 * dialog. Price, subject, teaching way, area and time are checked in that order, and each empty
 * value shows its own toast and ends the click. The subject gets a level prefix from the values
 * stored by the grade popup listener, and each area name is prefixed with the selected city before
 * it is mapped to a code.
 */
package com.dratabex.activity.tutor.release;

import android.view.View;

import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.TutorTypeUtils;

final class ReleaseCourseSubmitListener implements View.OnClickListener {
	final ActivityReleaseCourse course;
    
    ReleaseCourseSubmitListener(ActivityReleaseCourse activity) {
        course = activity;
    }

    @Override
    public final void onClick(View view) {
        String priceText = course.classPrice.getText().toString();
        if (CommonUtils.isEmpty(priceText)) {
            course.dataCenter.showToast(course.context, "请填写课程价格!");
            return;
        }
        String subject = course.childSubject.getText().toString();
        if (CommonUtils.isEmpty(subject)) {
            course.dataCenter.showToast(course.context, "请选择科目!");
            return;
        }
        String way = course.childWay.getText().toString();
        // An empty teaching way skips everything below and reaches the toast at the end.
        if (!CommonUtils.isEmpty(way)) {
            // Only the levels "小学", "初中" and "高中" rebuild the subject; any other timeText keeps
            // the displayed subject text.
            if (!CommonUtils.isEmpty(course.timeText)) {
                if ("小学".equals(course.timeText)) {
                    subject = "小学" + course.subjectText;
                }
                if ("初中".equals(course.timeText)) {
                    subject = "初中" + course.subjectText;
                }
                if ("高中".equals(course.timeText)) {
                    subject = "高中" + course.subjectText;
                }
            }
            TutorTypeUtils tutorTypeUtils = new TutorTypeUtils(course.context);
            // gradeCode stays null when the lookup returns an empty result, and releaseCourse then
            // receives null.
            String gradeCode = null;
            String code = tutorTypeUtils.getCodeByName(subject);
            if (!CommonUtils.isEmpty(code)) {
                gradeCode = tutorTypeUtils.getCodeByName(subject);
            }
            // Way text missing from the static map gives a null wayCode.
            String wayCode = TutorFilterOptions.teachingLocationCodes.get(way);
            String addr = course.area.getText().toString();
            if (CommonUtils.isEmpty(addr)) {
                course.dataCenter.showToast(course.context, "请选择上课区域!");
            } else {
                String[] addrs = addr.split(",");
                StringBuilder areaCode = new StringBuilder();
                // The city value returned here is put before every area name, so each lookup key
                // is the city followed by the area.
                String currentCode = course.dataCenter.getSelectCity();
                for (int i = 0; i < addrs.length; i++) {
                    if (!CommonUtils.isEmpty(addrs[i])) {
                        // Worked example: with city "C" and area "X,Y", the names "CX" and "CY"
                        // are looked up, giving ",cX,cY" and then "cX,cY" once the leading comma
                        // is cut.
                        String name = currentCode + addrs[i];
                        String value = course.addressCodeUtil.getCodeByName(name);
                        areaCode.append(",");
                        areaCode.append(value);
                    }
                }
                String areaCodeStr = areaCode.toString();
                // An area made only of commas leaves the builder empty and yields null.
                areaCodeStr = CommonUtils.isEmpty(areaCodeStr) ? null : areaCodeStr.substring(1);
                String time = course.courseTime.getSelection();
                if (time == null) {
                    course.dataCenter.showToast(course.context, "请选择上课时间");
                    return;
                }
                // A priceText that is not all digits within long range shows a toast and stops. The
                // loading dialog opens only after the request call.
                long price;
                try {
                    price = Long.parseLong(priceText);
                } catch (NumberFormatException e) {
                    course.dataCenter.showToast(course.context, "请填写正确的课程价格!");
                    return;
                }
                course.releaseCourse(price, gradeCode, time, wayCode, areaCodeStr);
                course.loadingDialog.show();
                return;
            }
            // Reached only after the empty-area toast.
            return;
        }
        course.dataCenter.showToast(course.context, "请选择上课方式!");
    }
}
