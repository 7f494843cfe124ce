/*
 * A listener for ad initialization that ignores its constructor argument and does nothing when
 * initialization completes.
 */
package app.reward;

public class AdLoadCallback implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    public AdLoadCallback(RewardVideoFragment fragment) {}

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {}
}
