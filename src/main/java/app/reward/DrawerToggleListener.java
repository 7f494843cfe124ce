/*
 * A click handler that opens the home screen's navigation drawer from the left edge whenever the
 * bound view is clicked.
 */
package app.reward;

import android.view.Gravity;
import android.view.View;

import com.cyroBex.watch_To_earN.HomeActivity;

public class DrawerToggleListener implements View.OnClickListener {

    public final HomeActivity activity;

    public DrawerToggleListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.openDrawer(Gravity.LEFT);
    }
}
