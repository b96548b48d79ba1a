package com.dratabex.eventbus.event;

/**
 * 找回密码结果，只带返回码。
 */
public final class ForgetPasswordEvent extends BaseEvent {
}
