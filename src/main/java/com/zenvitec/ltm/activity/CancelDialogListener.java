/*
 * Dialog button handler that cancels its dialog whichever button was pressed, so any cancel
 * listener set on that dialog also fires.
 */
package com.zenvitec.ltm.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener{

    final MainActivity mainActivity;

    CancelDialogListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();

    }
}
