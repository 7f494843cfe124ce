/*
 * A dialog button handler that cancels the dialog it belongs to; the constructor argument is not
 * stored.
 */
package app.reward;

import android.content.DialogInterface;

public class DialogCancelListener implements android.content.DialogInterface.OnClickListener {
    public DialogCancelListener(NavigationListener listener) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
