/*
 * Robolectric tests that drive Change_color_auto on a fixed 360x640 dp mdpi screen, started with a
 * 100x100 PNG whose left half is red and right half blue. start() records the sticker view's
 * centre and a unit s equal to a quarter of its shorter side. Every probe and touch is then an
 * offset from that centre in multiples of s, read through px() from a.screenShot(sv). The tests
 * cover the first render and save, a failed write, the background pickers, dragging and the four
 * corner icons. Each test calls start() first because the fields are set there.
 */
package com.zalvono.collagemaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Job 10: the background screen with the editor's image as a sticker; checks its captures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class BackgroundScreenTest {

    /**
     * Set only by start(). JUnit builds a fresh test instance per test, so nothing carries over
     * between tests.
     */
    private Change_color_auto a;
    private View sv;
    private float cx, cy, s; // sticker centre and half its size, in sticker-view pixels

    @Test
    public void stickerShownAndSaveOpensFinalWithPngWithoutIcons() throws Exception {
        start();
        Bitmap shot = shot();
        assertEquals(Color.WHITE, shot.getPixel(2, 2));
        // With the sticker's half-size equal to s, an offset of -s/2 lands in its red left half
        // and +s/2 in its blue right half.
        assertEquals(Color.RED, px(shot, -s / 2, 0));
        assertEquals(Color.BLUE, px(shot, s / 2, 0));
        // The point at s + 6 lies just outside the lower-right corner, where the current sticker's
        // zoom icon is drawn.
        assertNotEquals(Color.WHITE, px(shot, s + 6, s + 6)); // zoom icon on the current sticker

        shadowOf(a).clearNextStartedActivities(); // the permission request
        a.findViewById(R.id.buttonsave).performClick();
        Intent next = null;
        // Polls up to 500 times with 10 ms sleeps, idling the looper before each check, until the
        // save has started the next screen.
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(getMainLooper()).idle();
            next = shadowOf(a).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull(next);
        assertEquals(Final_activity.class.getName(), next.getComponent().getClassName());
        Uri png = Uri.parse(next.getStringExtra("imgUri"));
        // The PNG must be written under the app's external cache directory.
        assertTrue(png.getPath().startsWith(a.getExternalCacheDir().getPath()));
        Bitmap saved = BitmapFactory.decodeFile(png.getPath());
        // The saved width equals the view's width, so the same centre offsets apply unchanged to
        // the saved bitmap.
        assertEquals(sv.getWidth(), saved.getWidth());
        assertEquals(Color.RED, px(saved, -s / 2, 0));
        // White at the icon spot means the capture hid the corner icons. The screenshot taken next
        // shows they return afterwards.
        assertEquals(Color.WHITE, px(saved, s + 6, s + 6));
        assertNotEquals(Color.WHITE, px(shot(), s + 6, s + 6)); // unlocked again after the capture

        a.findViewById(R.id.cross).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aCaptureThatCannotBeWrittenIsReportedAndTheScreenStays() throws Exception {
        start();
        File cache = a.getExternalCacheDir();
        // The folder must be emptied first, because File.delete only removes an empty directory.
        for (File f : cache.listFiles()) f.delete();
        assertTrue(cache.delete() && cache.createNewFile()); // the cache folder is gone, a file stands in its place
        shadowOf(a).clearNextStartedActivities(); // the permission request
        a.findViewById(R.id.buttonsave).performClick();
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // The failure must surface as this toast, close the progress dialog and start no other
        // screen.
        assertEquals("SomeThing Wrong!", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void swatchListsAndGallerySetTheBackground() throws Exception {
        start();
        RecyclerView swatches = a.findViewById(R.id.recyclerview);
        // Adapter position 2 of the plain-colour swatches is expected to paint #191970 across the
        // background.
        swatches.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Color.parseColor("#191970"), shot().getPixel(2, 2));

        // lists[i] pairs with art[i] below. Tapping item 1's image in list i must set the
        // background's (2, 2) pixel to the pixel at (5, 5) of art[i] decoded from resources.
        int[] lists = {R.id.gradient_recyclerview, R.id.bg_image_rv, R.id.bg_image_snowy, R.id.bg_image_trees,
                R.id.bg_image_scenes, R.id.bg_lightning, R.id.bg_impressionism, R.id.bg_frame, R.id.bg_birthday,
                R.id.bg_snowweather};
        int[] art = {R.drawable.color2, R.drawable.wall2, R.drawable.nature2, R.drawable.pattern2, R.drawable.texture2,
                R.drawable.lightning2, R.drawable.impression2, R.drawable.magzine2, R.drawable.birthday2,
                R.drawable.snowy2};
        for (int i = 0; i < lists.length; i++) {
            RecyclerView list = a.findViewById(lists[i]);
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
            int expected = BitmapFactory.decodeResource(a.getResources(), art[i]).getPixel(5, 5);
            assertEquals("list " + i, expected, shot().getPixel(2, 2));
        }

        a.findViewById(R.id.gallerybtn).performClick();
        // The gallery button starts a chooser for a result, and its intent is reused below to
        // deliver the picked image.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        // An all-green image, so any background point reads green regardless of how the image is
        // scaled.
        Uri green = image(Color.GREEN, Color.GREEN);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(green));
        Bitmap shot = shot();
        assertEquals(Color.GREEN, shot.getPixel(2, 2));
        // The sticker stays on top of the new background.
        assertEquals(Color.RED, px(shot, -s / 2, 0));
    }

    @Test
    public void dragMovesTheSticker() throws Exception {
        start();
        // Presses the sticker's centre and drags it down by s, so it now spans 0..2s vertically.
        drag(0, 0, 0, s);
        Bitmap shot = shot();
        // -3s/4 is above the moved sticker's top edge and reads white, while 3s/2 is inside its
        // red half.
        assertEquals(Color.WHITE, px(shot, -s / 2, -s * 3 / 4));
        assertEquals(Color.RED, px(shot, -s / 2, s * 3 / 2));
    }

    @Test
    public void cornerIconsFlipScaleCopyAndDelete() throws Exception {
        start();
        // The top-right corner (s, -s) holds the flip icon. After flipping, blue is on the left.
        drag(s, -s, s, -s); // flip (right top)
        assertEquals(Color.BLUE, px(shot(), -s / 2, 0));
        // 5s/4 lies past the sticker's right edge at s, so it shows background.
        assertEquals(Color.WHITE, px(shot(), s * 5 / 4, 0));
        // Dragging the zoom icon from (s, s) to (1.5s, 1.5s) scales by 1.5, so the half-size
        // becomes 1.5s and 5s/4 falls inside the now-red right half.
        drag(s, s, s * 3 / 2, s * 3 / 2); // zoom (right bottom) by 1.5
        assertEquals(Color.RED, px(shot(), s * 5 / 4, 0));
        // After zooming, the bottom-left corner has moved out to (-1.5s, 1.5s), where the copy
        // icon sits.
        drag(-s * 3 / 2, s * 3 / 2, -s * 3 / 2, s * 3 / 2); // copy (left bottom of the zoomed sticker)
        assertEquals(Color.RED, px(shot(), -s / 2, 0)); // the copy, unflipped, on top in the centre
        // The copy's half-size is s again, so its delete icon is at (-s, -s). Removing it reveals
        // the flipped original, which shows blue on the left.
        drag(-s, -s, -s, -s); // delete (left top of the copy)
        assertEquals(Color.BLUE, px(shot(), -s / 2, 0));
    }

    private void start() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Change_color_auto.class)
                .putExtra("newUri", image(Color.RED, Color.BLUE).toString());
        a = Robolectric.buildActivity(Change_color_auto.class, i).setup().get();
        // Runs the layout and loading work posted to the main looper, so the sticker view has its
        // size and sticker before it is measured.
        shadowOf(getMainLooper()).idle();
        sv = a.findViewById(R.id.sticker_view);
        cx = sv.getWidth() / 2f;
        cy = sv.getHeight() / 2f;
        // s must stay above 20 px so that offsets like s + 6 and s/2 remain distinct pixels inside
        // the view.
        s = Math.min(sv.getWidth(), sv.getHeight()) / 4f;
        assertTrue(s > 20);
    }

    /** A 100x100 PNG, left half one colour, right half another. */
    private static Uri image(int left, int right) throws Exception {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(left);
        Canvas c = new Canvas(b);
        // Clipping to x 50..100 makes drawColor paint only the right half.
        c.clipRect(50, 0, 100, 100);
        c.drawColor(right);
        File f = File.createTempFile("sticker", ".png",
                RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    private Bitmap shot() {
        return a.screenShot(sv);
    }

    private int px(Bitmap b, float dx, float dy) {
        // Offsets are added to the centre and truncated toward zero into integer pixel
        // coordinates.
        return b.getPixel((int) (cx + dx), (int) (cy + dy));
    }

    /** Finger down at (x0, y0) and up at (x1, y1), relative to the sticker centre. */
    private void drag(float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, x0, y0);
        // A midpoint move before the end point gives the view a gradual gesture rather than a
        // single jump.
        touch(t, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2);
        touch(t, MotionEvent.ACTION_MOVE, x1, y1);
        touch(t, MotionEvent.ACTION_UP, x1, y1);
        shadowOf(getMainLooper()).idle();
    }

    private void touch(long down, int action, float x, float y) {
        // Every event carries the same down time, so the view treats them as one gesture.
        // Coordinates are the centre plus the offset, in the view's own pixels.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, cx + x, cy + y, 0);
        sv.dispatchTouchEvent(e);
        e.recycle();
    }
}
