package com.dratabex.eventbus.event;

/**
 * 获取验证码结果，只带返回码。
 */
public final class VerifyCodeEvent extends BaseEvent {
}
