/*
 * Home screen that logs a screen-view event, requests a messaging token, tries to load a native ad
 * when Wi-Fi or mobile data is connected, and routes taps to the collage gallery, saved items,
 * settings, the image picker or the camera. Picker and camera each check one permission first and
 * reuse that permission's request code for the activity result. Both paths then send the chosen
 * image to CropImage as an "imageUri" string extra. Back presses go to a visible gallery fragment
 * first; otherwise a second press within two seconds exits and a slower one shows an exit dialog.
 * cameraImageUri is saved across recreation so a capture's result can still be found.
 */
package com.zalvono.collagemaker;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.zalvono.CropImage;
import com.zalvono.Galleryfragmentactivity;
import com.zalvono.collagemaker.CollageBitmap.ImageLoader;
import com.zalvono.collagemaker.Fragments.GalleryFragment;
import com.zalvono.collagemaker.Others.AdsManager;
import com.zalvono.collagemaker.Others.CollageHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    RelativeLayout layout_college;
    Uri fileUri;
    /**
     * Request code 1 is used both for the camera permission request and for the camera activity
     * result. These arrive in different callbacks, so the reuse does not collide.
     */
    public static final int CAMERA_ACTION_CODE = 1;
    RelativeLayout savelayout;
    RelativeLayout Settinglayout;
    RelativeLayout cameralyout;
    RelativeLayout gallerylayout;
    FrameLayout Main_native_add;
    FrameLayout gallery_fragment_container;
    CardView main_image_card;
    ImageView main_image;
    /**
     * 200 serves both as the storage permission request code and as the picker result code, for
     * the same reason.
     */
    int SELECT_PICTURE = 200;
    int SELECT_PICTURESS = 201;
    private AlertDialog dialog;
    private androidx.appcompat.app.AlertDialog popDialog;
    LinearLayout close_layout;
    /**
     * Request code for the combined collage permission request. onRequestPermissionsResult has no
     * branch for it.
     */
    int PERMISSION_COLLAGE_EDITOR = 11;
    private InterstitialAd interstitialAd;
    /**
     * Content uri of the camera's output file. It is set before the capture starts and read when
     * the result returns, possibly after the activity has been recreated.
     */
    private Uri cameraImageUri;
    private int adWaitMaxTime = 8;
    /**
     * Time in milliseconds of the last back press outside the gallery fragment. Starting at 0
     * means the first press always shows the exit dialog.
     */
    private long mBackPressed = 0;
    GalleryFragment galleryFragment;
    ImageLoader imageLoader;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_screen_new_adjustment);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Must come after the FirebaseAnalytics assignment above, since getFireBaseMethod logs
        // through that field.
        getFireBaseMethod("Main Screen:");
        FirebaseMessaging.getInstance().getToken();
        main_image_card = findViewById(R.id.main_image_card);
        Main_native_add = findViewById(R.id.Main_native_add);
        main_image = findViewById(R.id.main_image);
        main_image.setVisibility(View.VISIBLE);
        main_image_card.setVisibility(View.VISIBLE);
        // Both branches hide the native ad container. When online, it becomes visible only once
        // refreshAdNew's ad loads, and the placeholder image card stays visible either way.
        if (checkInternetConnection()) {
            Main_native_add.setVisibility(View.GONE);
            refreshAdNew();
        } else {
            Main_native_add.setVisibility(View.GONE);
            main_image.setVisibility(View.VISIBLE);
            main_image_card.setVisibility(View.VISIBLE);
        }
        layout_college = findViewById(R.id.layout_college);
        savelayout = findViewById(R.id.savelayout);
        cameralyout = findViewById(R.id.cameralayout);
        gallerylayout = findViewById(R.id.gallerylayout);
        Settinglayout = findViewById(R.id.settinglayout);
        close_layout = findViewById(R.id.close_layout);
        gallery_fragment_container = findViewById(R.id.gallery_fragment_container);
        imageLoader = new ImageLoader(this);
        // The listener's only callback has an empty body, so that loader event causes no action on
        // this screen.
        imageLoader.setListener(new ImageLoader.ImageLoaded() {
            @Override
            public void callFileSizeAlertDialogBuilder() {

            }

        });
        // Below API 19 it opens the gallery screen without any check. Otherwise it opens only when
        // read, write and camera are all granted. If any is missing, the request is made and this
        // tap does nothing more, so the user must tap again after granting.
        layout_college.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                Intent intent = new Intent(getApplicationContext(), Galleryfragmentactivity.class);
                startActivity(intent);
            } else if (checkAndRequestCollagePermissions()) {
                Intent intent = new Intent(getApplicationContext(), Galleryfragmentactivity.class);
                startActivity(intent);
            }
        });
        savelayout.setOnClickListener(view -> {
            Intent i = new Intent(MainActivity.this, Save.class);
            startActivity(i);
        });
        Settinglayout.setOnClickListener(view -> {
            Intent i = new Intent(MainActivity.this, Setting_Activity.class);
            startActivity(i);
        });
        gallerylayout.setOnClickListener(view -> {
            galleryPermission();
        });
        cameralyout.setOnClickListener(view -> {
            camerapermission();
        });
    }

    /**
     * Opens the camera at once if already granted. Otherwise the result comes back under code 1,
     * where a grant opens the camera and a denial opens the app's settings page.
     */
    private void camerapermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_ACTION_CODE);
        } else {
            opencamera();
        }
    }

    /**
     * Same pattern for reading storage, under code 200: a grant opens the picker and a denial
     * opens the settings page.
     */
    private void galleryPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, SELECT_PICTURE);
        } else {
            imageChooser();
        }
    }

    /**
     * The picked image's uri comes back through onActivityResult under request code 200.
     */
    void imageChooser() {
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(i, "Select Picture"), SELECT_PICTURE);
    }

    /**
     * The same picker, but under request code 201.
     */
    void imageChooser1() {
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(i, "Select Picture"), SELECT_PICTURESS);
    }

    /**
     * Only RESULT_OK results are acted on, so a cancel does nothing. A picked image's uri comes
     * from the result data. The camera writes to cameraImageUri instead, and its result data is
     * not read. Any other OK result, such as request code 201 or code 200 with null data, shows
     * the Error toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PICTURE && data != null) {
                Uri selectedImageUri = data.getData();
                Intent i = new Intent(MainActivity.this, CropImage.class);
                i.putExtra("imageUri", selectedImageUri.toString());
                startActivity(i);
            } else if (requestCode == CAMERA_ACTION_CODE) {
                // Exceptions are swallowed here. For example, a null cameraImageUri makes toString
                // throw, and the crop screen is simply not opened.
                try {
                    Intent i = new Intent(MainActivity.this, CropImage.class);
                    i.putExtra("imageUri", cameraImageUri.toString());
                    startActivity(i);
                } catch (Exception ignored) {

                }
            } else {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The FileProvider authority is fixed here and must match a provider declared for the app, or
     * getUriForFile throws. It equals the packageName + ".fileprovider" form used in
     * Final_activity only while the package name is com.zalvono.collagemaker. Any failure, such as
     * no app handling ACTION_IMAGE_CAPTURE, is swallowed and the tap has no visible effect.
     */
    private void opencamera() {
        try {
            // The temp file goes in the app cache, which the FileProvider's cache-path covers. The
            // 13-digit millisecond prefix meets createTempFile's minimum of 3 characters.
            File photoFile = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", getCacheDir());

            cameraImageUri = FileProvider.getUriForFile(MainActivity.this,
                    "com.zalvono.collagemaker.fileprovider", photoFile);

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // EXTRA_OUTPUT makes the camera app write the full image to the uri instead of
            // returning it in the result data.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            startActivityForResult(takePictureIntent, CAMERA_ACTION_CODE);

        } catch (Exception ignored) {

        }
    }

    @Override
    public void onBackPressed() {

        // Looked up through CollageHelper on each press rather than read from the galleryFragment
        // field, which this local variable hides.
        GalleryFragment galleryFragment = CollageHelper.getGalleryFragment(this);
        if (galleryFragment != null && galleryFragment.isVisible()) {
            galleryFragment.onBackPressed();

        } else {
            // Example: a press at 10,000 ms shows the dialog because 0 + 2000 is earlier. A press
            // at 11,500 ms exits because 10,000 + 2000 is later. A first press at 13,000 ms would
            // show the dialog again. The timestamp is updated after every press.
            if (mBackPressed + 2000 > System.currentTimeMillis()) super.onBackPressed();
            else showPopDialog();
            mBackPressed = System.currentTimeMillis();
        }
    }

    /**
     * Yes finishes this activity, and No only dismisses the dialog, which is kept in popDialog so
     * that listener can reach it.
     */
    private void showPopDialog() {
        androidx.appcompat.app.AlertDialog.Builder myDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
        View layoutview = LayoutInflater.from(this).inflate(R.layout.exit_alert_dialog, null);
        TextView btnYes = layoutview.findViewById(R.id.yesbtn);
        CardView btnNo = layoutview.findViewById(R.id.Nobtn);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDialog.dismiss();
            }
        });
        myDialog.setView(layoutview);
        popDialog = myDialog.create();
        if (popDialog.getWindow() != null) {
            popDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
        popDialog.show();
    }



    /**
     * Reacts only to layout_college and opens the gallery fragment with single, scrapbook and
     * shape modes all off. It uses the same API 19 and permission gate as the click listener set
     * in onCreate.
     */
    public void onClick(View v) {
        if (layout_college == v) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                openCollage(false, false, false);
            } else if (checkAndRequestCollagePermissions()) {
                openCollage(false, false, false);
            }
        }
    }


    /**
     * Returns a file: uri for a new, empty temp file, or null if creating it throws IOException,
     * so callers must handle null.
     */
    public Uri getOutputMediaFileUri(int type) {
        try {
            return Uri.fromFile(createImageFile(type));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The name is JPEG_ plus a yyyyMMdd_HHmmss timestamp and an underscore, and createTempFile
     * appends digits that keep two calls in the same second distinct. The file goes in the
     * app-specific external Pictures folder; if getExternalFilesDir returns null, createTempFile
     * falls back to the default temp directory.
     */
    private File createImageFile(int type) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        return File.createTempFile(imageFileName, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }


    /**
     * Gathers whichever of read, write and camera are missing, in that order, and requests them
     * together under code 11. It returns true only when none are missing. Example: with read
     * granted but write and camera missing, it requests [WRITE_EXTERNAL_STORAGE, CAMERA] and
     * returns false.
     */
    private boolean checkAndRequestCollagePermissions() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (readPermission != PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (writePermission != PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (cameraPermission != PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_COLLAGE_EDITOR);
            return false;
        }
        return true;
    }

    /**
     * Delegates with the mirror selector turned off.
     */
    public void openCollage(boolean is_single_mode, boolean is_scrapbook, boolean is_shape) {
        openCollage(is_single_mode, is_scrapbook, is_shape, false);
    }

    public void openCollage(boolean is_single_mode, boolean is_scrapbook, boolean is_shape, boolean is_mirror_selector) {
        // The fragment is kept in the field and configured only after it has been added. Scrapbook
        // mode skips setLimitMax, while every other mode caps the selection at MAX_COLLAGE.
        galleryFragment = CollageHelper.addGalleryFragment(MainActivity.this, R.id.gallery_fragment_container, null, true, null);
        galleryFragment.setCollageSingleMode(is_single_mode);
        galleryFragment.setIsMirrorSelector(is_mirror_selector);
        galleryFragment.setIsScrapbook(is_scrapbook);

        galleryFragment.setIsShape(is_shape);

        if (is_scrapbook == false) {
            galleryFragment.setLimitMax(GalleryFragment.MAX_COLLAGE);
        }
    }

    /**
     * True when at least one activity resolves the intent under MATCH_DEFAULT_ONLY. An empty match
     * list gives false.
     */
    public boolean isAvailable(Intent intent) {
        final PackageManager mgr = getPackageManager();
        List<ResolveInfo> list =
                mgr.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // cameraImageUri survives recreation too, so a photo taken meanwhile still reaches CropImage.
        outState.putParcelable("file_uri", fileUri);
        outState.putParcelable("camera_image_uri", cameraImageUri);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The keys must match those written in onSaveInstanceState. This callback runs only when a
        // saved state exists, so the bundle is not null here.
        fileUri = savedInstanceState.getParcelable("file_uri");
        cameraImageUri = savedInstanceState.getParcelable("camera_image_uri");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_ACTION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PERMISSION_GRANTED) {
                opencamera();
            } else {

                Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.zalvono.collagemaker"));
                startActivity(intent);
            }
        }
        if (requestCode == SELECT_PICTURE) {
            if (grantResults.length > 0 && grantResults[0] == PERMISSION_GRANTED) {
                imageChooser();
            } else {
                Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.zalvono.collagemaker"));
                startActivity(intent);
            }
        }
    }

    /**
     * Builds a non-cancelable save loader held in the dialog field, which back presses and outside
     * touches cannot close. Any exception while building it is swallowed, and no dialog is then
     * shown.
     */
    public void showDialog() {
        try {
            AlertDialog.Builder profileDialog = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogLayout = inflater.inflate(R.layout.save_loader, null);
            profileDialog.setView(dialogLayout);
            dialog = profileDialog.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.show();

        } catch (Exception ignored) {
        }
    }

    /**
     * On success it inflates native_ad_layout, fills it through AdsManager, replaces whatever the
     * container held and makes the container visible. On failure the container stays hidden and
     * the placeholder image card is shown.
     */
    private void refreshAdNew() {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.nativeAd))
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.native_ad_layout, null);
                    AdsManager.populateUnifiedNativeAdView(nativeAd, adView);
                    Main_native_add.removeAllViews();
                    Main_native_add.addView(adView);
                    Main_native_add.setVisibility(View.VISIBLE);
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Handle the failure by logging, altering the UI, and so on.
                        main_image.setVisibility(View.VISIBLE);
                        main_image_card.setVisibility(View.VISIBLE);

                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Only mobile and Wi-Fi count, so a connection over another transport such as Ethernet gives
     * false. Any exception, for example a null ConnectivityManager, also gives false.
     */
    public boolean checkInternetConnection() {
        boolean internetAvailable = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
                internetAvailable = true;
            }

        } catch (Exception ex) {
        }
        return internetAvailable;

    }

    /**
     * Logs a SCREEN_VIEW event whose "screen_name" parameter is the given label. It needs
     * mFirebaseAnalytics to be set first.
     */
    public void getFireBaseMethod(String Screen_name) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", Screen_name);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unlike checkInternetConnection, it asks for the active network of any transport through the
     * given context. It returns true only when one exists and reports connected.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager con_manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return con_manager.getActiveNetworkInfo() != null && con_manager.getActiveNetworkInfo().isConnected();
    }
}
