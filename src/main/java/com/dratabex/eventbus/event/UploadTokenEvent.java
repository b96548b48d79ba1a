package com.dratabex.eventbus.event;

/**
 * 七牛上传 token 查询结果，由 BeanFetchTask 填写。
 */
public final class UploadTokenEvent extends ListResultEvent {
}
