/*
 * Makes the shared object handler map responses into getUNReadMsgRespBean objects.
 */
package com.dratabex.response.push;

import com.dratabex.response.ObjectResponseHandler;
import com.dratabex.rbean.push.getUNReadMsgRespBean;

public final class UnreadMsgResponse extends ObjectResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return getUNReadMsgRespBean.class;
	}

}
