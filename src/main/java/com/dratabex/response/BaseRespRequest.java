package com.dratabex.response;

/**
 * NetClient 接受的响应处理器：把响应流转换成 getRespClass 给出的对象。
 */
public interface BaseRespRequest extends ResponseCallback {
	Class<?> getRespClass();
}
