/*
 * Callback that receives one boolean describing the new state.
 */
package com.dratabex.view;

/**
 * 状态改变监听接口<br>
 */
public interface OnStateChangedListener {

	public void onStateChanged(boolean state);
}
