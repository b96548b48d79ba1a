/*
 * Reply to a parent's tutor post. It adds no payload beyond the inherited response fields.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseRespBean;

//家长选择家教的发布回复
public class ParentsReleaseRespBean extends BaseRespBean {

    private static final long serialVersionUID = 1L;

}
