/*
 * Response type that adds nothing to BaseRespBean except a fixed serial version.
 */
package com.dratabex.rbean.push;

import com.dratabex.rbean.BaseRespBean;

public class TAuthInfoRespBean extends BaseRespBean {

    private static final long serialVersionUID = 1L;

}
