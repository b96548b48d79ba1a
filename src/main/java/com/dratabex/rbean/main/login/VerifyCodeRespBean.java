/*
 * Response type adding no fields of its own to BaseRespBean.
 */
package com.dratabex.rbean.main.login;

import com.dratabex.rbean.BaseRespBean;

public class VerifyCodeRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;

}
