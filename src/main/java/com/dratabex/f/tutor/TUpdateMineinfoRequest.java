/*
 * Unlike its siblings, neither this class nor getRespClass is final, so a subclass may name a
 * different bean type.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TUpdateMineinfoRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 教师更新导师信息的响应：只带返回码。
 * 不是 final：UpdateMineInfoResponse 沿用它，TutorInfoUpdateTask 按此类型接收两者。
 */
public class TUpdateMineinfoRequest extends JsonResponseHandler {

	@Override
	public Class<?> getRespClass() {
		return TUpdateMineinfoRespBean.class;
	}
}
