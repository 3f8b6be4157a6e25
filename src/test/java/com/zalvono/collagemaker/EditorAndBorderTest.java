/*
 * Robolectric tests that drive the photo editor (Add_Martial_Activity) and the border screen
 * (New_Border_Activity) through real clicks, touch strokes and menu items, then decode the image
 * each screen hands to the next screen and check its pixels. The private helpers write test PNGs
 * to the cache dir, start the editor on them, send synthetic strokes, click RecyclerView rows and
 * run the main looper. Each UI action ends with idle(), so that posted work and fragment
 * transactions have run before the next assertion. done() also polls, because the image is only
 * readable once the next screen's intent has been started.
 */
package com.zalvono.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvono.collagemaker.photoeditor.TextEditorDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import java.util.function.IntPredicate;

import ja.burhanrashid52.photoeditor.DrawingView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

@RunWith(RobolectricTestRunner.class)
public class EditorAndBorderTest {
    /**
     * Menu item ids passed to clickMenuItem. DONE is pressed on both screens and RESET only on the
     * editor.
     */
    private static final int DONE = 3654, RESET = 6587;
    /**
     * Opaque colour (60, 90, 220) painted into the test images. It is far from black, from the
     * emoji's yellow and from the red text colour, so has() can tell it apart from the edits.
     */
    private static final int SUBJECT = Color.rgb(60, 90, 220);

    /** Job 8: brush, text, emoji and sticker land in the edit that Done hands to Change_color_auto. */
    @Test
    public void editsAppearInTheImageDoneHandsOn() throws Exception {
        // The editor opens on a 300x300 image filled with SUBJECT. A null data argument makes the
        // intent's data the same uri.
        Add_Martial_Activity activity = editor(png(SUBJECT), null);
        PhotoEditorView editor = activity.findViewById(R.id.photoEditorView);
        activity.findViewById(R.id.btnBrush).performClick();
        // A horizontal brush stroke at y=40 from x=20 to x=200 on the drawing layer. The
        // near(Color.BLACK) check at the end expects this stroke.
        drag(drawing(editor), 20, 40, 200, 40);
        // Applying the brush returns the screen to its normal tools before the sticker button is
        // used.
        activity.findViewById(R.id.btnApply).performClick();

        // The sticker sheet and the emoji sheet are both found under the empty tag, so each lookup
        // returns whichever sheet is currently added. Row 0 of each is picked.
        activity.findViewById(R.id.btnSticker).performClick();
        click(sheet(activity, "").requireView().findViewById(R.id.rvEmoji), 0);
        activity.findViewById(R.id.btnAddEmoji).performClick();
        click(sheet(activity, "").requireView().findViewById(R.id.rvEmoji), 0);
        // The child count is taken after the brush, sticker and emoji edits, so the text step and
        // undo/redo are measured on their own.
        int views = editor.getChildCount();
        activity.findViewById(R.id.btnAddText).performClick();
        DialogFragment text = sheet(activity, TextEditorDialogFragment.TAG);
        ((EditText) text.requireView().findViewById(R.id.add_text_edit_text)).setText("WWW");
        // Row 2 of the text colour picker. The later check for R.color.red_color_picker expects
        // this row to give the text that colour.
        click(text.requireView().findViewById(R.id.add_text_color_picker_recycler_view), 2);
        text.requireView().findViewById(R.id.add_text_done_tv).performClick();
        // Done on the text dialog adds exactly one child view to the editor.
        assertEquals(views + 1, editor.getChildCount());

        // Undo must remove the text view just added, and redo must bring it back, leaving one
        // extra child again.
        activity.findViewById(R.id.btnUndo).performClick();
        assertEquals(views, editor.getChildCount());
        activity.findViewById(R.id.btnRedo).performClick();
        assertEquals(views + 1, editor.getChildCount());

        // The image that Done writes for Change_color_auto, read from the uri in its "newUri"
        // extra.
        Bitmap edit = done(activity, DONE, Change_color_auto.class, "newUri");
        // The reference sticker colour is sampled from the sticker_1 resource at pixel (32, 32).
        int sticker = BitmapFactory.decodeResource(activity.getResources(), R.drawable.sticker_1).getPixel(32, 32);
        // near() allows each channel to be off by up to 23, so lossy encoding of the saved edit
        // still matches.
        assertTrue(has(edit, near(Color.BLACK)));
        assertTrue(has(edit, near(activity.getColor(R.color.red_color_picker))));
        assertTrue(has(edit, near(sticker)));
        assertTrue(has(edit, near(SUBJECT)));
        assertTrue(has(edit, p -> Color.red(p) > 200 && Color.green(p) > 150 && Color.blue(p) < 100)); // the emoji's yellow
    }

    /**
     * The eraser stroke runs 10 px past the brush stroke at both ends (x 10..210 against 20..200),
     * so no black should remain. Restore then paints a new stroke at y=80.
     */
    @Test
    public void eraserClearsBrushPaintAndRestorePaintsAgain() throws Exception {
        Add_Martial_Activity activity = editor(subject(), null);
        DrawingView drawing = drawing(activity.findViewById(R.id.photoEditorView));
        activity.findViewById(R.id.btnBrush).performClick();
        drag(drawing, 20, 40, 200, 40);
        activity.findViewById(R.id.btnEraserBrush).performClick();
        drag(drawing, 10, 40, 210, 40);
        // snapshot() draws only the drawing view, so only brush paint is checked, not the photo
        // beneath.
        assertFalse(has(snapshot(drawing), near(Color.BLACK)));
        activity.findViewById(R.id.btnRestoreBrush).performClick();
        drag(drawing, 20, 80, 200, 80);
        assertTrue(has(snapshot(drawing), near(Color.BLACK)));
    }

    @Test
    public void resetBringsBackTheOpeningImageAndTapsOnTheImageAreHarmless() throws Exception {
        // The intent's data points at the subject image, while the shown image is a plain blue
        // 300x300 one.
        Uri original = subject();
        Add_Martial_Activity activity = editor(png(Color.BLUE), original);
        PhotoEditorView editor = activity.findViewById(R.id.photoEditorView);
        int views = editor.getChildCount();
        activity.findViewById(R.id.btnAddEmoji).performClick();
        click(sheet(activity, "").requireView().findViewById(R.id.rvEmoji), 3);
        // A tap on the photo itself must not add or remove a child, so the count stays at one
        // above the start after the emoji.
        tap(editor.getSource(), 10, 10);
        assertEquals(views + 1, editor.getChildCount());

        // Reset opens a dialog, and its yesbtn confirms.
        shadowOf(activity).clickMenuItem(RESET);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yesbtn).performClick();
        // Runs the main looper so the dismissal and the reload both happen before the checks.
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(views, editor.getChildCount());
        Bitmap shown = ((BitmapDrawable) editor.getSource().getDrawable()).getBitmap();
        // (50, 50) lies inside the subject's square, so SUBJECT there shows that Reset reloaded
        // the intent's data image, not the blue "newUri" one.
        assertEquals(SUBJECT, shown.getPixel(50, 50));
    }

    /** Job 9: a colour and a size outline the subject; Done reopens the editor on the bordered image. */
    @Test
    public void borderOutlinesTheSubjectAndDoneReturnsToTheEditor() throws Exception {
        Uri image = subject();
        // The border screen receives the subject image as a string extra under "imgUri".
        New_Border_Activity activity = Robolectric.buildActivity(New_Border_Activity.class,
                new Intent().putExtra("imgUri", image.toString())).setup().get();
        SeekBar size = activity.findViewById(R.id.sbBorderSize);
        // The progress is set to 0 first, so only the tap at 20% of the bar's width sets the
        // border size.
        size.setProgress(0);
        tap(size, size.getWidth() * 0.2f, size.getHeight() / 2f);
        int border = size.getProgress();
        assertTrue(border > 10);
        // Row 1 of the colour list. The later comparison with R.color.blue_color_picker expects
        // this row to be that colour.
        click(activity.findViewById(R.id.rvColors), 1);

        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivPreView)).getDrawable()).getBitmap();
        Bitmap bordered = done(activity, DONE, Add_Martial_Activity.class, "newUri");
        // The border is added on both sides. For example, a border of 20 turns the 100 px wide
        // subject image into 140 px.
        assertEquals(100 + 2 * border, bordered.getWidth());
        assertEquals(bordered.getWidth(), shown.getWidth());
        int blue = activity.getColor(R.color.blue_color_picker);
        // The subject's left edge is at x=25 and moves right by border. Two pixels left of it, at
        // mid height, must be the outline colour.
        assertEquals(blue, bordered.getPixel(25 + border - 2, 50 + border));
        // The subject's centre, shifted by border in both directions, keeps its own colour.
        assertEquals(SUBJECT, bordered.getPixel(50 + border, 50 + border));
        // A corner pixel far from the subject must stay fully transparent.
        assertEquals(0, Color.alpha(bordered.getPixel(2, 2)));
        // done() only peeked, so the started intent is still queued here. Its data must be the
        // original image uri.
        assertEquals(image, shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnTheBorderScreenAsksBeforeLeaving() throws Exception {
        New_Border_Activity activity = Robolectric.buildActivity(New_Border_Activity.class,
                new Intent().putExtra("imgUri", subject().toString())).setup().get();
        // Back alone must not close the screen. It must show a confirmation dialog first.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // In this dialog the negative button is the one that leaves the screen.
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * The image to show goes in the "newUri" extra as a string. The data is the separate data uri,
     * or the image itself when data is null.
     */
    private static Add_Martial_Activity editor(Uri image, Uri data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Add_Martial_Activity.class)
                .putExtra("newUri", image.toString()).setData(data == null ? image : data);
        return Robolectric.buildActivity(Add_Martial_Activity.class, intent).setup().get();
    }

    /** Presses Done and returns the image the started screen receives under key. */
    private static Bitmap done(Activity activity, int item, Class<?> next, String key) throws Exception {
        // The polling below allows up to 500 rounds of idle plus a 20 ms sleep, about 10 s.
        // peekNextStartedActivity leaves the intent queued, so callers can still read it with
        // getNextStartedActivity.
        shadowOf(activity).clickMenuItem(item);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).peekNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        // Only the path of the extra's uri is read, so the screen must hand on a file uri.
        return BitmapFactory.decodeFile(Uri.parse(started.getStringExtra(key)).getPath());
    }

    /**
     * The looper runs first so that any pending fragment transaction is committed. The result is
     * null if no fragment has that tag.
     */
    private static DialogFragment sheet(Add_Martial_Activity activity, String tag) {
        idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Returns the first DrawingView child. A missing one fails the test with an AssertionError
     * instead of a NullPointerException later.
     */
    private static DrawingView drawing(ViewGroup editor) {
        for (int i = 0; i < editor.getChildCount(); i++) {
            if (editor.getChildAt(i) instanceof DrawingView) return (DrawingView) editor.getChildAt(i);
        }
        throw new AssertionError("no drawing view");
    }

    /** A 100 x 100 PNG: a green square in the middle, transparent around it. */
    private static Uri subject() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        // Fills x and y from 25 to 74, a 50x50 square centred in the 100x100 image.
        for (int y = 25; y < 75; y++) for (int x = 25; x < 75; x++) bitmap.setPixel(x, y, SUBJECT);
        return save(bitmap);
    }

    /**
     * A 300x300 image of one solid colour.
     */
    private static Uri png(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return save(bitmap);
    }

    /**
     * Each call writes a new temp file in the app's cache dir. PNG is lossless, so exact pixel
     * checks on these inputs are possible.
     */
    private static Uri save(Bitmap bitmap) throws Exception {
        File file = File.createTempFile("img", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Scans row by row and stops at the first matching pixel. A zero-sized bitmap gives false.
     */
    private static boolean has(Bitmap bitmap, IntPredicate pixel) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (pixel.test(bitmap.getPixel(x, y))) return true;
            }
        }
        return false;
    }

    /** An opaque pixel close to color (the editor hands on lossy WEBP). */
    private static IntPredicate near(int color) {
        // Alpha must be above 230, and each colour channel must differ from the target by at most
        // 23.
        return p -> Color.alpha(p) > 230 && Math.abs(Color.red(p) - Color.red(color)) < 24
                && Math.abs(Color.green(p) - Color.green(color)) < 24
                && Math.abs(Color.blue(p) - Color.blue(color)) < 24;
    }

    /**
     * Renders the view as it currently draws. The view must already be laid out, since a zero
     * width or height makes createBitmap throw.
     */
    private static Bitmap snapshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    private static void click(RecyclerView list, int position) {
        idle();
        // The list is measured and laid out by hand, up to 1000x1000, so its view holders exist.
        // findViewHolderForAdapterPosition would otherwise return null and the click would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void tap(View view, float x, float y) {
        // A zero-length drag: down, ten moves and up, all on the same point.
        drag(view, x, y, x, y);
    }

    /**
     * Sends down at (x0, y0), ten moves evenly spaced 10 ms apart, and up at (x1, y1) at 120 ms.
     * For example, 20 to 200 gives moves at x = 38, 56, ... 200.
     */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    private static void idle() {
        // Runs every task already queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition after each idle and sleeps 20 ms between tries. The test fails with
        // "timed out" after 500 tries.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
