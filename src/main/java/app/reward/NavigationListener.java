/*
 * Handles taps in the home screen's side menu: one item asks the activity for a reward ad, and
 * another asks for confirmation before exiting the app.
 */
package app.reward;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.cyroBex.watch_To_earN.HomeActivity;
import com.cyroBex.watch_To_earN.R;

public class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeActivity activity;

    public NavigationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Items other than these two do nothing, but the drawer is still closed below.
        if (item.getItemId() == R.id.NavigationRewardAd) {
            HomeActivity.requestRewardAd(activity);
        } else if (item.getItemId() == R.id.NavigationExit) {
            // The app exits only from the Yes button; No just cancels the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Are you sure you want to exit?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    HomeActivity.exitApp(activity);
                }
            });
            builder.setNegativeButton("No", new DialogCancelListener(this));
            builder.create().show();
        }
        activity.drawerLayout.closeDrawer(Gravity.LEFT);
        // Returning true marks the item as handled, so the menu shows it as selected.
        return true;
    }
}
