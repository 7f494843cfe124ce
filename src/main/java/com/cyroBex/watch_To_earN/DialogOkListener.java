/*
 * Handles the OK button of the sign-up-closed alert by doing nothing, so pressing it just closes
 * the alert.
 */
package com.cyroBex.watch_To_earN;

import android.content.DialogInterface;

public class DialogOkListener implements DialogInterface.OnClickListener {
    public DialogOkListener(NewAccountListener newAccountListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
