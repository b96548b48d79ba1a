package com.dratabex.response.tutor;

/**
 * NetClient.createOrders 所用的名字，与 TCreateOrdersResponse 相同。
 */
public final class CreateOrdersRespRequest extends TCreateOrdersResponse {
}
