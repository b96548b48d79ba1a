/*
 * Response to deleting published teaching info; it adds no fields to BaseRespBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * @ClassName: TDeletePublishTeachRespBean 
 *
 */
public class TDeletePublishTeachRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

}
