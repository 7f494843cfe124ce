/* Stand-in (see AdColony): the SDK's app options. */
package com.adcolony.sdk;

public class AdColonyAppOptions {
    private boolean keepScreenOn;

    public AdColonyAppOptions setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
        return this;
    }
}
