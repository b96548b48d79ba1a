package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TeacherViewMessageListInfoBean;

import java.util.List;

/**
 * One page of messages plus the page number and page size. The list is set by setValue and read by getValue.
 */
public final class MessageListEvent extends BaseEvent {
    private List<TeacherViewMessageListInfoBean> messageList;
    private Long pageNum;
    private Long pageSize;
    @Override
    public final void setPageSize(Long pageSize) {
        this.pageSize=pageSize;
    }

    @Override
    public final void setValue(Object object) {
        messageList = (List<TeacherViewMessageListInfoBean>) object;
    }

    @Override
    public final Object getValue() {
        return messageList;
    }

    @Override
    public final void setPageNum(Long pageNum) {
        this.pageNum=pageNum;
    }
    @Override
    public final Long getPageSize() {
        return pageSize;
    }

    @Override
    public final Long getPageNum() {
        return pageNum;
    }
}
