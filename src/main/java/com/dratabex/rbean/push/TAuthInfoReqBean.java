package com.dratabex.rbean.push;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 导师认证资料请求：只从基类复制手机信息，资料本身以表单上传。
 */
public class TAuthInfoReqBean extends BaseClientInfoBean {
}
