/*
 * Dialog button handler that returns from the reward video screen to HomeActivity and finishes the
 * hosting activity, so the back button does not go back to it.
 */
package app.reward;

import android.content.DialogInterface;
import android.content.Intent;

import com.cyroBex.watch_To_earN.HomeActivity;

public class FinishClickListener implements DialogInterface.OnClickListener {
    public final RewardVideoFragment fragment;

    public FinishClickListener(RewardVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent homeIntent = new Intent(fragment.getContext(), HomeActivity.class);
        fragment.startActivity(homeIntent);
        fragment.getActivity().finish();
    }
}
