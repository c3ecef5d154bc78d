/*
 * Holds the app-wide ad state in the single Application instance. fetchAdId downloads a JSON ad
 * config on a background thread and copies its first entry into Constant's static flags and native
 * unit id. initializeMobileAds reads Constant.isAdmobNativeAd and admobNativeId, so it must run
 * after that fetch has finished to use the fetched values. Its loader then asks for up to three
 * native ads, and each callback appends one ad to nativeAdList.
 */
package com.welmedex.survival.activities;

import android.app.Application;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.welmedex.survival.utilities.Constant;

import org.json.JSONArray;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    private static MyApplication instance;

    public List<NativeAd> nativeAdList = new ArrayList<>();
    public boolean loadNativeAds, isShowingAdOpen;
    /**
     * This field is written only after the Constant fields, and it is volatile, so a thread that
     * sees it non-null also sees the fetched flags. A failed fetch leaves it unchanged.
     */
    public volatile JSONArray jsonArrayAd;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until the system has run this onCreate.
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public void fetchAdId() {
        new Thread(() -> {
            try {
                // The whole response is read into one string. An empty array skips the flag update
                // but is still published below.
                var array = new JSONArray(new String(new URL(Constant.adConfigUrl).openStream().readAllBytes()));
                if (array.length() > 0) {
                    var ad = array.getJSONObject(0);
                    // Reflection sets every public Constant field whose name starts with "is" from
                    // the key of the same name, and a missing key gives false. For example, a
                    // config of {"isAdmobNativeAd":true} sets isAdmobNativeAd true and all other
                    // is-flags false. Fields such as adAdmob and adMax do not match the prefix and
                    // are never touched.
                    for (var flag : Constant.class.getFields())
                        if (flag.getName().startsWith("is")) flag.setBoolean(null, ad.optBoolean(flag.getName()));
                    Constant.admobNativeId = ad.optString("admobNativeId");
                }
                jsonArrayAd = array;
            } catch (Exception e) {
                Log.e("INFO", "fetchAdId", e);
            }
        }).start();
    }

    public void initializeMobileAds() {
        MobileAds.initialize(this);
        if (Constant.isAdmobNativeAd) {
            // The request asks for at most 3 ads. loadNativeAds becomes true once the first ad has
            // arrived.
            new AdLoader.Builder(this, Constant.admobNativeId)
                    .forNativeAd(nativeAd -> {
                        nativeAdList.add(nativeAd);
                        loadNativeAds = true;
                    })
                    .build()
                    .loadAds(new AdRequest.Builder().build(), 3);
        }
    }

    public void initializeAppLovinSdk() {
        AppLovinSdk.getInstance(this).initializeSdk();
    }
}
