/*
 * Acts on one image uri taken from the launching intent. Share sends it through a chooser, delete
 * removes it after confirmation and closes the screen, and re-edit opens Rufen with the uri as
 * intent data. Share and delete each have one path for file uris and another for content uris.
 */
package com.zalvono.collagemaker;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;

/**
 * Full-size view of one saved image (the "Imageurl" extra Saveadapter sends) with share, delete
 * and re-edit.
 */
public class Expand_Save_image extends AppCompatActivity {
    ImageView expandimage;
    ImageView backbtn;
    TextView sharebtn;
    TextView deletebtn;
    TextView reeditbtn;
    FrameLayout frameLayout;
    /**
     * Parsed once in onCreate; share, delete and re-edit all use it.
     */
    Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expand__save_image);
        frameLayout = findViewById(R.id.framelayout);
        // frameLayout is looked up first because the ad is added to it here.
        initFooterAdAdaptive();
        expandimage = findViewById(R.id.expandimage);
        backbtn = findViewById(R.id.finish);
        sharebtn = findViewById(R.id.savedshare);
        deletebtn = findViewById(R.id.deletesaved);
        reeditbtn = findViewById(R.id.reeditsaved);

        // The extra holds the uri as a string.
        imageUri = Uri.parse(getIntent().getStringExtra("Imageurl"));
        expandimage.setImageURI(imageUri);

        backbtn.setOnClickListener(v -> finish());
        sharebtn.setOnClickListener(v -> shareImage());
        deletebtn.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.delete_image_message)
                .setPositiveButton(R.string.reedit_yes, (dialog, which) -> deleteImage())
                .setNegativeButton(R.string.reedit_no, null)
                .show());
        // Re-edit passes the uri as intent data and leaves this screen open beneath.
        reeditbtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, Rufen.class);
            intent.setData(imageUri);
            startActivity(intent);
        });
    }

    /**
     * MediaStore items (Android Q on) are shared by their content uri; files of older versions go
     * through the FileProvider.
     */
    private void shareImage() {
        Uri stream = imageUri;
        if (ContentResolver.SCHEME_FILE.equals(imageUri.getScheme())) {
            stream = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(imageUri.getPath()));
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, stream);
        share.setType("image/*");
        // Read permission lets the receiving app open the content or FileProvider uri.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, getString(R.string.msg_share_image)));
    }

    private void deleteImage() {
        // Files are removed directly; content uris are deleted through the resolver.
        if (ContentResolver.SCHEME_FILE.equals(imageUri.getScheme())) {
            new File(imageUri.getPath()).delete();
        } else {
            getContentResolver().delete(imageUri, null, null);
        }
        // The screen closes whether or not anything was deleted.
        finish();
    }

    private void initFooterAdAdaptive() {
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.setAdSize(getAdSize());
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Width in dp is widthPixels over density, cut to an int; the adaptive banner's height
        // follows from it.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
