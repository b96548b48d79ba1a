/*
 * Adds nothing to BaseClientInfoBean and only gives this request a type of its own.
 */
package com.dratabex.rbean.main;

import com.dratabex.rbean.BaseClientInfoBean;

public class ServerConfigQueryReqBean extends BaseClientInfoBean {
}
