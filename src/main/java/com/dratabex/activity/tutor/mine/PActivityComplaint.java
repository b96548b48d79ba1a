package com.dratabex.activity.tutor.mine;

import com.dratabex.activity.BaseActivity;

/**
 * 投诉建议
 */
public class PActivityComplaint extends BaseActivity
{
}
