/*
 * Wires each row of the settings screen to an intent once the layout is inflated. Share and
 * feedback go through a chooser. Rate and more apps go through openStore, which tries the store
 * app's market uri and then the web uri. Privacy policy and languages start a view intent and the
 * system locale screen directly. The version row shows BuildConfig.VERSION_NAME, so it always
 * matches the built app.
 */
package com.zalvono.collagemaker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings list: share the app, rate, more apps, feedback, privacy policy, languages and the
 * version.
 */
public class Setting_Activity extends AppCompatActivity {
    ImageView backarrow;
    LinearLayout share, rateus, moreapps, feedback, privacyP, languages, versionLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in activity_setting_, because each one is
        // dereferenced right away to set its text or click listener.
        setContentView(R.layout.activity_setting_);
        backarrow = findViewById(R.id.backarrow);
        share = findViewById(R.id.share);
        rateus = findViewById(R.id.Rateus);
        moreapps = findViewById(R.id.Moreapps);
        feedback = findViewById(R.id.feedback);
        privacyP = findViewById(R.id.privacyP);
        languages = findViewById(R.id.languages);
        versionLayout = findViewById(R.id.version_layout);

        // The row's last child is its value text.
        ((TextView) versionLayout.getChildAt(versionLayout.getChildCount() - 1)).setText(BuildConfig.VERSION_NAME);

        backarrow.setOnClickListener(v -> finish());
        // Sends plain text whose body is the store page link built from getPackageName(), so the
        // link follows the installed package id without any edits.
        share.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(intent, getString(R.string.setting_share)));
        });
        // The market uri goes first so an installed store app opens the listing directly; the
        // https uri is only the fallback.
        rateus.setOnClickListener(v -> openStore("market://details?id=" + getPackageName(),
                "https://play.google.com/store/apps/details?id=" + getPackageName()));
        // The single store_developer string feeds both the market search query and the developer
        // web page, so it has to suit both forms.
        moreapps.setOnClickListener(v -> openStore("market://search?q=pub:" + getString(R.string.store_developer),
                "https://play.google.com/store/apps/developer?id=" + getString(R.string.store_developer)));
        feedback.setOnClickListener(v -> {
            // ACTION_SENDTO with a mailto uri narrows the chooser to mail apps; the subject comes
            // out as the app name, a space, then the feedback label.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + getString(R.string.setting_feedback));
            startActivity(Intent.createChooser(intent, getString(R.string.setting_feedback)));
        });
        privacyP.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PRIVACYPOLICY))));
        // Opens the system locale screen, so the app's language here follows the device setting.
        languages.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_LOCALE_SETTINGS)));
    }

    /**
     * Opens the store app, or the store's web page where no store app answers.
     */
    private void openStore(String market, String web) {
        // Only ActivityNotFoundException is caught, which is what startActivity throws when no app
        // resolves the market uri; the web uri is then started with the same ACTION_VIEW.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(market)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        }
    }
}
