/*
 * Adds no fields or methods to BaseRespBean; only its type differs.
 */
package com.dratabex.rbean.push;

import com.dratabex.rbean.BaseRespBean;

public class MessageArriveRespBean extends BaseRespBean {

}
