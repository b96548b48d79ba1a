/*
 * Response that adds nothing to BaseRespBean except a fixed serialization version.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 发布课程信息
 */
public class TPublicTeachinfoRespBean extends BaseRespBean
{
	private static final long serialVersionUID = 1L;
}
