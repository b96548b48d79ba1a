/*
 * Detail screen under teaching management that only sets its layout,
 * activity_teach_manager_detail, on creation; it holds no state and wires no listeners.
 */
package com.dratabex.activity.tutor.mine;

import android.os.Bundle;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;

/**
 * 个人中心 -> 教学管理，详细
 */

public class PActivityTeachManagerDetail extends BaseActivity
{

    @Override
    protected	void	onCreate(Bundle	savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach_manager_detail);

    }
}
