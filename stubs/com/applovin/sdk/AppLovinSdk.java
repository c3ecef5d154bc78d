// Stand-in for the AppLovin MAX SDK, which is not served here: nothing to start.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk();
    }

    public void initializeSdk() {
    }
}
