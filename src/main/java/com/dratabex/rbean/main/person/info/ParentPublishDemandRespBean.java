/*
 * Publish-demand response that adds only a serial version to BaseRespBean.
 */
package com.dratabex.rbean.main.person.info;

import com.dratabex.rbean.BaseRespBean;

public class ParentPublishDemandRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

}
