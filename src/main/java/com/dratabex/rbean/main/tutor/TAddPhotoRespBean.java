/*
 * Response to adding a photo. It adds no fields to BaseRespBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class TAddPhotoRespBean extends BaseRespBean{

    private static final long serialVersionUID = 1L;
}
