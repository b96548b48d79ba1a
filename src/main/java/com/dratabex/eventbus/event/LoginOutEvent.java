package com.dratabex.eventbus.event;

/**
 * 退出登录结果，只带返回码。
 */
public final class LoginOutEvent extends BaseEvent {
}
