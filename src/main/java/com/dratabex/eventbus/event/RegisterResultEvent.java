package com.dratabex.eventbus.event;

/**
 * 注册结果，只带返回码（200 成功，800 已注册，1300 验证码错误）。
 */
public final class RegisterResultEvent extends BaseEvent {
}
