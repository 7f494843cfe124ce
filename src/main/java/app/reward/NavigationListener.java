package app.reward;

import com.google.android.material.navigation.NavigationView;
import com.cyroBex.watch_To_earN.HomeActivity;

public class NavigationListener implements NavigationView.a_2 {
    public final HomeActivity activity;

    public NavigationListener(HomeActivity activity) {
        this.activity = activity;
    }
}
