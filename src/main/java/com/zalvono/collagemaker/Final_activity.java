/*
 * Shows a finished image passed in as the string extra "imgUri", writes a PNG copy of it to the
 * shared Pictures/<app name> folder, and offers share, re-edit, home and back actions. onCreate
 * shows a loading dialog, builds an adaptive banner in the footer frame, wires the buttons and
 * saves the image before any button can be pressed. Saving goes through a pending MediaStore row
 * on Android 10 and later. On older versions it writes the file directly and sends a media-scan
 * broadcast. The loader and the re-edit prompt are kept in fields so their buttons and onDestroy
 * can dismiss the same instances.
 */
package com.zalvono.collagemaker;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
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
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Final_activity extends AppCompatActivity {
    ImageView imageView;
    ImageView backbtn;
    TextView shareview;
    ImageButton imgsave;
    private AlertDialog loaderdialog;
    TextView editview;
    FrameLayout frameLayout;
    TextView hometext;
    Uri myUri;
    /**
     * Kept as a field rather than a local so the click listeners, built before create() runs, can
     * reach the dialog once it exists.
     */
    private androidx.appcompat.app.AlertDialog popDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_activity);
        // Shown first, before the banner request and the save. It stays up until its cancel text
        // is tapped or the activity is destroyed.
        showDialogForAd();
        frameLayout=findViewById(R.id.framelayout);
        // Must run after frameLayout is assigned, because initFooterAdAdaptive clears and fills
        // that frame.
        initFooterAdAdaptive();
        imageView=findViewById(R.id.imageview);
        backbtn=findViewById(R.id.finish);
        shareview=findViewById(R.id.share);
        editview=findViewById(R.id.btnReedit);
        hometext=findViewById(R.id.home);
        // The launching intent must carry extras with an "imgUri" string. Without any extras,
        // getExtras() returns null and this line throws.
        Uri uri= Uri.parse(getIntent().getExtras().getString("imgUri"));
        imageView.setImageURI(uri);
        // Runs on every onCreate, including recreation after a configuration change, and each run
        // writes a new timestamped copy.
        saveFile(uri);
        hometext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the home screen on top without finishing this activity, so pressing back
                // from there returns here.
                Intent intent=new Intent(Final_activity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Re-edit and share both use the uri that was shown and saved, not the uri of the saved
        // copy.
        editview.setOnClickListener(view -> {
                showPopDialog(uri);
        });
        shareview.setOnClickListener(view -> {
            shareImage(uri);
        });
    }

    /**
     * Treats uri.getPath() as a local file path, so it shares only when that path names an
     * existing file, as with a file: uri. FileProvider then wraps the file under the authority
     * <package>.fileprovider and throws IllegalArgumentException if the file lies outside the
     * provider's configured paths.
     */
    private void shareImage(Uri uri) {
        Intent share = new Intent(Intent.ACTION_SEND);
        File src = new File(uri.getPath());
        if (src.exists()) {
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", src));
            share.setType("image/*");
            // The read grant lets the app picked in the chooser open the FileProvider uri, which
            // it could not open otherwise.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivity(Intent.createChooser(share, getString(R.string.msg_share_image)));
        } else Toast.makeText(this, "File not exist", Toast.LENGTH_SHORT).show();
    }
    /**
     * Decodes the whole image into a Bitmap and re-encodes it as PNG at quality 100, which PNG
     * ignores, so the copy is PNG whatever the source format was. Any exception in either branch,
     * including a null bitmap when decoding fails, ends in the same toast, and there is no retry.
     */
    private void saveFile(Uri uri) {
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                OutputStream outputStream;
                Uri collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                // Environment.DIRECTORY_PICTURES is only the folder name "Pictures", so
                // RELATIVE_PATH becomes Pictures/<app name> on the primary external volume.
                File dir = new File(Environment.DIRECTORY_PICTURES, getString(R.string.app_name));
                long timeStamp = System.currentTimeMillis();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "status_" + timeStamp + ".png");
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.Images.Media.DATE_ADDED, timeStamp);
                contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, timeStamp);
                contentValues.put(MediaStore.Images.Media.SIZE, bitmap.getByteCount());
                contentValues.put(MediaStore.Images.Media.WIDTH, bitmap.getWidth());
                contentValues.put(MediaStore.Images.Media.HEIGHT, bitmap.getHeight());
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, dir.getPath());
                // The row is inserted as pending so other apps do not see a half-written file. It
                // is published by the update below, after the stream is closed.
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
                Uri imageUri = getContentResolver().insert(collection, contentValues);
                outputStream = getContentResolver().openOutputStream(imageUri, "w");
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
                // Clearing and reusing the object means the update changes only IS_PENDING and
                // leaves the inserted columns as they are.
                contentValues.clear();
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
                getContentResolver().update(imageUri, contentValues, null, null);
            } catch (Exception e) {
                Toast.makeText(this, "SomeThing Wrong!", Toast.LENGTH_SHORT).show();
            }
        }else {
            try {
                InputStream inputStream = getContentResolver().openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Writes straight to shared external storage under Pictures/<app name>, which on
                // these versions needs storage write access. Any failure lands in the catch.
                File dir = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The millisecond timestamp keeps names distinct, so the exists check matters only
                // when two saves fall in the same millisecond. An existing file would then be
                // overwritten by the stream.
                File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
                // Asks the media scanner to index the new file so it appears in MediaStore
                // queries.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(file));
                sendBroadcast(mediaScanIntent);
            } catch (Exception e) {
                Toast.makeText(this, "SomeThing Wrong!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Copies into desFile under sourceFile's name. The bytes are read from the path that
     * String.valueOf(myUri) gives, in 2048-byte chunks until read returns -1, so sourceFile
     * supplies only the name. It writes only when the target does not yet exist; otherwise it
     * shows a toast and leaves the file untouched. IOExceptions are logged and swallowed, so the
     * caller gets no signal of failure.
     */
    private void saveFile(File sourceFile, File desFile) {
        File file = new File(desFile, sourceFile.getName());
        try {
            if (!file.exists()) {
                file.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                InputStream inputStream = new FileInputStream((String.valueOf(myUri)));
                byte[] buffer = new byte[2048];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, length);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                inputStream.close();
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                sendBroadcast(intent);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            } else {
                Toast.makeText(this, "File Already Saved!", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(ContentValues.TAG, "saveFile: ", e);
        }
    }

    private void showPopDialog(Uri myUri) {
        androidx.appcompat.app.AlertDialog.Builder myDialog=new androidx.appcompat.app.AlertDialog.Builder(this);
        View layoutview= LayoutInflater.from(this).inflate(R.layout.reedit_dialog,null);
        TextView btnYes= layoutview.findViewById(R.id.yesbtn);
        CardView btnNo= layoutview.findViewById(R.id.Nobtn);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first because this activity stays alive underneath, so returning from
                // Rufen shows this screen without the prompt.
                popDialog.dismiss();
                Intent intent=new Intent(Final_activity.this,Rufen.class);
                // The image uri travels as the intent data, not as an extra.
                intent.setData(myUri);
                startActivity(intent);
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDialog.dismiss();
            }
        });
        myDialog.setView(layoutview);
        popDialog=myDialog.create();
        // The transparent window background removes the default dialog frame, so only the inflated
        // layout is drawn.
        if (popDialog.getWindow() != null) {
            popDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
        popDialog.show();
    }
    /**
     * The banner is built in code because its adaptive size is known only at runtime from the
     * screen width. removeAllViews keeps the frame to a single ad view if this runs again.
     */
    private void initFooterAdAdaptive() {
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.setAdSize(getAdSize());
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to density-independent units and truncates the
     * result. For example, a 1080 px screen at density 2.75 gives 392.7, so 392 dp. It is the
     * screen width, not the frame's own width, that sizes the banner.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * setCancelable(false) blocks back presses and outside touches, so only the layout's cancel
     * text or onDestroy closes it. The call made after show() still applies to the dialog that is
     * showing.
     */
    public void showDialogForAd() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.custom_dialog_loading, null);
        dialog.setView(dialogLayout);
        loaderdialog = dialog.create();
        loaderdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loaderdialog.show();
        loaderdialog.setCancelable(false);
        TextView cancel = dialogLayout.findViewById(R.id.cancel_app);
        cancel.setOnClickListener(new View.OnClickListener() {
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
}
