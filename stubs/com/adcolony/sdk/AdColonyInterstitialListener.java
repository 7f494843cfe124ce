/* Stand-in (see c.a.a.a_2): hears what becomes of an ad request. */
package com.adcolony.sdk;

import c.a.a.j;
import c.a.a.k;
import c.a.a.m;

public abstract class AdColonyInterstitialListener extends k {
    public abstract void onRequestFilled(AdColonyInterstitial ad);

    public void onRequestNotFilled(AdColonyZone zone) {
    }

    public void onOpened(AdColonyInterstitial ad) {
    }

    public void onClosed(AdColonyInterstitial ad) {
    }

    public void onExpiring(AdColonyInterstitial ad) {
    }

    public void onLeftApplication(AdColonyInterstitial ad) {
    }

    public void onClicked(AdColonyInterstitial ad) {
    }

    @Override
    public void f(j ad) {
        onRequestFilled((AdColonyInterstitial) ad);
    }

    @Override
    public void g(m zone) {
        onRequestNotFilled((AdColonyZone) zone);
    }
}
