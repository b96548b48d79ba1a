package com.dratabex.response.tutor;

/**
 * NetClient.login 所用的名字，与 TMainLoginResponse 相同。
 */
public final class LoginRespRequest extends TMainLoginResponse {
}
