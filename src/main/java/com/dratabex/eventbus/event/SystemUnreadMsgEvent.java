package com.dratabex.eventbus.event;

/**
 * 系统未读消息查询结果。
 */
public final class SystemUnreadMsgEvent extends BaseEvent {
}
