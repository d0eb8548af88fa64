/*
 * Dialog button handler that opens the update info's URL in whatever app handles a view intent for
 * it. FLAG_ACTIVITY_NEW_TASK starts that app in its own task rather than on top of this one.
 */
package com.zenvitec.ltm.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import net.youmi.android.update.AppUpdateInfo;

class UpdateDialogListener implements DialogInterface.OnClickListener{

    final MainActivity mainActivity;
    final AppUpdateInfo updateInfo;

    UpdateDialogListener(MainActivity mainActivity, AppUpdateInfo updateInfo) {
        this.mainActivity = mainActivity;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateInfo.getUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainActivity.startActivity(intent);

    }
}
