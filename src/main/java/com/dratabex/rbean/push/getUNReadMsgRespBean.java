/*
 * Response that carries unread messages as MsgLastBean entries.
 */
package com.dratabex.rbean.push;

import com.dratabex.database.chat.MsgLastBean;
import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

public class getUNReadMsgRespBean extends BaseRespBean
{
	private static final long serialVersionUID = 1L;
	private ArrayList<MsgLastBean> infobeans;
	
	/**
	 * Returns the list as a bare Object, which callers cast back to ArrayList<MsgLastBean>.
	 */
	@Override
	public Object getBeanEntity()
	{
		return infobeans;
	}


}
