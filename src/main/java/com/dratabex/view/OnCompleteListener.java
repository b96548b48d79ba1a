/*
 * Declares one no-argument callback, onComplete, for signalling completion.
 */
package com.dratabex.view;

/** 完成接口 */
public interface OnCompleteListener {

	public void onComplete();
}
