/*
 * Robolectric tests of the crop screen and of Rufen's crop, eraser and automatic-removal paths.
 * Each test builds a two-colour PNG with png() and starts an activity on its uri. It reads what a
 * view draws through snapshot(), moves the crop window with drag() and presses menu items by id.
 * Image loading and cropping finish asynchronously, so waitFor() alternates main-looper idles with
 * sleeps until a condition holds. Results are checked by decoding the file whose uri the next
 * activity receives.
 */
package com.zalvono.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.zalvono.CropImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CropAndAdjustTest {
    /**
     * Menu item ids pressed through clickMenuItem.
     */
    private static final int DONE = 3654, RESET = 201;
    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 5: the picked image shows, flips and turns; Done writes the window's area and opens Rufen with it. */
    @Test
    public void cropImageFlipsRotatesAndCropsTheWindowIntoRufen() throws Exception {
        Intent intent = new Intent(app, CropImage.class).putExtra("imageUri", png(200, 100, Color.RED, Color.BLUE).toString());
        try (ActivityController<CropImage> controller = Robolectric.buildActivity(CropImage.class, intent).setup()) {
            CropImage activity = controller.get();
            View crop = activity.findViewById(R.id.cropImageView);
            // Probes sit 20 px either side of the crop view's centre.
            int cx = crop.getWidth() / 2, cy = crop.getHeight() / 2, d = 20;
            // Waits until the image is loaded and drawn with red on the left.
            waitFor(() -> snapshot(crop).getPixel(cx - d, cy) == Color.RED);
            assertEquals(Color.BLUE, snapshot(crop).getPixel(cx + d, cy));
            activity.findViewById(R.id.btn_flip).performClick();
            // After the flip, blue is on the left.
            assertEquals(Color.BLUE, snapshot(crop).getPixel(cx - d, cy));
            activity.findViewById(R.id.btn_rotate).performClick();
            Bitmap shot = snapshot(crop);
            // After the turn, the probes above and below the centre read blue and red.
            assertEquals(Color.BLUE, shot.getPixel(cx, cy - d));
            assertEquals(Color.RED, shot.getPixel(cx, cy + d));

            // The image is now 100 x 200, blue above red: taking the window's top edge below the middle leaves red only.
            int top = 0;
            while (shot.getPixel(cx, top) == 0) top++;
            // Drags that edge to a quarter of the way from the centre toward the bottom. For
            // example, top 100 and cy 300 gives 300 + 50 = 350.
            drag(crop, cx, top, cx, cy + (cy - top) / 4);
            shadowOf(activity).clickMenuItem(DONE);
            // peek leaves the intent in place, so getNextStartedActivity can still take it.
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(Rufen.class.getName(), next.getComponent().getClassName());
            Bitmap cropped = BitmapFactory.decodeFile(next.getData().getPath());
            // The full 100 px width remains, while the height falls below half of 200 because the
            // top edge passed the middle.
            assertEquals(100, cropped.getWidth());
            assertTrue(cropped.getHeight() > 0 && cropped.getHeight() < 100);
            assertEquals(Color.RED, cropped.getPixel(0, 0));
            assertEquals(Color.RED, cropped.getPixel(99, cropped.getHeight() - 1));
        }
    }

    @Test
    public void upCancelsTheCrop() throws Exception {
        Intent intent = new Intent(app, CropImage.class).putExtra("imageUri", png(20, 20, Color.RED, Color.RED).toString());
        CropImage activity = Robolectric.buildActivity(CropImage.class, intent).setup().get();
        // The Up button must cancel and close the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /** Job 6: Done in crop mode crops and shows the crop, Done again passes it on; Reset goes back to the start. */
    @Test
    public void rufenCropsThenPassesTheCropOnAndResetGoesBack() throws Exception {
        Uri original = png(200, 100, Color.RED, Color.BLUE);
        Rufen activity = startRufen(original);
        View crop = activity.findViewById(R.id.cropPreview);
        ImageView preview = activity.findViewById(R.id.ivPreView);
        // The preview stays hidden while the crop view is shown.
        assertEquals(View.GONE, preview.getVisibility());
        int cx = crop.getWidth() / 2, cy = crop.getHeight() / 2;
        // Waits until the image is drawn with blue right of centre.
        waitFor(() -> snapshot(crop).getPixel(cx + 20, cy) == Color.BLUE);

        // Taking the window's left edge past the middle leaves blue only.
        Bitmap shot = snapshot(crop);
        int left = 0;
        while (shot.getPixel(left, cy) == 0) left++;
        // Drags the left edge a quarter of the way from the centre toward the right edge.
        drag(crop, left, cy, cx + (cx - left) / 4, cy);
        shadowOf(activity).clickMenuItem(DONE);
        waitFor(() -> preview.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, crop.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rootCropSubMenu).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressLoading).getVisibility());
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        // The crop is narrower than 100 px and starts in blue, so it lies within the blue right
        // half.
        assertTrue(shown.getWidth() < 100);
        assertEquals(Color.BLUE, shown.getPixel(0, 0));

        // A second DONE hands on the crop that is shown, rather than cropping again.
        shadowOf(activity).clickMenuItem(DONE);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Add_Martial_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(shown.getWidth(), BitmapFactory.decodeFile(next.getData().getPath()).getWidth());

        // Reset asks for confirmation. After yes, DONE passes on the original uri unchanged.
        shadowOf(activity).clickMenuItem(RESET);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbtn).performClick();
        shadowOf(activity).clickMenuItem(DONE);
        assertEquals(original, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void theErasersImageIsShownAndPassedOn() throws Exception {
        Uri original = png(40, 40, Color.RED, Color.RED), erased = png(40, 40, Color.BLUE, Color.BLUE);
        Rufen activity = startRufen(original);
        activity.findViewById(R.id.btnmanualremover).performClick();
        // The eraser is started for a result, with the current image as its data.
        Intent erase = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EraseActivity.class.getName(), erase.getComponent().getClassName());
        assertEquals(original, erase.getData());

        shadowOf(activity).receiveResult(erase, Activity.RESULT_OK, new Intent().setData(erased));
        ImageView preview = activity.findViewById(R.id.ivPreView);
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals(Color.BLUE, ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(0, 0));
        shadowOf(activity).clickMenuItem(DONE);
        // DONE passes on the eraser's uri as it is.
        assertEquals(erased, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void anAutomaticRemovalThatFindsNothingLeavesTheImage() throws Exception {
        Uri original = png(40, 40, Color.GREEN, Color.GREEN);
        Rufen activity = startRufen(original);
        activity.findViewById(R.id.btnMagicBgRemoveAuto).performClick();
        // A plain green image yields this toast and leaves the image unchanged.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No any face found!", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(DONE);
        assertEquals(original, shadowOf(activity).getNextStartedActivity().getData());
    }

    private Rufen startRufen(Uri image) {
        return Robolectric.buildActivity(Rufen.class, new Intent(app, Rufen.class).setData(image)).setup().get();
    }

    /** A PNG whose left half has one colour and right half another. */
    private Uri png(int w, int h, int leftColor, int rightColor) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            // Columns below w / 2 take the left colour. For w = 200, columns 0..99 are left and
            // 100..199 are right.
            for (int y = 0; y < h; y++) bitmap.setPixel(x, y, x < w / 2 ? leftColor : rightColor);
        }
        File file = File.createTempFile("picked", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static Bitmap snapshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view straight into a bitmap of its own size, giving its current pixels with no
        // window needed.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        // Events go straight to the view in its own pixel coordinates. They share one down time
        // and are spaced 10 ms apart, forming a single gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Runs the main looper until the condition holds, while the app's worker threads finish. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks after every idle and allows up to 500 rounds with 20 ms sleeps, about 10 s,
        // before failing.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
