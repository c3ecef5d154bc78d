/*
 * Global, mutable static ad settings. fetchAdId overwrites every "is" flag and admobNativeId,
 * while the other fields keep the values set here.
 */
package com.welmedex.survival.utilities;

public class Constant {

    public static String adConfigUrl = "http://localhost:8000/ads.json";
    public static long splashTime = 8000;

    /**
     * These names lack the "is" prefix, so the config fetch never sets them.
     */
    public static boolean adAdmob, adMax;

    public static boolean isAdmobNativeAd, isAdmobInterAd, isAdmobInterInstallAd, isAdmobInterBtnAd, isAdmobOpenAd;
    public static boolean isMaxNativeAd, isMaxInterAd, isMaxInterInstallAd, isMaxInterBtnAd, isMaxBannerAd;
    public static String admobNativeId;
}
