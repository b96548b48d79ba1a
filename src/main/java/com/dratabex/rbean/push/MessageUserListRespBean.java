/*
 * Response that holds the fetched conversation list as ChatUsersBean entries.
 */
package com.dratabex.rbean.push;

import com.dratabex.database.chat.ChatUsersBean;
import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

public class MessageUserListRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	

    private ArrayList<ChatUsersBean> infobeans;

    /**
     * Exposes the list through the base class's generic accessor. Callers cast the Object back to
     * ArrayList<ChatUsersBean>, and it is null until setInfobeans runs.
     */
    @Override
    public Object getBeanEntity() {
	return infobeans;
    }

    public void setInfobeans(ArrayList<ChatUsersBean> infobeans) {
	this.infobeans = infobeans;
    }

}
