/*
 * Callback that receives the non-empty text submitted from LeaveMsgView.
 */
package com.dratabex.view.publish;

/**
 * 留言提交接口
 * 
 */
public interface OnSubmitListener {
	void submit(String content);
}
