// Stand-in for the AppLovin MAX SDK: starts nothing.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk();
    }

    /**
     * This body does nothing, unlike AppLovin's SDK, which starts its initialization.
     */
    public void initializeSdk() {
    }
}
