/*
 * Makes the shared JSON handler map response bodies into PersonInfoUpdateRespBean objects.
 */
package com.dratabex.response.person;

import com.dratabex.rbean.main.person.PersonInfoUpdateRespBean;
import com.dratabex.response.JsonResponseHandler;

public final class PersonInfoUpdateResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return PersonInfoUpdateRespBean.class;
	}

}
