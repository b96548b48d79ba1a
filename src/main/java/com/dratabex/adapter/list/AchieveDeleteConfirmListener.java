/*
 * Runs when the achievement delete dialog is confirmed. It reads the achievement id at the
 * captured position, passes that id and the position to the network client's deletePersonAchieve,
 * and then dismisses the dialog.
 */
package com.dratabex.adapter.list;

import android.view.View;

import com.dratabex.edututors.DataCener;
import com.dratabex.view.dialog.MyDialog;

final class AchieveDeleteConfirmListener implements View.OnClickListener
{
    final AchieveDeleteClickListener owner;
    final int position;
    final MyDialog dialog;

    AchieveDeleteConfirmListener(
        AchieveDeleteClickListener owner,
        int position,
        MyDialog dialog)
    {
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // 删除该成就
        final Long id =
            owner.adapter.achievements.get(position).getAchievement_id();

        // The position was checked against the list size only when the dialog opened, so the list
        // must not shrink while the dialog is showing, or the get above throws.
        DataCener.getInstance()
        .getNetClient()
        .deletePersonAchieve(
            id,
            position);

        // The list itself is not changed here; the dialog closes once deletePersonAchieve returns.
        dialog.dismiss();
    }
}
