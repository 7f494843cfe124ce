/*
 * Stand-in for the AdColony SDK's entry point (no registry serves it, and no ad network runs here):
 * a request for a zone that was configured is filled, on the main thread after the call returns;
 * a request for any other zone is not.
 */
package c.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyZone;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class a_2 {
    private static final Set<String> zones = new HashSet<>();
    private static l rewardListener;

    /** configure */
    public static boolean e(Activity activity, f appOptions, String appId, String... zoneIds) {
        zones.addAll(Arrays.asList(zoneIds));
        return true;
    }

    /** requestInterstitial */
    public static boolean h(String zoneId, k listener, b_2 adOptions) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (zones.contains(zoneId)) {
                    listener.f(new AdColonyInterstitial(rewardListener));
                } else {
                    listener.g(new AdColonyZone());
                }
            }
        });
        return true;
    }

    /** setRewardListener */
    public static boolean i(l listener) {
        rewardListener = listener;
        return true;
    }
}
