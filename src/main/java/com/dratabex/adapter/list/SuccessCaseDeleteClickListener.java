/*
 * Handles clicks on the delete buttons of the success-case list. It reads the row position from
 * the button's activity_map_local tag and, while that position is still inside the adapter's list,
 * opens a confirmation dialog that runs SuccessCaseDeleteConfirmListener on submit.
 */
package com.dratabex.adapter.list;

import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.view.dialog.MyDialog;

final class SuccessCaseDeleteClickListener implements View.OnClickListener
{
    final SuccessCaseListAdapter adapter;

    SuccessCaseDeleteClickListener(SuccessCaseListAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        final int position = (Integer) v.getTag(R.id.activity_map_local);

        // A position left over from a list that has since shrunk opens no dialog.
        if (position < adapter.successCases.size())
        {
            final MyDialog dialog = new MyDialog(adapter.context, (byte) 0);

            dialog.setContentText("确定要删除该案例吗？");
            dialog.setSubmitText("删除");
            dialog.setCancelText("不删除");
            dialog.setSubmitListener(
                new SuccessCaseDeleteConfirmListener(this, position, dialog));

            dialog.show();
        }
    }
}
