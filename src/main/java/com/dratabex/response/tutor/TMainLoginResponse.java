/*
 * Parses the tutor login reply into MainLoginRespBean. Neither the class nor getRespClass is
 * final, so a subclass inherits or replaces this mapping.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.MainLoginRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 教师登录的响应：令牌、用户信息和唯一用户 id（MainLoginTask 读取）。
 * 不是 final：NetClient 用子类 LoginRespRequest。
 */
public class TMainLoginResponse extends JsonResponseHandler {

	@Override
	public Class<?> getRespClass() {
		return MainLoginRespBean.class;
	}
}
