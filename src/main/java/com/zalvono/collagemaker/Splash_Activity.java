/*
 * Runs the splash screen: a Lottie animation plays for seven seconds, then hides and a start
 * button appears. Pressing start shows a loading dialog that cannot be cancelled while an
 * interstitial ad loads. The ad is shown as soon as it arrives, and goNext opens MainActivity
 * either after the ad is dismissed or after a load failure. showDialogForAD creates popDialog, and
 * it must exist before either load callback dismisses it.
 */
package com.zalvono.collagemaker;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Splash_Activity extends AppCompatActivity {

    LottieAnimationView animation_views;
    Button btn_start;
    InterstitialAd mInterstitialAd;
    AlertDialog popDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_);
        btn_start=findViewById(R.id.btn_start);
        animation_views=findViewById(R.id.animation_views);
        // The delay is in milliseconds, so 7000 is seven seconds; the Handler posts to the main
        // thread's looper because onCreate runs there.
        new Handler().postDelayed(() -> {

            btn_start.setVisibility(View.VISIBLE);
            animation_views.setVisibility(View.GONE);


        }, 7000);

        // Each tap starts a new load and a new dialog; the button stays enabled.
        btn_start.setOnClickListener(v -> loadAdNew());
    }
    private void loadAdNew() {
        showDialogForAD();
        InterstitialAd.load(this, getString(R.string.splash_interstitial), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // Callbacks are attached before show so that the dismissal, which triggers
                // navigation, is observed.
                applyFullscreenCallbacks();
                // Closed before the ad is shown so the loader does not remain behind it.
                popDialog.dismiss();
                mInterstitialAd.show(Splash_Activity.this);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                popDialog.dismiss();
                // Without an ad the user moves straight on to the main screen.
                goNext();


            }
        });
    }

    private void applyFullscreenCallbacks() {

        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {


            @Override
            public void onAdShowedFullScreenContent() {

                // Cleared once the ad is on screen; navigation after the ad depends on the
                // dismissal callback, not on this field.
                mInterstitialAd = null;

            }

            @Override
            public void onAdDismissedFullScreenContent() {

                // Repeats the dismissal already done in onAdLoaded before moving on.
                popDialog.dismiss();

                goNext();

            }
        });
    }

    public void showDialogForAD() {

        AlertDialog.Builder popBuilder = new AlertDialog.Builder(this);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.new_loader, null);
        popBuilder.setView(layoutView);

        popDialog = popBuilder.create();
        Window window = popDialog.getWindow();
        // A transparent window background shows only the new_loader layout, without the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Not cancelable, so the back button cannot close the loader while the ad loads.
        popDialog.setCancelable(false);

        popDialog.show();
    }

    public void goNext() {

        // CLEAR_TOP removes any activities above an existing MainActivity in the task; finish then
        // removes the splash, so pressing back does not return here.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();

    }
}
