package com.dratabex.response.tutor;

/**
 * NetClient.fetchPersonInfo 所用的名字，与 TPersonInfoQueryResponse 相同。
 */
public final class PersonInfoQueryRespRequest extends TPersonInfoQueryResponse {
}
