/*
 * Robolectric tests of the splash and home screens, run against the stub ad library whose loads
 * fail with no fill, posted on the main looper. The tests build activities, click views, then read
 * the Intents, permission requests and dialogs the shadows recorded. ShadowLooper.idleMainLooper
 * moves the clock, so timers and posted ad failures run at the moment a test chooses. startHome
 * builds MainActivity and idles once so its native ad failure is handled before any check.
 */
package com.zalvono.collagemaker;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;
import com.zalvono.CropImage;
import com.zalvono.Galleryfragmentactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {
    /**
     * Used to grant permissions and reach system services for the activities under test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Job 1: the animation plays and Start shows after 7 s; its loader waits for the interstitial, whose no-fill leads to the home screen. */
    @Test
    public void startLeadsThroughTheFailedInterstitialToHome() {
        // The animation loads on this thread, and its frames run only as the clock moves, as on a device.
        LottieTask.EXECUTOR = Runnable::run;
        ShadowChoreographer.setPaused(true);
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        View start = splash.findViewById(R.id.btn_start);
        // 6900 ms is just under the 7 s timer, so Start is still hidden and the animation still
        // playing; the next 100 ms crosses it.
        ShadowLooper.idleMainLooper(6900, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, start.getVisibility());
        LottieAnimationView animation = splash.findViewById(R.id.animation_views);
        // A composition is present only because the inline executor loaded it on this thread.
        assertNotNull(animation.getComposition());
        assertTrue(animation.isAnimating());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.animation_views).getVisibility());

        start.performClick();
        // The latest dialog is the loader the Start click just showed.
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        // Nothing starts yet: the splash waits for the interstitial's answer, which the stub posts
        // to the main looper.
        assertTrue(shadowOf(splash).getNextStartedActivity() == null);
        // Idling runs the posted no-fill failure, which must close the loader, start MainActivity
        // and finish the splash.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(loader.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Job 2: the tiles open their screens; Back asks, "No" stays, a second Back in 2 s leaves, "Yes" leaves. */
    @Test
    public void homeTilesOpenTheirScreensAndBackAsksBeforeLeaving() {
        MainActivity home = startHome();
        ShadowActivity shadow = shadowOf(home);
        // After the no-fill the native ad container stays hidden and the image card shows in its
        // place.
        assertEquals(View.GONE, home.findViewById(R.id.Main_native_add).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.main_image_card).getVisibility());

        home.findViewById(R.id.layout_college).performClick();
        // Without permissions the first click asks for three; Robolectric also records the request
        // as a started REQUEST_PERMISSIONS activity, which is drained here so the next check sees
        // the gallery Intent.
        assertEquals(3, shadow.getLastRequestedPermission().requestedPermissions.length);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once all three are granted, the same tile goes straight to the gallery.
        home.findViewById(R.id.layout_college).performClick();
        assertEquals(Galleryfragmentactivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.savelayout).performClick();
        assertEquals(Save.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.settinglayout).performClick();
        assertEquals(Setting_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Back opens the exit dialog instead of leaving.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // No closes the dialog and keeps the activity.
        exit.findViewById(R.id.Nobtn).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        // The clock has not moved since the first Back, so this one falls inside the 2 s window
        // and finishes at once.
        home.onBackPressed();
        assertTrue(home.isFinishing());

        MainActivity other = startHome();
        // Three idle seconds exceed the 2 s window, so the Back below must open the dialog, and
        // only Yes finishes.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        other.onBackPressed();
        assertFalse(other.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbtn).performClick();
        assertTrue(other.isFinishing());
    }

    /** Job 3: the gallery tile asks for storage, then opens the picker; the picked image goes to CropImage. */
    @Test
    public void galleryTileAsksThenPicksIntoCropImage() {
        MainActivity home = startHome();
        home.findViewById(R.id.gallerylayout).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The result is delivered by calling onRequestPermissionsResult with the recorded request
        // code, as the shadow only records requests.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PERMISSION_GRANTED});

        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The picker is wrapped in a chooser; its inner Intent asks for any image.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // receiveResult hands the result to the activity under the request code the chooser was
        // started with, as a real picker would.
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(home).getNextStartedActivity();
        assertEquals(CropImage.class.getName(), crop.getComponent().getClassName());
        // The picked uri travels to CropImage as a string extra named imageUri.
        assertEquals(picked.toString(), crop.getStringExtra("imageUri"));
    }

    /**
     * Job 4: a denied camera leads to the app's settings; granted, the capture goes to a FileProvider uri and on to
     * CropImage, also when the home screen was recreated while the camera was open.
     */
    @Test
    public void cameraTileAsksThenCapturesIntoCropImage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        home.findViewById(R.id.cameralayout).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // A denial must send the user to this package's details page in system settings.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PERMISSION_DENIED});
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.zalvono.collagemaker", settings.getDataString());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The same request answered as granted now opens the camera.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PERMISSION_GRANTED});
        Intent capture = shadowOf(home).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.zalvono.collagemaker.fileprovider", output.getAuthority());
        // The result carries no data: the output uri was chosen before the capture, so CropImage
        // must get that uri.
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        Intent crop = shadowOf(home).getNextStartedActivity();
        assertEquals(CropImage.class.getName(), crop.getComponent().getClassName());
        assertEquals(output.toString(), crop.getStringExtra("imageUri"));

        home.findViewById(R.id.cameralayout).performClick();
        output = shadowOf(home).getNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // recreate replaces the activity while the camera is open; the result goes straight to the
        // new instance with CAMERA_ACTION_CODE, so it must recover the earlier output uri.
        controller.recreate();
        controller.get().onActivityResult(MainActivity.CAMERA_ACTION_CODE, Activity.RESULT_OK, null);
        assertEquals(output.toString(), shadowOf(controller.get()).getNextStartedActivity().getStringExtra("imageUri"));
    }

    /** Job 2: on a device without a mobile radio, a Wi-Fi connection counts, so the home screen asks for its ad. */
    @Test
    public void wifiWithoutAMobileRadioCountsAsConnected() {
        ShadowConnectivityManager network = shadowOf(app.getSystemService(ConnectivityManager.class));
        // A null entry for TYPE_MOBILE stands for a device with no mobile radio.
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Only the connected Wi-Fi entry can make this true.
        assertTrue(startHome().checkInternetConnection());
    }

    /** The home screen as the splash opens it, with its native ad request answered. */
    private MainActivity startHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the posted no-fill failure of the native ad request before the test inspects
        // the screen.
        ShadowLooper.idleMainLooper();
        return home;
    }
}
