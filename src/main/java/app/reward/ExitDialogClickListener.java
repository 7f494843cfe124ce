/*
 * Handles a dialog button by starting HomeActivity from the host fragment's context. It then
 * finishes the fragment's activity, so Back does not return to this screen.
 */
package app.reward;

import android.content.DialogInterface;
import android.content.Intent;

import com.cyroBex.watch_To_earN.HomeActivity;

public class ExitDialogClickListener implements DialogInterface.OnClickListener {

    public final RewardAdHost host;

    public ExitDialogClickListener(RewardAdHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.startActivity(new Intent(host.getContext(), HomeActivity.class));
        host.getActivity().finish();
    }
}
