package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * app推广服务列表请求实体类
 */
public class TAppRecommendedListReqBean extends BaseClientInfoBean {
}
