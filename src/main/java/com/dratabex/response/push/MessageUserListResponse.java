/*
 * Makes the shared object handler map responses into MessageUserListRespBean objects.
 */
package com.dratabex.response.push;

import com.dratabex.response.ObjectResponseHandler;
import com.dratabex.rbean.push.MessageUserListRespBean;

public final class MessageUserListResponse extends ObjectResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return MessageUserListRespBean.class;
	}

}
