package com.dratabex.response.push;

import com.dratabex.response.ObjectResponseHandler;
import com.dratabex.rbean.push.ChatMessageRespBean;

/**
 * Supplies ChatMessageRespBean as the target class for ObjectResponseHandler.
 */
public final class ChatMessageResponse extends ObjectResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return ChatMessageRespBean.class;
	}

}
