package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * 订单流程的一步已提交；返回码 200 时界面进入下一步。
 */
public final class OrderStepEvent extends BaseEvent {
}
