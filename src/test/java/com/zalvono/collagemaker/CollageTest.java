/*
 * Robolectric tests of the collage flow, backed by a Media provider registered under the
 * MediaStore authority so the app's gallery queries and saves stay in memory. seed() inserts a row
 * and writes a solid-colour 60x40 PNG through the resolver, and openGallery builds the gallery
 * activity. tap() lays out the grid and clicks a cell, and makeCollage() presses the collage
 * button and polls for the next started activity. stored() checks the saved row's MediaStore
 * fields and decodes its bytes. The tests cover a three-photo grid with the result screen's
 * buttons, the selection cap, and an oversized file that is left out with an alert.
 */
package com.zalvono.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvono.Galleryfragmentactivity;
import com.zalvono.collagemaker.Fragments.GalleryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CollageTest {
    /** Test-only MediaStore: rows in memory, each row's bytes in a file. */
    public static class Media extends ContentProvider {
        /**
         * Insertion order is kept, so query returns rows in seeding order and grid positions match
         * the order of seed() calls.
         */
        final Map<Long, ContentValues> rows = new LinkedHashMap<>();
        /**
         * Each row's bytes live in a file in this directory, named by the row id.
         */
        File dir;

        @Override public boolean onCreate() {
            dir = new File(getContext().getCacheDir(), "media");
            // mkdirs returns false when the folder already exists, so isDirectory covers that
            // case.
            return dir.mkdirs() || dir.isDirectory();
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // Ids run 1, 2, 3 in insert order. Since delete never removes a row, size + 1 never
            // repeats an id.
            long id = rows.size() + 1;
            rows.put(id, new ContentValues(values));
            return ContentUris.withAppendedId(uri, id);
        }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) {
            // Merges the new values into the stored row and reports one row changed.
            rows.get(ContentUris.parseId(uri)).putAll(values);
            return 1;
        }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String sort) {
            // Selection, arguments and sort order are ignored, so every row comes back.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map.Entry<Long, ContentValues> row : rows.entrySet()) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // _ID is not stored in the values, so it comes from the map key. Any other
                    // column the row lacks comes back null.
                    values[i] = MediaStore.Images.Media._ID.equals(projection[i]) ? row.getKey() : row.getValue().get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The uri's last segment is the row id, which names the file. parseMode turns the mode
            // string into open flags.
            return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
        }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public String getType(Uri uri) { return "image/png"; }
    }

    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};
    private Media media;

    @Before
    public void setUp() {
        // The provider is registered before any activity queries images, so the app sees only
        // seeded rows.
        media = Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // Pre-granting these permissions lets the app's checks pass without a request dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private Uri seed(int color) throws Exception {
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        // The row starts empty, and the returned uri ends in its new id.
        Uri uri = media.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        // The stream reaches Media.openFile, which writes the PNG into the file named by that id.
        try (OutputStream out = media.getContext().getContentResolver().openOutputStream(uri)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    private Galleryfragmentactivity openGallery(Intent intent) {
        Galleryfragmentactivity gallery = Robolectric.buildActivity(Galleryfragmentactivity.class, intent).setup().get();
        // Lets the gallery's posted loading finish so the grid adapter holds the seeded rows.
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    private void tap(Activity gallery, int position) {
        RecyclerView grid = gallery.findViewById(R.id.galleryGrid);
        // Tall enough that every seeded photo is laid out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        // findViewHolderForAdapterPosition only finds laid-out items, which is why the tall layout
        // above is needed.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Makes the collage and waits for the screen it opens. */
    private Intent makeCollage(Activity gallery) throws InterruptedException {
        gallery.findViewById(R.id.btnCollage).performClick();
        Intent next = null;
        // Polls up to 500 times with 20 ms sleeps, about 10 s, while the collage is built and
        // saved.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(gallery).getNextStartedActivity();
        }
        // Returns null if nothing started in time, and the callers then fail on it.
        return next;
    }

    private Bitmap stored(Intent next) throws Exception {
        assertEquals(Collage_final_acticity.class.getName(), next.getComponent().getClassName());
        Uri uri = Uri.parse(next.getStringExtra("imgUri"));
        ContentValues row = media.rows.get(ContentUris.parseId(uri));
        // The collage must be filed under this relative path, and its pending flag must be cleared
        // once written.
        assertEquals("Pictures/Collage Maker", row.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertEquals(0, (int) row.getAsInteger(MediaStore.Images.Media.IS_PENDING));
        try (InputStream in = media.getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void collageTileSelectThreeStoresGridAndOpensResult() throws Exception {
        for (int color : COLORS) seed(color);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_college).performClick();
        Galleryfragmentactivity gallery = openGallery(shadowOf(main).getNextStartedActivity());
        assertEquals(3, ((RecyclerView) gallery.findViewById(R.id.galleryGrid)).getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) tap(gallery, i);

        Intent next = makeCollage(gallery);
        Bitmap collage = stored(next);
        // Cells are 512 px with an 8 px gap around each. Three cells give 8 + 3 × 520 = 1568 wide
        // and 528 high, and cell 1's centre is at (784, 264).
        int cell = 512, gap = 8;
        assertEquals(gap + 3 * (cell + gap), collage.getWidth());
        assertEquals(gap + cell + gap, collage.getHeight());
        for (int i = 0; i < 3; i++) {
            assertEquals(COLORS[i], collage.getPixel(gap + i * (cell + gap) + cell / 2, gap + cell / 2));
        }

        Collage_final_acticity result = Robolectric.buildActivity(Collage_final_acticity.class, next).setup().get();
        // The result screen reports the save with a toast as it opens.
        assertEquals("Saved Successfully!", ShadowToast.getTextOfLatestToast());
        assertNotNull(((ImageView) result.findViewById(R.id.imageview)).getDrawable());
        result.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream must be the very uri the collage was stored under.
        assertEquals(next.getStringExtra("imgUri"), share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        result.findViewById(R.id.btnReedit).performClick();
        Dialog reedit = ShadowDialog.getLatestDialog();
        // Confirming the re-edit dialog goes back to the gallery.
        reedit.findViewById(R.id.yesbtn).performClick();
        assertEquals(Galleryfragmentactivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        result.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectingPastMaxCollageIsRefused() throws Exception {
        // Seeds one photo more than the cap.
        for (int i = 0; i <= GalleryFragment.MAX_COLLAGE; i++) seed(Color.GRAY);
        Galleryfragmentactivity gallery = openGallery(new Intent());
        for (int i = 0; i <= GalleryFragment.MAX_COLLAGE; i++) tap(gallery, i);
        // The extra tap is refused with a toast, and the counter stays at max / max.
        assertEquals("You can select up to " + GalleryFragment.MAX_COLLAGE + " photos", ShadowToast.getTextOfLatestToast());
        String max = String.valueOf(GalleryFragment.MAX_COLLAGE);
        assertEquals(max + " / " + max, ((TextView) gallery.findViewById(R.id.selectedCount)).getText().toString());
    }

    @Test
    public void tooLargePhotoIsLeftOutWithAlert() throws Exception {
        seed(Color.RED);
        Uri large = seed(Color.BLUE);
        try (RandomAccessFile file = new RandomAccessFile(new File(media.dir, large.getLastPathSegment()), "rw")) {
            // Stretches the blue photo's file to 26 MiB, so the two photos differ only in their
            // stored size.
            file.setLength(26L * 1024 * 1024);
        }
        Galleryfragmentactivity gallery = openGallery(new Intent());
        tap(gallery, 0);
        tap(gallery, 1);
        Bitmap collage = stored(makeCollage(gallery));
        // Only the red photo made it in, so the collage is a single 528 px cell whose centre (264,
        // 264) is red.
        assertEquals(8 + 512 + 8, collage.getWidth());
        assertEquals(Color.RED, collage.getPixel(264, 264));
        // The skipped photo is reported through an AlertDialog that is still showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
