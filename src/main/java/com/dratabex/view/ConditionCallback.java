package com.dratabex.view;

/**
 * 类说明 ：类型筛选逻辑
 * 
 */
public interface ConditionCallback {
}
