/*
 * Shows the saved collage, whose URI string arrives in the "imgUri" extra, and offers home, back,
 * share and re-edit actions. On creation it logs a screen-view event, opens a loading dialog and
 * loads an adaptive banner ad into the frame layout. It then confirms the save with a toast and
 * wires the buttons. Share and re-edit both use the same parsed URI. The re-edit path goes through
 * a yes/no dialog before returning to the gallery screen. Both dialogs are kept in fields so their
 * own buttons, and onDestroy for the loader, can dismiss them.
 */
package com.zalvono.collagemaker;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.zalvono.Galleryfragmentactivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Collage_final_acticity extends AppCompatActivity {
    TextView hometext, shareview, editview;
    ImageView imageView, backbtn;
    Uri myUri;
    ImageButton imgsave;
    FrameLayout frameLayout;
    private AlertDialog loaderdialog;
    /**
     * Reassigned on every showPopDialog call; the yes and no listeners dismiss whichever dialog is
     * current.
     */
    private androidx.appcompat.app.AlertDialog popDialog;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_final_acticity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        getFireBaseMethod("Main Screen:");

        // The loader can't be closed by back press or an outside tap, so it stays until its cancel
        // text is tapped or the activity is destroyed.
        showDialogForAd();
        frameLayout = findViewById(R.id.framelayout);
        // Must run after frameLayout is assigned, because the banner is added to that container.
        initFooterAdAdaptive();

        Toast.makeText(this, "Saved Successfully!", Toast.LENGTH_SHORT).show();



        imageView = findViewById(R.id.imageview);
        backbtn = findViewById(R.id.finish);
        shareview = findViewById(R.id.share);
        editview = findViewById(R.id.btnReedit);
        hometext = findViewById(R.id.home);

        Bundle extras = getIntent().getExtras();
        // The string is parsed once, and the resulting URI serves display, sharing and re-editing
        // alike.
        String newimagepath = extras.getString("imgUri");
        final Uri newimage = Uri.parse(newimagepath);
        imageView.setImageURI(newimage);

        hometext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Collage_final_acticity.this, MainActivity.class);
                // With CLEAR_TOP, an existing MainActivity in the stack is brought forward and the
                // activities above it are closed.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        //backbtn clicked
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Collage_final_acticity.this.finish();
            }
        });

        //pop up on re-edit btn
        editview.setOnClickListener(view -> showPopDialog(newimage));
        shareview.setOnClickListener(view -> shareImage(newimage));


    }

    private void shareImage(Uri uriToImage) {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
        shareIntent.setType("image/*");
        // The grant flags let the receiving app open the URI, which matters when it is a content
        // URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The chooser makes the user pick a target app, titled with the share message string.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.msg_share_image)));
    }

    //show pop up of yes no dialog
    private void showPopDialog(Uri newimage) {
        androidx.appcompat.app.AlertDialog.Builder reeditbuilder = new androidx.appcompat.app.AlertDialog.Builder(Collage_final_acticity.this);
        View mView = LayoutInflater.from(Collage_final_acticity.this).inflate(R.layout.reedit_dialog, null);
        final TextView yesbtn = mView.findViewById(R.id.yesbtn);
        final CardView NoCard = mView.findViewById(R.id.Nobtn);
        //go back to the gallery to edit again
        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before leaving so the dialog window does not remain attached to this
                // activity.
                popDialog.dismiss();
                Intent i = new Intent(Collage_final_acticity.this, Galleryfragmentactivity.class);
                // REORDER_TO_FRONT brings an existing gallery activity to the front instead of
                // creating a new one.
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
            }
        });
        //stay here
        NoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDialog.dismiss();
            }
        });

        reeditbuilder.setView(mView);
        popDialog = reeditbuilder.create();
        // The transparent window background lets only the inflated layout show, without the
        // default dialog frame.
        if (popDialog.getWindow() != null) {
            popDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        popDialog.show();
    }

    private void initFooterAdAdaptive() {
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.setAdSize(getAdSize());
        // Clearing first keeps a single banner in the container if this runs more than once.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp, which the ad size call expects. For example, 1080 px at density
        // 3.0 gives 360 dp.
        int adWidth = (int) (widthPixels / density);

        // The SDK chooses the banner height for this width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public void showDialogForAd() {
        AlertDialog.Builder loaderbuilder = new AlertDialog.Builder(Collage_final_acticity.this);
        View progressdialog = LayoutInflater.from(Collage_final_acticity.this).inflate(R.layout.custom_dialog_loading, null);
        loaderbuilder.setView(progressdialog);
        loaderdialog = loaderbuilder.create();
        loaderdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loaderdialog.show();
        // Back presses and outside taps no longer close it, so the cancel text is the only way
        // out.
        loaderdialog.setCancelable(false);
        final TextView cancelprogress = progressdialog.findViewById(R.id.cancel_app);
        cancelprogress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaderdialog.dismiss();
            }
        });

    }

    /** The loader is non-cancelable, so it is dismissed here, or its window outlives the screen. */
    @Override
    protected void onDestroy() {
        loaderdialog.dismiss();
        super.onDestroy();
    }
    //screen tracker
    public void getFireBaseMethod(String screenname) {
        // The given name is sent as the screen-name parameter of a screen-view event.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenname);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

    }

}
