/*
 * Makes the shared object handler map responses into MessageArriveRespBean objects.
 */
package com.dratabex.response.push;

import com.dratabex.response.ObjectResponseHandler;
import com.dratabex.rbean.push.MessageArriveRespBean;

public final class MessageArriveResponse extends ObjectResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return MessageArriveRespBean.class;
	}

}
