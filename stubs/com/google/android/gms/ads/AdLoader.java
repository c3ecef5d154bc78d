// Stand-in for the Google Mobile Ads SDK's loader: hands on stand-in native ads at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    String adUnitId;
    NativeAd.OnNativeAdLoadedListener listener;

    /**
     * The listener is called maxNumberOfAds times at once on the calling thread. The real loader
     * fetches ads asynchronously instead.
     */
    public void loadAds(AdRequest request, int maxNumberOfAds) {
        for (int i = 0; i < maxNumberOfAds; i++) {
            listener.onNativeAdLoaded(new NativeAd() {
                public String getHeadline() {
                    return "Stand-in ad of " + adUnitId;
                }
            });
        }
    }

    public static class Builder extends AdLoader {

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return this;
        }
    }
}
