/*
 * Robolectric tests for EraseActivity, opened either from Rufen's manual remover button or
 * directly with an image uri as intent data. Each test writes a 100x100 white image with a blue
 * square and touches it through stroke(), which takes image pixel coordinates. The tests then read
 * either the bitmap the image view shows or the PNG whose uri comes back in the result intent
 * after buttonSave. Reset and back each open a confirmation dialog, which answer() clicks and
 * checks is closed.
 */
package com.zalvono.collagemaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Job 7: the manual eraser, driven by touches on its image view; checks the PNG it returns. */
@RunWith(RobolectricTestRunner.class)
public class EraseActivityTest {

    @Test
    public void manualFromRufenErasesAndReturnsThePng() throws Exception {
        // The manual remover must start EraseActivity for a result, carrying the same uri as data.
        Uri uri = writeImage();
        Rufen rufen = Robolectric.buildActivity(Rufen.class, new Intent().setData(uri)).setup().get();
        rufen.findViewById(R.id.btnmanualremover).performClick();
        Intent started = shadowOf(rufen).getNextStartedActivityForResult().intent;
        assertEquals(EraseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(uri, started.getData());

        EraseActivity erase = start(started);
        // A stroke along y=10 through the white margin above the blue square.
        stroke(erase, 10, 10, 50, 10, 90, 10);
        erase.findViewById(R.id.white_button).performClick(); // background only, not pixels
        Intent result = save(erase);
        Bitmap png = decode(result.getData());
        // (50, 10) was on the stroke and is now transparent. (50, 90) was untouched and stays
        // white, and (50, 50) stays blue.
        assertEquals(0, Color.alpha(png.getPixel(50, 10)));
        assertEquals(Color.WHITE, png.getPixel(50, 90));
        assertEquals(Color.BLUE, png.getPixel(50, 50));

        // Returning the result makes Rufen show the erased image. Its next manual click must pass
        // the returned uri instead of the original one.
        shadowOf(rufen).receiveResult(started, Activity.RESULT_OK, result);
        Bitmap shown = ((BitmapDrawable) ((ImageView) rufen.findViewById(R.id.ivPreView)).getDrawable()).getBitmap();
        assertEquals(0, Color.alpha(shown.getPixel(50, 10)));
        rufen.findViewById(R.id.btnmanualremover).performClick();
        assertEquals(result.getData(), shadowOf(rufen).getNextStartedActivityForResult().intent.getData());
    }

    @Test
    public void restoreUndoRedo() throws Exception {
        EraseActivity a = start(new Intent().setData(writeImage()));
        // Erases along y=10, then restores the same line, so the white pixels come back.
        stroke(a, 10, 10, 90, 10);
        a.findViewById(R.id.restoreBtn).performClick();
        stroke(a, 10, 10, 90, 10);
        assertEquals(Color.WHITE, shown(a).getPixel(50, 10));
        // Undo reverts only the restore, so (50, 10) is transparent again. Redo re-applies it.
        a.findViewById(R.id.undoBtn).performClick();
        assertEquals(0, Color.alpha(shown(a).getPixel(50, 10)));
        a.findViewById(R.id.redoBtn).performClick();
        assertEquals(Color.WHITE, shown(a).getPixel(50, 10));
        a.findViewById(R.id.undoBtn).performClick();
        // After a final undo, the saved PNG must match the undone, erased state and not the last
        // drawn one.
        assertEquals(0, Color.alpha(decode(save(a).getData()).getPixel(50, 10)));
    }

    @Test
    public void lassoKeepsOnlyItsInside() throws Exception {
        EraseActivity a = start(new Intent().setData(writeImage()));
        a.findViewById(R.id.lassoBtn).performClick();
        ((SeekBar) a.findViewById(R.id.offsetSeekBar)).setProgress(0); // only the brush is offset
        // A closed path around the square from (20, 20) to (80, 80). The last point (20, 21)
        // brings it back next to the start.
        stroke(a, 20, 20, 80, 20, 80, 80, 20, 80, 20, 21);
        Bitmap png = decode(save(a).getData());
        // Pixels inside the path keep their content, blue or white. Everything outside becomes
        // transparent.
        assertEquals(Color.BLUE, png.getPixel(50, 50));
        assertEquals(Color.WHITE, png.getPixel(50, 25));
        assertEquals(0, Color.alpha(png.getPixel(5, 5)));
        assertEquals(0, Color.alpha(png.getPixel(50, 90)));
    }

    @Test
    public void targetAreaClearsThePlainBackground() throws Exception {
        EraseActivity a = start(new Intent().setData(writeImage()));
        a.findViewById(R.id.targetAreaBtn).performClick();
        ((SeekBar) a.findViewById(R.id.offsetSeekBar)).setProgress(0); // only the brush is offset
        // A single touch at (5, 5) on the white background.
        stroke(a, 5, 5);
        Bitmap png = decode(save(a).getData());
        // The white is cleared at the far corner (95, 95) too, while the blue square is kept.
        assertEquals(0, Color.alpha(png.getPixel(5, 5)));
        assertEquals(0, Color.alpha(png.getPixel(95, 95)));
        assertEquals(Color.BLUE, png.getPixel(50, 50));
    }

    @Test
    public void resetAndBackAskFirst() throws Exception {
        EraseActivity a = start(new Intent().setData(writeImage()));
        stroke(a, 10, 10, 90, 10);
        a.findViewById(R.id.resetBtn).performClick();
        // Answering No leaves the erased line in place.
        answer(R.id.Nobtn);
        assertEquals(0, Color.alpha(shown(a).getPixel(50, 10)));
        a.findViewById(R.id.resetBtn).performClick();
        // Answering yes restores the opened image, so the line is white again.
        answer(R.id.yesbtn);
        assertEquals(Color.WHITE, shown(a).getPixel(50, 10));

        // The back button and the system back both ask first. No keeps the screen open, and yes
        // finishes it with RESULT_CANCELED.
        a.findViewById(R.id.backBtn).performClick();
        answer(R.id.Nobtn);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        answer(R.id.yesbtn);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    /** A 100x100 white image with a blue 40x40 square in the middle. */
    private static Uri writeImage() throws Exception {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        Canvas c = new Canvas(b);
        // The clip limits drawColor to x and y from 30 to 69, a 40x40 blue square.
        c.clipRect(30, 30, 70, 70);
        c.drawColor(Color.BLUE);
        File f = File.createTempFile("erase_in", ".png",
                RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    private static EraseActivity start(Intent intent) {
        // The class is set here so intents from either test path build this activity.
        intent.setClass(RuntimeEnvironment.getApplication(), EraseActivity.class);
        EraseActivity a = Robolectric.buildActivity(EraseActivity.class, intent).setup().get();
        // Runs the looper after setup so that posted work has finished before any touch.
        shadowOf(getMainLooper()).idle();
        return a;
    }

    /** Touches the image at the given image pixels: down, moves, up; the finger sits offsetSeekBar below. */
    private static void stroke(EraseActivity a, float... xy) {
        TouchImageView view = a.findViewById(R.id.drawingImageView);
        // The seek bar's progress is in dp, so it is multiplied by the screen density to get
        // pixels and added to y.
        float offset = ((SeekBar) a.findViewById(R.id.offsetSeekBar)).getProgress()
                * a.getResources().getDisplayMetrics().density;
        for (int i = 0; i < xy.length; i += 2) {
            float[] p = {xy[i], xy[i + 1]};
            // The view's image matrix maps image pixels to view coordinates, so strokes hit the
            // same image pixels at any scale.
            view.getImageMatrix().mapPoints(p);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, action, p[0], p[1] + offset, 0));
            // After the last pair, an up event is sent at the same point, which ends the stroke.
            if (i == xy.length - 2) {
                view.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_UP, p[0], p[1] + offset, 0));
            }
        }
    }

    private static Bitmap shown(EraseActivity a) {
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.drawingImageView)).getDrawable()).getBitmap();
    }

    /**
     * Saving must finish the screen with RESULT_OK. The returned intent's data is the PNG's uri.
     */
    private static Intent save(EraseActivity a) {
        a.findViewById(R.id.buttonSave).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent();
    }

    private static Bitmap decode(Uri uri) {
        // Only the path is read, so the result must be a file uri.
        return BitmapFactory.decodeFile(uri.getPath());
    }

    private static void answer(int buttonId) {
        // The latest dialog must be showing before the click and closed once the looper has run.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(buttonId).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(d.isShowing());
    }
}
