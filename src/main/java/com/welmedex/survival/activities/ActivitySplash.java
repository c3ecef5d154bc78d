/*
 * Shows a splash screen with a rounded logo while it clears cached native ads and resets the ad
 * flags. It then checks for a network once a second, and once one is found it asks for the ad
 * configuration and starts a countdown. On each one-second tick, once the ad array has arrived,
 * the countdown starts the ad SDKs and opens MainActivity early when the chosen network is ready.
 * Otherwise MainActivity opens when the countdown ends. The destroyTimer flag, set in onDestroy,
 * stops the polling, the ticking and the launch.
 */
package com.welmedex.survival.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welmedex.survival.R;
import com.welmedex.survival.utilities.Constant;
import com.welmedex.survival.utilities.Utils;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class ActivitySplash extends AppCompatActivity {

    private ImageView iv_logo;
    private ProgressBar progressBar;

    /**
     * Only onDestroy sets this. The retry runnable, the countdown tick and startMainActivity all
     * check it, so nothing runs or launches after the screen is destroyed.
     */
    boolean destroyTimer = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBarSA);
        iv_logo = findViewById(R.id.iv_logo);

        Transformation transformation = new RoundedTransformationBuilder()
                .cornerRadiusDp(10)
                .oval(false)
                .build();
        Picasso.get().load(R.drawable.logo)
                .resize(600, 600)
                .transform(transformation)
                .into(iv_logo);

        if (MyApplication.getInstance().nativeAdList.size() > 0) {
            MyApplication.getInstance().nativeAdList.clear();
            Log.d("INFO", "nativeAdList cleaned");
        }

        //Reset ad state
        Constant.adAdmob = false;
        Constant.adMax = false;
        MyApplication.getInstance().loadNativeAds = false;
        // The countdown waits for this array to become non-null, so clearing it keeps ticks from
        // acting on a configuration left from earlier.
        MyApplication.getInstance().jsonArrayAd = null;
        checkInternet();
    }

    /**
     * Checks once a second, showing a toast on each failed try, until a network is found or this
     * screen is gone.
     */
    private void checkInternet(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the retry chain once the screen is destroyed; otherwise it would keep
                // re-posting itself.
                if(destroyTimer) return;
                if(Utils.isNetworkAvailable(ActivitySplash.this)) {
                    Log.d("INFO", "Network Available");
                    //Get ad configuration
                    MyApplication.getInstance().fetchAdId();
                    cdStartMainActivity();
                }else{
                    Log.d("INFO", "Network Not Available");
                    Toast.makeText(ActivitySplash.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    // Schedules a new delayed runnable rather than calling itself directly, so the
                    // stack does not grow however long the device stays offline.
                    checkInternet();
                }
            }
        },1000);
    }

    private void cdStartMainActivity() {
        // Ticks about once a second for Constant.splashTime milliseconds. For example, a value of
        // 5000 gives roughly five chances to leave early before onFinish.
        CountDownTimer countDownTimer = new CountDownTimer(Constant.splashTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("INFO", "Timer: " + millisUntilFinished / 1000);
                //Load Ads id
                if (MyApplication.getInstance().jsonArrayAd != null) {
                    if (MyApplication.getInstance().jsonArrayAd.length() > 0) {
                        //Initialize Ads
                        initAds();
                        // With Admob, leave only when native ads are marked loaded and no app-open
                        // ad is showing; with Max alone, leave at once. If both flags are set, the
                        // Admob condition decides.
                        if(Constant.adAdmob){
                            if(MyApplication.getInstance().loadNativeAds
                                    && !MyApplication.getInstance().isShowingAdOpen){
                                Log.d("INFO", "StartMainActivity");
                                // Cancelling first stops onFinish from calling startMainActivity a
                                // second time.
                                cancel();
                                startMainActivity();
                            }
                        }else if (Constant.adMax){
                            Log.d("INFO", "StartMainActivity");
                            cancel();
                            startMainActivity();
                        }
                    }
                }
                // Stops further ticks after destroy, and a cancelled timer does not reach
                // onFinish.
                if(destroyTimer) cancel();
            }

            @Override
            public void onFinish() {
                Log.d("INFO", "AdOpen: " + MyApplication.getInstance().isShowingAdOpen);
                // Fallback when the ad configuration never arrives or the Admob ads are not ready
                // before time runs out.
                startMainActivity();
            }
        };
        countDownTimer.start();
    }


    private void startMainActivity() {
        if(destroyTimer) return;
        progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        Log.d("INFO", "Start MainActivity");
        // Removes the splash from the back stack, so Back from MainActivity does not return here.
        finish();
    }

    private void initAds(){
        // Both blocks can fire in one call when switches from both groups are on, which sets both
        // flags.
        if(!Constant.adAdmob && !Constant.adMax){
            Log.d("INFO", "initAds--->");
            //Admob
            if (Constant.isAdmobNativeAd
                    || Constant.isAdmobInterAd
                    || Constant.isAdmobInterInstallAd
                    || Constant.isAdmobInterBtnAd
                    || Constant.isAdmobOpenAd) {
                Constant.adAdmob = true;
                MyApplication.getInstance().initializeMobileAds();
                Log.d("INFO", "initAdmobAds");
            }
            //Max
            if (Constant.isMaxNativeAd
                    || Constant.isMaxInterAd
                    || Constant.isMaxInterInstallAd
                    || Constant.isMaxInterBtnAd
                    || Constant.isMaxBannerAd) {
                Constant.adMax = true;
                MyApplication.getInstance().initializeAppLovinSdk();
                Log.d("INFO", "initMaxAds");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyTimer=true;
    }
}
