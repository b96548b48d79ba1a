/*
 * Reply to a profile update. It declares no fields beyond what it inherits.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseRespBean;

//家教或者家长更新个人基本信息
public class PersonInfoUpdateRespBean extends BaseRespBean {

    private static final long serialVersionUID = 1L;
}
