/*
 * Row holder for an ad slot in a RecyclerView. When Admob native ads are enabled, the constructor
 * makes the template visible and gives it default styles. setNativeAd hands a loaded ad to that
 * template.
 */
package com.welmedex.survival.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.welmedex.survival.R;
import com.welmedex.survival.ads.NativeTemplateStyle;
import com.welmedex.survival.ads.TemplateView;
import com.welmedex.survival.utilities.Constant;

public class AdViewHolder extends RecyclerView.ViewHolder {

    public TemplateView template;

    public AdViewHolder(View view) {
        super(view);
        template = view.findViewById(R.id.id_ad_template_view);
        //Ad Admob
        if(Constant.isAdmobNativeAd) {
            template.setVisibility(View.VISIBLE);
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
            template.setStyles(styles);
        }
    }

    //Ad Admob
    public void setNativeAd(NativeAd nativeAd) {
        // Relies on the template found in the constructor; the ad is passed to it even when the
        // Admob flag left it hidden.
        template.setNativeAd(nativeAd);
    }
}
