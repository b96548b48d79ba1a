/*
 * Response for a child update that adds nothing to BaseRespBean but its serial version.
 */
package com.dratabex.rbean.main.person.info;

import com.dratabex.rbean.BaseRespBean;

public class ChildInfoUpdateRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

}
