package com.dratabex.response.tutor;

import com.dratabex.f.tutor.TUpdateMineinfoRequest;

/**
 * 带头像更新导师信息的响应，与 TUpdateMineinfoRequest 相同；TutorInfoUpdateTask 按父类型接收。
 */
public final class UpdateMineInfoResponse extends TUpdateMineinfoRequest {
}
