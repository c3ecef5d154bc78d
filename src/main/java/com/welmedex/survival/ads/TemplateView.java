/*
 * A TextView that takes the place of a native ad template. setNativeAd shows the ad's headline as
 * text, and setStyles accepts a style but applies nothing.
 */
package com.welmedex.survival.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends TextView {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        // The default style has nothing to apply.
    }

    public void setNativeAd(NativeAd nativeAd) {
        // A null ad throws a NullPointerException here.
        setText(nativeAd.getHeadline());
    }
}
