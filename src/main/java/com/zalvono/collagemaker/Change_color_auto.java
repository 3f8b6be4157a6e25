/*
 * Builds a background-editing screen: the image named by the launching intent's newUri extra is
 * placed on a StickerView as a movable sticker, and horizontal rows of colour and picture choices
 * are each bound to an adapter that is handed that same StickerView. The gallery button lets the
 * user pick an image that becomes the StickerView's background. Saving shows a wait dialog, locks
 * the StickerView, renders it to a timestamped PNG in the external cache on a worker thread, and
 * then, back on the UI thread, starts Final_activity with that file's Uri as the imgUri extra. The
 * newUri field is shared state: it first holds the source image, is handed to the copy icon, and
 * is replaced by the captured file after a successful save. An adaptive banner ad and a
 * screen-view analytics event are set up as the screen opens.
 */
package com.zalvono.collagemaker;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvono.BirthdayAdapter;
import com.zalvono.Copyevent;
import com.zalvono.ImpressionismAdapter;
import com.zalvono.LightningAdapter;
import com.zalvono.MagzineAdapter;
import com.zalvono.NatureAdapter;
import com.zalvono.NewColorAdapter;
import com.zalvono.PatternAdapter;
import com.zalvono.SnowyAdapter;
import com.zalvono.TextureAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FileUtil;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class Change_color_auto extends AppCompatActivity {
    /**
     * Canvas shared by every background adapter, the copy icon and the save path; it is locked for
     * a capture and unlocked once the capture result is handled on the UI thread.
     */
    private StickerView stickerView;
    ImageView gallerybtn;
    /**
     * Pinch detector fed from onTouchEvent; its listener multiplies scaleFactor, which starts at
     * 1.0 (no zoom) and is kept between 0.1 and 10.
     */
    private ScaleGestureDetector scaleGestureDetector;
    private float scaleFactor = 1.0f;
    /**
     * Last touch position and the movement since the previous ACTION_MOVE, both updated in
     * onTouchEvent.
     */
    float x, y, dx, dy;
    /**
     * Request code for the gallery chooser; onActivityResult acts only on results that come back
     * with this same code.
     */
    int SELECT_PICTURE = 200;
    Toolbar toolbar;
    /**
     * loaderdialog is filled by showDialog, waitdialog by showDialogwait; saveMethod dismisses
     * waitdialog when its capture has been handled.
     */
    private AlertDialog loaderdialog;
    private AlertDialog waitdialog;
    private static final String TAG = Change_color_auto.class.getSimpleName();
    /**
     * Starts as the Uri parsed from the intent extra; saveMethod replaces it with a file Uri for
     * the captured PNG, and both saveFile methods read it as their source.
     */
    Uri newUri;
    ImageButton buttonsave;
    ImageButton cross;
    RelativeLayout back;
    LinearLayout barrier;


    /**
     * Horizontal rows of choices; each one gets a layout manager, animator and its own adapter in
     * onCreate.
     */
    RecyclerView recyclerView, imagerv, bg_image_snowy, bg_image_trees, bg_image_scenes, bg_lightning, bg_impressionism;
    TextView text_wall, text_pattern, text_texture, text_lightning, text_impression, text_frame, text_birthday, text_scene, text_snowweather, gradient_text;
    RecyclerView bg_birthday, bg_frame, bg_snowweather, gradient_recyclerview;
    LinearLayout root_main_controls;
    /**
     * mainmodels pairs a color resource with a label for ColorAdapter; each BackgroundModel list
     * pairs a drawable resource with a label for one picture row.
     */
    ArrayList<Mainmodel> mainmodels;
    ArrayList<BackgroundModel> backgroundModels;
    ArrayList<BackgroundModel> naturebackground;
    ArrayList<BackgroundModel> patternbackground;
    ArrayList<BackgroundModel> texturebackground;
    ArrayList<BackgroundModel> lightingbackground;
    ArrayList<BackgroundModel> impressionbackgrounds;
    ArrayList<BackgroundModel> Framebackgrounds;
    ArrayList<BackgroundModel> birthdaybackgrounds;
    ArrayList<BackgroundModel> Snowybackgrounds;
    ArrayList<BackgroundModel> ColorModels;
    ColorAdapter colorAdapter;
    ImageAdapter imageAdapter;
    NatureAdapter natureAdapter;
    PatternAdapter patternAdapter;
    TextureAdapter textureAdapter;
    LightningAdapter lightningAdapter;
    ImpressionismAdapter impressionismAdapter;
    MagzineAdapter magzineAdapter;
    BirthdayAdapter birthdayadapter;
    SnowyAdapter snowyAdapter;
    NewColorAdapter newColorAdapter;

    InterstitialAd mInterstitialAd;


    /**
     * Text sticker built in onCreate but not placed on the canvas there; testReplace swaps it in
     * for the current sticker.
     */
    private TextSticker sticker;

    /**
     * Holder for the banner AdView; initFooterAdAdaptive clears it before adding the ad.
     */
    FrameLayout framelayout;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_color_auto);

        // The analytics instance must exist before getFireBaseMethod, which logs through it, so
        // these two lines have to stay in this order.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        getFireBaseMethod("Main Screen:");

        barrier = findViewById(R.id.barrier);
        back = findViewById(R.id.back);
        stickerView = findViewById(R.id.sticker_view);
        text_scene = findViewById(R.id.text_scene);
        text_wall = findViewById(R.id.text_wall);
        text_pattern = findViewById(R.id.text_pattern);
        text_texture = findViewById(R.id.text_texture);
        text_lightning = findViewById(R.id.text_lightning);
        text_impression = findViewById(R.id.text_impression);
        text_frame = findViewById(R.id.text_frame);
        text_birthday = findViewById(R.id.text_birthday);
        text_snowweather = findViewById(R.id.text_snowweather);
        gradient_text = findViewById(R.id.gradient_text);
        framelayout = findViewById(R.id.framelayout);
        // Called only after framelayout is looked up, because the banner is added to that view.
        initFooterAdAdaptive();

//        ArrayLists

        backgroundModels = new ArrayList<>();
        // Each list is created before the adds below and is later handed to exactly one adapter;
        // creating them later would make the adds throw on a null field.
        naturebackground = new ArrayList<>();
        patternbackground = new ArrayList<>();
        texturebackground = new ArrayList<>();
        lightingbackground = new ArrayList<>();
        impressionbackgrounds = new ArrayList<>();
        birthdaybackgrounds = new ArrayList<>();
        Framebackgrounds = new ArrayList<>();
        Snowybackgrounds = new ArrayList<>();
        ColorModels = new ArrayList<>();
        // The title is set again later: on the action bar once the toolbar is installed, and on
        // the toolbar itself during the menu setup.
        setTitle("Change Background");
        setTitleColor(ContextCompat.getColor(this, R.color.black));
        buttonsave = findViewById(R.id.buttonsave);
        cross = findViewById(R.id.cross);


        // The launching intent must carry a newUri string extra; with no extras getExtras()
        // returns null and this line throws, and Uri.parse throws on a null string as well.
        newUri = Uri.parse(getIntent().getExtras().getString("newUri"));
        try {
            // Only I/O errors are caught. If the Uri cannot be opened, no sticker is added and the
            // screen still opens with an empty canvas.
            InputStream inputStream = getContentResolver().openInputStream(newUri);
            // The full-size image is decoded without sampling, so memory use follows the source
            // image's resolution.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

            // The source image becomes the first sticker, so the user can move, scale, flip or
            // copy it with the corner icons set up further down.
            stickerView.addSticker(new DrawableSticker(new BitmapDrawable(bitmap)));

        } catch (IOException e) {
            e.printStackTrace();
        }


// RecyclerViews

        imagerv = findViewById(R.id.bg_image_rv);
        // Lookups follow setContentView; each id must exist in activity_change_color_auto,
        // otherwise the lookup returns null and the later setLayoutManager call throws.
        bg_image_snowy = findViewById(R.id.bg_image_snowy);
        bg_image_trees = findViewById(R.id.bg_image_trees);
        bg_image_scenes = findViewById(R.id.bg_image_scenes);
        bg_lightning = findViewById(R.id.bg_lightning);
        bg_impressionism = findViewById(R.id.bg_impressionism);
        bg_birthday = findViewById(R.id.bg_birthday);
        bg_frame = findViewById(R.id.bg_frame);
        bg_snowweather = findViewById(R.id.bg_snowweather);


        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerview);
        gradient_recyclerview = findViewById(R.id.gradient_recyclerview);
        gallerybtn = findViewById(R.id.gallerybtn);
        root_main_controls = findViewById(R.id.root_main_controls);
        // Makes the toolbar the action bar, so getSupportActionBar below is backed by it;
        // home-as-up shows the back arrow, whose press reaches onOptionsItemSelected.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Add Background");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Color resources for the first row of choices; each entry is paired with the name at the
        // same index.
        Integer colors [] ={  R.color.black, R.color.white,R.color.black, R.color.white,R.color.black, R.color.white,R.color.black, R.color.white, R.color.black, R.color.white, R.color.white,R.color.black, R.color.black,R.color.white, R.color.white,R.color.black, R.color.black, R.color.white, R.color.white,R.color.black, R.color.white,R.color.black, R.color.white,R.color.black, R.color.white,R.color.black, R.color.white,R.color.black, R.color.white,R.color.black, R.color.white,R.color.black, R.color.black, R.color.white,R.color.white,R.color.black, R.color.black,R.color.white,R.color.black, R.color.white};

        String name[] = {"Black", "White", "Dark", "Primary", "Accent", "White","Black", "Dark", "Black", "White", "Dark", "Primary","Accent", "White", "Black",  "Dark", "Black", "White","Dark" , "Primary", "Accent",  "White","Black",  "Dark",  "Black","White","Dark", "Primary","Accent",  "White","Black","Dark","Darky", "Black","White","Dark", "Primary", "Accent", "White",  "Black","Dark","Black","White","Dark","Black","White","Dark","Primary","Accent","White", "Black", "Dark", "Black","White", "Dark",};
        mainmodels = new ArrayList<Mainmodel>();
        // The loop runs over colors.length, so name must be at least that long, and its extra
        // trailing entries are never read. Index 2, for example, pairs R.color.black with the
        // label Dark.
        for (int i = 0; i < colors.length; i++) {
            mainmodels.add(new Mainmodel(colors[i], name[i]));
        }

        // The second argument is a label only; labels repeat across entries, so they cannot
        // identify an item, while the drawable id can.
        backgroundModels.add(new BackgroundModel(R.drawable.wall1, "Image 1"));
        backgroundModels.add(new BackgroundModel(R.drawable.wall2, "Image 2"));
        backgroundModels.add(new BackgroundModel(R.drawable.wall3, "Image 3"));
        backgroundModels.add(new BackgroundModel(R.drawable.wall4, "Image 1"));
        backgroundModels.add(new BackgroundModel(R.drawable.wall5, "Image 2"));
        backgroundModels.add(new BackgroundModel(R.drawable.wall6, "Image 3"));
        backgroundModels.add(new BackgroundModel(R.drawable.wall7, "Image 3"));
        backgroundModels.add(new BackgroundModel(R.drawable.wall8, "Image 3"));

        naturebackground.add(new BackgroundModel(R.drawable.nature1, "Image 1"));
        naturebackground.add(new BackgroundModel(R.drawable.nature2, "Image 2"));
        naturebackground.add(new BackgroundModel(R.drawable.nature3, "Image 3"));
        naturebackground.add(new BackgroundModel(R.drawable.nature4, "Image 1"));
        naturebackground.add(new BackgroundModel(R.drawable.nature5, "Image 2"));
        naturebackground.add(new BackgroundModel(R.drawable.nature6, "Image 3"));
        naturebackground.add(new BackgroundModel(R.drawable.nature7, "Image 3"));
        naturebackground.add(new BackgroundModel(R.drawable.natutre8, "Image 3"));
        naturebackground.add(new BackgroundModel(R.drawable.nature9, "Image 3"));
        naturebackground.add(new BackgroundModel(R.drawable.nature10, "Image 3"));
        naturebackground.add(new BackgroundModel(R.drawable.nature11, "Image 3"));
        naturebackground.add(new BackgroundModel(R.drawable.nature12, "Image 3"));
        naturebackground.add(new BackgroundModel(R.drawable.nature13, "Image 3"));

        patternbackground.add(new BackgroundModel(R.drawable.pattern1, "Image 1"));
        patternbackground.add(new BackgroundModel(R.drawable.pattern2, "Image 2"));
        patternbackground.add(new BackgroundModel(R.drawable.pattern3, "Image 3"));
        patternbackground.add(new BackgroundModel(R.drawable.pattern4, "Image 1"));
        patternbackground.add(new BackgroundModel(R.drawable.pattern5, "Image 2"));
        patternbackground.add(new BackgroundModel(R.drawable.pattern6, "Image 3"));
        patternbackground.add(new BackgroundModel(R.drawable.pattern7, "Image 3"));
        patternbackground.add(new BackgroundModel(R.drawable.pattern8, "Image 3"));
        patternbackground.add(new BackgroundModel(R.drawable.pattern9, "Image 3"));
        patternbackground.add(new BackgroundModel(R.drawable.pattern10, "Image 3"));
        patternbackground.add(new BackgroundModel(R.drawable.pattern11, "Image 3"));
        patternbackground.add(new BackgroundModel(R.drawable.pattern12, "Image 3"));
        patternbackground.add(new BackgroundModel(R.drawable.pattern13, "Image 3"));


        texturebackground.add(new BackgroundModel(R.drawable.texture1, "Image 1"));
        texturebackground.add(new BackgroundModel(R.drawable.texture2, "Image 2"));
        texturebackground.add(new BackgroundModel(R.drawable.texture3, "Image 3"));
        texturebackground.add(new BackgroundModel(R.drawable.texture4, "Image 1"));
        texturebackground.add(new BackgroundModel(R.drawable.texture5, "Image 2"));
        texturebackground.add(new BackgroundModel(R.drawable.texture6, "Image 3"));
        texturebackground.add(new BackgroundModel(R.drawable.texture7, "Image 3"));
        texturebackground.add(new BackgroundModel(R.drawable.texture8, "Image 3"));
        texturebackground.add(new BackgroundModel(R.drawable.texture9, "Image 3"));
        texturebackground.add(new BackgroundModel(R.drawable.texture10, "Image 3"));
        texturebackground.add(new BackgroundModel(R.drawable.texture11, "Image 3"));
        texturebackground.add(new BackgroundModel(R.drawable.texture12, "Image 3"));
        texturebackground.add(new BackgroundModel(R.drawable.texture13, "Image 3"));

        lightingbackground.add(new BackgroundModel(R.drawable.lightning1, "Image 1"));
        lightingbackground.add(new BackgroundModel(R.drawable.lightning2, "Image 2"));
        lightingbackground.add(new BackgroundModel(R.drawable.lightning3, "Image 3"));
        lightingbackground.add(new BackgroundModel(R.drawable.lightning4, "Image 1"));
        lightingbackground.add(new BackgroundModel(R.drawable.lightning5, "Image 2"));
        lightingbackground.add(new BackgroundModel(R.drawable.lightning6, "Image 3"));
        lightingbackground.add(new BackgroundModel(R.drawable.lightning7, "Image 3"));
        lightingbackground.add(new BackgroundModel(R.drawable.lightning8, "Image 3"));
        lightingbackground.add(new BackgroundModel(R.drawable.lightning9, "Image 3"));
        lightingbackground.add(new BackgroundModel(R.drawable.lightning10, "Image 3"));
        lightingbackground.add(new BackgroundModel(R.drawable.lightning11, "Image 3"));

        impressionbackgrounds.add(new BackgroundModel(R.drawable.impression1, "Image 1"));
        impressionbackgrounds.add(new BackgroundModel(R.drawable.impression2, "Image 2"));
        impressionbackgrounds.add(new BackgroundModel(R.drawable.impression3, "Image 3"));
        impressionbackgrounds.add(new BackgroundModel(R.drawable.impression4, "Image 1"));
        impressionbackgrounds.add(new BackgroundModel(R.drawable.impression5, "Image 2"));
        impressionbackgrounds.add(new BackgroundModel(R.drawable.impression6, "Image 3"));
        impressionbackgrounds.add(new BackgroundModel(R.drawable.impression7, "Image 3"));
        impressionbackgrounds.add(new BackgroundModel(R.drawable.impression8, "Image 3"));

        Framebackgrounds.add(new BackgroundModel(R.drawable.magzine1, "Image 1"));
        Framebackgrounds.add(new BackgroundModel(R.drawable.magzine2, "Image 2"));
        Framebackgrounds.add(new BackgroundModel(R.drawable.magzine3, "Image 3"));
        Framebackgrounds.add(new BackgroundModel(R.drawable.magzine4, "Image 1"));
        Framebackgrounds.add(new BackgroundModel(R.drawable.magzine5, "Image 2"));
        Framebackgrounds.add(new BackgroundModel(R.drawable.magzine6, "Image 3"));
        Framebackgrounds.add(new BackgroundModel(R.drawable.magzine7, "Image 3"));
        Framebackgrounds.add(new BackgroundModel(R.drawable.magzine8, "Image 3"));
        Framebackgrounds.add(new BackgroundModel(R.drawable.magzine9, "Image 3"));
        Framebackgrounds.add(new BackgroundModel(R.drawable.magzine10, "Image 3"));

        birthdaybackgrounds.add(new BackgroundModel(R.drawable.birthday1, "Image 1"));
        birthdaybackgrounds.add(new BackgroundModel(R.drawable.birthday2, "Image 2"));
        birthdaybackgrounds.add(new BackgroundModel(R.drawable.birthday3, "Image 3"));
        birthdaybackgrounds.add(new BackgroundModel(R.drawable.birthday4, "Image 1"));
        birthdaybackgrounds.add(new BackgroundModel(R.drawable.birthday5, "Image 2"));
        birthdaybackgrounds.add(new BackgroundModel(R.drawable.birthday6, "Image 3"));
        birthdaybackgrounds.add(new BackgroundModel(R.drawable.birthday7, "Image 3"));
        birthdaybackgrounds.add(new BackgroundModel(R.drawable.birthday8, "Image 3"));
        birthdaybackgrounds.add(new BackgroundModel(R.drawable.birthday9, "Image 3"));

        Snowybackgrounds.add(new BackgroundModel(R.drawable.snowy1, "Image 1"));
        Snowybackgrounds.add(new BackgroundModel(R.drawable.snowy2, "Image 2"));
        Snowybackgrounds.add(new BackgroundModel(R.drawable.snowy3, "Image 3"));
        Snowybackgrounds.add(new BackgroundModel(R.drawable.snowy4, "Image 1"));
        Snowybackgrounds.add(new BackgroundModel(R.drawable.snowy5, "Image 2"));
        Snowybackgrounds.add(new BackgroundModel(R.drawable.snowy6, "Image 3"));
        Snowybackgrounds.add(new BackgroundModel(R.drawable.snowy7, "Image 3"));
        Snowybackgrounds.add(new BackgroundModel(R.drawable.snowy8, "Image 3"));
        Snowybackgrounds.add(new BackgroundModel(R.drawable.snowy9, "Image 3"));
        Snowybackgrounds.add(new BackgroundModel(R.drawable.snowy10, "Image 3"));
        Snowybackgrounds.add(new BackgroundModel(R.drawable.snowy11, "Image 3"));
        Snowybackgrounds.add(new BackgroundModel(R.drawable.snowy12, "Image 3"));
        Snowybackgrounds.add(new BackgroundModel(R.drawable.snowy13, "Image 3"));


        ColorModels.add(new BackgroundModel(R.drawable.color1, "Image 1"));
        ColorModels.add(new BackgroundModel(R.drawable.color2, "Image 2"));
        ColorModels.add(new BackgroundModel(R.drawable.color3, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color4, "Image 1"));
        ColorModels.add(new BackgroundModel(R.drawable.color5, "Image 2"));
        ColorModels.add(new BackgroundModel(R.drawable.color6, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color7, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color8, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color9, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color10, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color11, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color12, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color13, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color14, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color15, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color16, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color17, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color18, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color19, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color20, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color21, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color22, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color23, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color24, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color25, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color26, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color27, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color28, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color29, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color30, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color31, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color32, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color33, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color34, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color35, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color36, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color37, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color38, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color39, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color40, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color41, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color42, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color43, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color44, "Image 3"));
        ColorModels.add(new BackgroundModel(R.drawable.color45, "Image 3"));


        // Every row uses the same setup: a horizontal, non-reversed LinearLayoutManager, the
        // default item animator, and an adapter given this activity, its list and the shared
        // stickerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(Change_color_auto.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        colorAdapter = new ColorAdapter(Change_color_auto.this, mainmodels, stickerView);
        recyclerView.setAdapter(colorAdapter);

        imagerv.setLayoutManager(new LinearLayoutManager(Change_color_auto.this, LinearLayoutManager.HORIZONTAL, false));
        imagerv.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new ImageAdapter(Change_color_auto.this, backgroundModels, stickerView);
        imagerv.setAdapter(imageAdapter);


        // Rows are paired by code, not by view id: bg_image_snowy shows naturebackground,
        // bg_image_trees shows patternbackground and bg_image_scenes shows texturebackground.
        bg_image_snowy.setLayoutManager(new LinearLayoutManager(Change_color_auto.this, LinearLayoutManager.HORIZONTAL, false));
        bg_image_snowy.setItemAnimator(new DefaultItemAnimator());
        natureAdapter = new NatureAdapter(Change_color_auto.this, naturebackground, stickerView);
        bg_image_snowy.setAdapter(natureAdapter);

        bg_image_trees.setLayoutManager(new LinearLayoutManager(Change_color_auto.this, LinearLayoutManager.HORIZONTAL, false));
        bg_image_trees.setItemAnimator(new DefaultItemAnimator());
        patternAdapter = new PatternAdapter(Change_color_auto.this, patternbackground, stickerView);
        bg_image_trees.setAdapter(patternAdapter);

        bg_image_scenes.setLayoutManager(new LinearLayoutManager(Change_color_auto.this, LinearLayoutManager.HORIZONTAL, false));
        bg_image_scenes.setItemAnimator(new DefaultItemAnimator());
        textureAdapter = new TextureAdapter(Change_color_auto.this, texturebackground, stickerView);
        bg_image_scenes.setAdapter(textureAdapter);


        bg_lightning.setLayoutManager(new LinearLayoutManager(Change_color_auto.this, LinearLayoutManager.HORIZONTAL, false));
        bg_lightning.setItemAnimator(new DefaultItemAnimator());
        lightningAdapter = new LightningAdapter(Change_color_auto.this, lightingbackground, stickerView);
        bg_lightning.setAdapter(lightningAdapter);

        bg_impressionism.setLayoutManager(new LinearLayoutManager(Change_color_auto.this, LinearLayoutManager.HORIZONTAL, false));
        bg_impressionism.setItemAnimator(new DefaultItemAnimator());
        impressionismAdapter = new ImpressionismAdapter(Change_color_auto.this, impressionbackgrounds, stickerView);
        bg_impressionism.setAdapter(impressionismAdapter);

        bg_frame.setLayoutManager(new LinearLayoutManager(Change_color_auto.this, LinearLayoutManager.HORIZONTAL, false));
        bg_frame.setItemAnimator(new DefaultItemAnimator());
        magzineAdapter = new MagzineAdapter(Change_color_auto.this, Framebackgrounds, stickerView);
        bg_frame.setAdapter(magzineAdapter);

        bg_birthday.setLayoutManager(new LinearLayoutManager(Change_color_auto.this, LinearLayoutManager.HORIZONTAL, false));
        bg_birthday.setItemAnimator(new DefaultItemAnimator());
        birthdayadapter = new BirthdayAdapter(Change_color_auto.this, birthdaybackgrounds, stickerView);
        bg_birthday.setAdapter(birthdayadapter);


        // Snowybackgrounds goes to bg_snowweather, not to bg_image_snowy.
        bg_snowweather.setLayoutManager(new LinearLayoutManager(Change_color_auto.this, LinearLayoutManager.HORIZONTAL, false));
        bg_snowweather.setItemAnimator(new DefaultItemAnimator());
        snowyAdapter = new SnowyAdapter(Change_color_auto.this, Snowybackgrounds, stickerView);
        bg_snowweather.setAdapter(snowyAdapter);

        // The gradient row is driven by ColorModels, a list of drawables, while the first row uses
        // mainmodels, a list of color resources.
        gradient_recyclerview.setLayoutManager(new LinearLayoutManager(Change_color_auto.this, LinearLayoutManager.HORIZONTAL, false));
        gradient_recyclerview.setItemAnimator(new DefaultItemAnimator());
        newColorAdapter = new NewColorAdapter(Change_color_auto.this, ColorModels, stickerView);
        gradient_recyclerview.setAdapter(newColorAdapter);

//        SaveMethod

        buttonsave.setOnClickListener(view -> saveMethod());


        // The close button ends the activity without saving anything; capturing and launching
        // Final_activity happen only through buttonsave.
        cross.setOnClickListener(v -> {




            finish();


        });


        // Opens the system image chooser; the chosen image arrives later in onActivityResult and
        // becomes the canvas background.
        gallerybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageChooser();
            }
        });

        // Must exist before the first touch reaches onTouchEvent, which forwards every event to
        // it.
        scaleGestureDetector = new ScaleGestureDetector(this, new Scalelistner());


        //GET VISIBILITY


        gradient_text.setVisibility(View.VISIBLE);
        // All rows and their headings are made visible here, so what the screen shows does not
        // depend on the visibility set in the layout file.
        gradient_recyclerview.setVisibility(View.VISIBLE);

        imagerv.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        bg_image_snowy.setVisibility(View.VISIBLE);
        bg_image_trees.setVisibility(View.VISIBLE);
        bg_image_scenes.setVisibility(View.VISIBLE);
        bg_lightning.setVisibility(View.VISIBLE);
        bg_impressionism.setVisibility(View.VISIBLE);
        bg_birthday.setVisibility(View.VISIBLE);
        bg_frame.setVisibility(View.VISIBLE);
        bg_snowweather.setVisibility(View.VISIBLE);


        text_wall.setVisibility(View.VISIBLE);
        text_pattern.setVisibility(View.VISIBLE);
        text_texture.setVisibility(View.VISIBLE);
        text_impression.setVisibility(View.VISIBLE);
        text_lightning.setVisibility(View.VISIBLE);
        text_frame.setVisibility(View.VISIBLE);
        text_scene.setVisibility(View.VISIBLE);
        text_birthday.setVisibility(View.VISIBLE);
        text_snowweather.setVisibility(View.VISIBLE);

        // Sticker corner icons: delete, zoom, flip and copy
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.sticker_ic_close_white_18dp), BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.sticker_ic_scale_white_18dp), BitmapStickerIcon.RIGHT_BOTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.sticker_ic_flip_white_18dp), BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        BitmapStickerIcon copyIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.ic_baseline_add_24), BitmapStickerIcon.LEFT_BOTTOM);
        // Copyevent receives the Uri object newUri holds at this moment; reassigning the field
        // later in saveMethod does not change what this icon was given.
        copyIcon.setIconEvent(new Copyevent(this, stickerView, newUri));

        // The second BitmapStickerIcon argument places the icon, one corner each.
        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon, copyIcon));
        // A plain white color background; a gallery pick in onActivityResult replaces it with the
        // chosen image.
        stickerView.setBackgroundColor(Color.WHITE);
        // Unlocked so stickers respond to touch; saving locks it for the capture and unlocks it
        // again afterwards.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        // Built once and kept in the sticker field; it only appears on the canvas if testReplace
        // puts it in place of the current sticker.
        sticker = new TextSticker(this);
        sticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.sticker_transparent_background));
        sticker.setText("Hello, world!");
        sticker.setTextColor(Color.BLACK);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        // resizeText comes after the text, color and alignment are set, so the size is fitted to
        // the final content.
        sticker.resizeText();

        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(Sticker sticker) {
                Log.d(TAG, "onStickerAdded");
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
                // Only text stickers react to a tap: their text turns red, replace swaps the
                // changed sticker in for the current one, and invalidate forces a redraw. Picture
                // stickers just log.
                if (sticker instanceof TextSticker) {
                    ((TextSticker) sticker).setTextColor(Color.RED);
                    stickerView.replace(sticker);
                    stickerView.invalidate();
                }
                Log.d(TAG, "onStickerClicked");
            }

            @Override
            public void onStickerDeleted(Sticker sticker) {
                Log.d(TAG, "onStickerDeleted");
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerTouchedDown(Sticker sticker) {
                Log.d(TAG, "onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
            }
        });


        // The null check guards both the menu and the permission request below, so when no toolbar
        // is found no permission is requested either.
        if (toolbar != null) {
            toolbar.setTitle(R.string.app_name);
            toolbar.inflateMenu(R.menu.done_menu);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Saving from the menu writes the canvas through the sticker library's
                    // FileUtil and StickerView.save; this path is separate from saveMethod and
                    // does not open Final_activity.
                    if (item.getItemId() == R.id.menu_done) {
                        File file = FileUtil.getNewFile(Change_color_auto.this, "Sticker");
                        if (file != null) {
                            stickerView.save(file);
                            Toast.makeText(Change_color_auto.this, "saved in " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Change_color_auto.this, "the file is null", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Returning false reports the click as not handled by this listener.
                    return false;
                }
            });

            // If either storage permission is missing, only WRITE_EXTERNAL_STORAGE is requested;
            // the answer returns to onRequestPermissionsResult tagged with PERM_RQST_CODE.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERM_RQST_CODE);
            }
        }

    }

    /**
     * Writes the image at newUri to shared storage. From API level Q it goes through MediaStore;
     * below that it copies the file into the app's external Pictures folder with saveFile(File,
     * File). Problems show a toast or a log entry.
     */
    private void saveFile(Uri uri) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            try {
                stickerView.setLocked(true);
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(newUri));
                OutputStream outputStream;
                Uri collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                // Only the path text is used: new File(DIRECTORY_PICTURES, app name).getPath()
                // gives Pictures/ followed by the app name, which becomes RELATIVE_PATH below.
                File file = new File(Environment.DIRECTORY_PICTURES, getString(R.string.app_name));

                // One timestamp serves the display name and both date columns, so a save at time
                // 1000 is named status_1000.png.
                long currentTime = System.currentTimeMillis();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "status_" + currentTime + ".png");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, currentTime);
                contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, currentTime);
                // getByteCount is the in-memory pixel size, width × height × bytes per pixel; a
                // 1000 × 800 ARGB_8888 image gives 1000 × 800 × 4 = 3,200,000.
                contentValues.put(MediaStore.MediaColumns.SIZE, bitmap.getByteCount());
                contentValues.put(MediaStore.MediaColumns.WIDTH, bitmap.getWidth());
                contentValues.put(MediaStore.MediaColumns.HEIGHT, bitmap.getHeight());
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, file.getPath());
                // IS_PENDING 1 hides the new row from other apps while it is written; it is set
                // back to 0 after compress so the image becomes visible.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);

                // insert returns the content Uri of the new row; if it returns null,
                // openOutputStream throws and the catch below shows the toast.
                Uri savedLocationUri = getContentResolver().insert(collection, contentValues);
                outputStream = getContentResolver().openOutputStream(savedLocationUri, "w");

                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

                contentValues.clear();
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                getContentResolver().update(savedLocationUri, contentValues, null, null);

            } catch (Exception e) {
                Toast.makeText(Change_color_auto.this, "SomeThing Wrong!", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Only the name is taken from this File: getName returns the text after the last slash
            // of newUri's string, which becomes the copy's file name.
            File file = new File(String.valueOf(newUri));
            // App-specific external Pictures folder; getExternalFilesDir returns null when shared
            // storage is not available.
            File fileDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // The copy runs when the folder already exists or when mkdir has just created it; if
            // mkdir fails, the toast is shown instead.
            if (!fileDir.exists() && fileDir.mkdir()) {
                saveFile(file, fileDir);
            } else if (fileDir.exists()) {
                saveFile(file, fileDir);
            } else {
                Toast.makeText(Change_color_auto.this, "SomeThing Wrong!", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Copies the file named by newUri's string into fileDir under file's name, then asks the media
     * scanner to index it. An existing target is left untouched and reported with a toast.
     */
    private void saveFile(File file, File fileDir) {
        stickerView.setLocked(true);
        File f = new File(fileDir, file.getName());
        try {
            // The exists check means a second save under the same name writes nothing and only
            // shows the toast.
            if (!f.exists()) {
                f.createNewFile();
                FileOutputStream fos = new FileOutputStream(f);
                InputStream inputStream = new FileInputStream(String.valueOf(newUri));
                byte[] buff = new byte[2048];
                int read;
                // read returns -1 at end of stream, and each pass writes only the bytes just read;
                // a 5000-byte file goes out as 2048, 2048 and 904.
                while ((read = inputStream.read(buff)) != -1) {
                    fos.write(buff, 0, read);
                }
                fos.flush();
                fos.close();
                inputStream.close();
                // The scan broadcast lets gallery apps find the new file without waiting for a
                // full media rescan.
                Intent mediaScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScan.setData(Uri.fromFile(f));
                sendBroadcast(mediaScan);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));
            } else {
                Toast.makeText(Change_color_auto.this, "File Already Saved!", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "saveFile: ", e);
        }

    }

    /**
     * Renders stickerView into a new PNG in the external cache, named by the current time in
     * milliseconds, and returns that file. Any Throwable, including an Error such as
     * OutOfMemoryError, is caught and turns into a null result.
     */
    private File takeScreenshot(Uri imageUri) {
        try {
            // The lock set here stays until saveMethod's UI-thread callback clears it.
            stickerView.setLocked(true);
            File imageFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".png");
            if (!imageFile.exists()) {
                imageFile.createNewFile();
            }
            // The id lookup finds the same view held in stickerView, so background and stickers
            // are captured together.
            Bitmap screenshot = screenShot(findViewById(R.id.sticker_view));

            // try-with-resources closes the stream even when compress throws, and the exception
            // then reaches the outer catch.
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                screenshot.compress(Bitmap.CompressFormat.PNG, 100, fos);

                fos.flush();
            }
            return imageFile;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Draws the view into a bitmap of its current size at 4 bytes per pixel. A view not laid out
     * yet has width or height 0, and createBitmap throws IllegalArgumentException; takeScreenshot
     * turns that into null.
     */
    public Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints the view's background and its content, so the chosen background and all
        // stickers end up in the bitmap.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Runs the capture and the Final_activity launch on the calling thread with no dialog.
     * Uri.fromFile throws NullPointerException when takeScreenshot returns null, and newUri is
     * replaced before the intent is built.
     */
    private void fun() {
        newUri = Uri.fromFile(takeScreenshot(newUri));
        Intent i = new Intent(this, Final_activity.class);
        i.putExtra("imgUri", newUri.toString());
        startActivity(i);
    }


    /**
     * Builds a banner sized to the screen width, makes it the only child of framelayout and starts
     * loading it; framelayout must already be assigned.
     */
    private void initFooterAdAdaptive() {
        final AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

//        ADSIZE

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);


        // removeAllViews first keeps a single banner in the holder if this runs more than once.
        framelayout.removeAllViews();
        framelayout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Width in dp is widthPixels / density, truncated to an int: 1080 pixels at density 2.75 gives
     * 392.7, so 392 dp. The anchored adaptive size then chooses a height for that width in the
     * current orientation.
     */
    private AdSize getAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Order matters: the wait dialog and the lock come first, the capture runs on a worker thread,
     * and every view action afterwards (starting the activity, the toast, the unlock and the
     * dismiss) is posted back with runOnUiThread.
     */
    public void saveMethod() {
        showDialogwait();
        stickerView.setLocked(true);

        Thread thread = new Thread(() -> {
            // The capture runs off the main thread. newUri then points at the cached PNG rather
            // than the original image; a failed capture leaves it as it was.
            File capture = takeScreenshot(newUri);
            if (capture != null) {
                newUri = Uri.fromFile(capture);
            }

            runOnUiThread(() -> {
                // capture is effectively final, so the UI-thread block sees the worker's result;
                // when it is non-null, newUri was already replaced on the worker.
                if (capture != null) {
                    Intent i = new Intent(Change_color_auto.this, Final_activity.class);
                    i.putExtra("imgUri", newUri.toString());
                    startActivity(i);
                } else {
                    Toast.makeText(Change_color_auto.this, "SomeThing Wrong!", Toast.LENGTH_SHORT).show();
                }
                // Unlocking and dismissing run for both outcomes, so the screen is usable again
                // whether or not the capture produced a file.
                stickerView.setLocked(false);
                waitdialog.dismiss();

            });
        });

        thread.start();
    }


    /**
     * Shows a loader that cannot be cancelled and has a transparent window background, and stores
     * it in loaderdialog; it stays up until loaderdialog is dismissed.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        View custom_view = layoutInflater.inflate(R.layout.new_loader, null);
        builder.setView(custom_view);

        loaderdialog = builder.create();
        // The transparent window background leaves only the inflated layout visible; getWindow is
        // available because create has already run.
        loaderdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loaderdialog.setCancelable(false);

        loaderdialog.show();
    }

    /**
     * Same as showDialog but with the wait layout, stored in waitdialog for saveMethod to dismiss.
     */
    public void showDialogwait() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        View custom_view = layoutInflater.inflate(R.layout.new_loader_wait, null);
        builder.setView(custom_view);

        waitdialog = builder.create();
        waitdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back presses and outside taps cannot close it while the capture runs.
        waitdialog.setCancelable(false);

        waitdialog.show();
    }


    void imageChooser() {
        // create an instance of the
        // intent of the type image
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);


        // pass the constant to compare it
        // with the returned requestCode
        startActivityForResult(Intent.createChooser(i, "Select Picture"), SELECT_PICTURE);

    }


    // this function is triggered when user
    // selects the image from the imageChooser
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {



        // super runs first; the result is only used when it is RESULT_OK, carries SELECT_PICTURE
        // and has data, so cancelled picks and other request codes change nothing.
        super.onActivityResult(requestCode, resultCode, data);

        // compare the resultCode with the
        // SELECT_PICTURE constant
        if (resultCode == RESULT_OK && requestCode == SELECT_PICTURE && data != null) {
            // Get the url of the image from data
            Uri selectedImageUri = data.getData();
            // The chosen image becomes the StickerView background, replacing the white color from
            // onCreate; stickers already on the canvas stay where they are.
            try {
                InputStream inputStream = getContentResolver().openInputStream(selectedImageUri);
                // The drawable decodes the stream while it is built, so closing the stream right
                // afterwards does not affect the drawable.
                stickerView.setBackground(new BitmapDrawable(inputStream));
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first so pinch gestures update scaleFactor. Only
        // touches no child view consumed arrive here.
        scaleGestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x = event.getX();
            y = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // dx and dy are the step since the previous event, not since the touch began: with x
            // at 100, moves to 130 and then 150 give dx 30 and then 20.
            dx = event.getX() - x;
            dy = event.getY() - y;
            x = event.getX();
            y = event.getY();
        }
        // super decides whether the touch is reported as consumed.
        return super.onTouchEvent(event);
    }

    /**
     * Returning true from onScale tells the detector the step was used, so the next getScaleFactor
     * is measured from this point and the running product in scaleFactor tracks the whole pinch.
     */
    class Scalelistner extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scaleFactor *= detector.getScaleFactor();
            // The zoom factor stays within 0.1 to 10. For example, scaleFactor 8 scaled by 1.5
            // gives 12, which is clamped to 10.
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 10.0f));
            return true;
        }
    }

    /**
     * Adds two picture stickers, the second at the bottom-right, and a text sticker at the top
     * with its text size capped at 14. Positions combine as bit flags, as BOTTOM | RIGHT shows.
     */
    private void loadSticker() {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.sticker_1);
        Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.sticker_2);


        stickerView.addSticker(new DrawableSticker(drawable));
        stickerView.addSticker(new DrawableSticker(drawable2), Sticker.Position.BOTTOM | Sticker.Position.RIGHT);

        Drawable textDrawable = ContextCompat.getDrawable(this, R.drawable.sticker_3);

        // The calls chain because each setter returns the sticker; resizeText comes last so the
        // fit uses the final text and the size cap.
        Sticker textSticker = new TextSticker(getApplicationContext())
                .setDrawable(textDrawable)
                .setText("Sticker\n")
                .setMaxTextSize(14)
                .resizeText();

        stickerView.addSticker(textSticker, Sticker.Position.TOP);

    }

    /**
     * Request code shared by the requestPermissions call in onCreate and the switch below.
     */
    public static final int PERM_RQST_CODE = 110;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERM_RQST_CODE:
                // grantResults may be empty when the request is interrupted, so an empty array
                // counts as denied.
                final int grantResult = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
                break;

            default:
                break;
        }

    }

    /**
     * Swaps the sticker built in onCreate in for the current sticker and reports the boolean that
     * replace returns.
     */
    public void testReplace(View view) {
        if (stickerView.replace(sticker)) {
            Toast.makeText(Change_color_auto.this, "Replace Sticker successfully!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(Change_color_auto.this, "Replace Sticker failed!", Toast.LENGTH_SHORT).show();
        }
    }

    public void reset(View view) {

    }

    /**
     * Flips the same lock flag that saving sets and clears.
     */
    public void testLock(View view) {
        stickerView.setLocked(!stickerView.isLocked());
    }

    /**
     * Removes the selected sticker and reports whether removeCurrentSticker returned true.
     */
    public void testRemove(View view) {
        if (stickerView.removeCurrentSticker()) {
            Toast.makeText(Change_color_auto.this, "Remove current Sticker successfully!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(Change_color_auto.this, "Remove current Sticker failed!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears every sticker, including the source image placed in onCreate; the background is not a
     * sticker and stays.
     */
    public void testRemoveAll(View view) {
        stickerView.removeAllStickers();
    }


    /**
     * Adds a new blue, centred text sticker on each call; unlike the onCreate sticker it gets no
     * background drawable.
     */
    public void testAdd(View view) {
        TextSticker textSticker = new TextSticker(this);
        textSticker.setText("Hello, world!");
        textSticker.setTextColor(Color.BLUE);
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        textSticker.resizeText();

        stickerView.addSticker(textSticker);
    }


    /**
     * Reports true when the mobile or Wi-Fi network is connected. getNetworkInfo returns null for
     * a network type the device lacks; on a device without mobile data the first call's null
     * causes an exception that is caught before the Wi-Fi check, and the result stays false.
     */
    public boolean checkInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;

        try {
            if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED)
                isConnected = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isConnected;
    }

    /**
     * Logs a SCREEN_VIEW event whose SCREEN_NAME parameter is the given text; mFirebaseAnalytics
     * must be set first, as onCreate does.
     */
    public void getFireBaseMethod(String name) {

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, name);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }


}
