package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeacherOneMessageInfoBean;

public final class TeacherOneMessageEvent  extends BaseEvent{
    private TeacherOneMessageInfoBean  messageInfo;
    @Override
    public final void setValue(Object  bean) {
         messageInfo = (TeacherOneMessageInfoBean) bean;
    }
    public final TeacherOneMessageInfoBean getMessageInfo() {
        return messageInfo;
    }
}
