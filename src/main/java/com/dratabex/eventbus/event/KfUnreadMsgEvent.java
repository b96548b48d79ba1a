package com.dratabex.eventbus.event;

/**
 * 客服未读消息查询结果。
 */
public final class KfUnreadMsgEvent extends BaseEvent {
}
