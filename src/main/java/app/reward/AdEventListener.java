/*
 * Receives the Mobile Ads initialization-complete callback. The constructor ignores its host
 * argument, and the callback does nothing.
 */
package app.reward;

public class AdEventListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener{

    public AdEventListener(RewardAdHost host){
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status){
    }
}
