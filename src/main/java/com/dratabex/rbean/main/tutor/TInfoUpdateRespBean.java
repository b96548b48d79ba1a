/*
 * Response that adds nothing to BaseRespBean except a fixed serialization version.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 个人信息更新
 */
public class TInfoUpdateRespBean extends BaseRespBean {

    private static final long serialVersionUID = 1L;
}
