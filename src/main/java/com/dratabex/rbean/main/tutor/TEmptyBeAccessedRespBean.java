/*
 * Response type adding no fields to BaseRespBean; only its type distinguishes it.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * @ClassName: TEmptyBeAccessedRespBean 
 *
 */
public class TEmptyBeAccessedRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

}
