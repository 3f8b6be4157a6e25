/*
 * Robolectric tests for Final_activity, which stores a finished image, and for the saved-images
 * screens Save and Expand_Save_image. FakeMediaStore is registered under the MediaStore authority,
 * so every content resolver call in these tests lands in an in-memory SQLite table with one file
 * per row. store() inserts rows the way another app would. The tests then query the provider
 * directly, read started intents from the shadow application and check toasts. A new provider and
 * database are created before each test, so rows never carry over between tests.
 */
package com.zalvono.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Jobs 11 (Final_activity) and 12 (Save, Saveimagefragment, Saveadapter, Expand_Save_image). */
@RunWith(RobolectricTestRunner.class)
public class FinalAndSavedTest {
    /**
     * Base uri for every row. Row uris are this uri plus the numeric id.
     */
    static final Uri IMAGES = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
    /**
     * Final_activity's row must hold exactly this relative path, without a trailing slash, while
     * store() writes the folder with a trailing slash.
     */
    static final String APP_DIR = "Pictures/Collage Maker";

    /** The host's image store: rows in SQLite, each image's bytes in a file named by its id. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * In-memory database created in onCreate. It is gone when the provider is dropped.
         */
        SQLiteDatabase db;
        File dir;
        /**
         * Every descriptor handed out by openFile, so tests can count them and check they were
         * closed.
         */
        final List<ParcelFileDescriptor> opened = new ArrayList<>();
        /**
         * The cursor from the last query, so a test can check the caller closed it.
         */
        Cursor lastQuery;

        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Only _id has a type. As INTEGER PRIMARY KEY it takes the rowid, so ids start at 1
            // and grow with each insert.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _display_name, mime_type, date_added,"
                    + " date_modified, _size, width, height, relative_path, is_pending, _data)");
            dir = getContext().getDir("media", 0);
            return true;
        }
        /**
         * An image's bytes live in the media dir, in a file named by the uri's last segment, for
         * example 3.png for id 3.
         */
        File file(Uri uri) { return new File(dir, uri.getLastPathSegment() + ".png"); }
        String[] id(Uri uri) { return new String[]{uri.getLastPathSegment()}; }
        /**
         * The uri argument is ignored. The row is inserted, its uri is built from the new id, and
         * _data is then pointed at that id's file.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            Uri item = ContentUris.withAppendedId(IMAGES, db.insert("images", null, values));
            ContentValues data = new ContentValues();
            data.put("_data", file(item).getPath());
            update(item, data, null, null);
            return item;
        }
        /**
         * Always queries the one table, whatever the uri. Projection, selection, arguments and
         * order pass through.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String order) {
            return lastQuery = db.query("images", p, s, a, null, null, order);
        }
        /**
         * Update and delete ignore the given selection and match only the id in the uri's last
         * segment.
         */
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) {
            return db.update("images", v, "_id=?", id(uri));
        }
        @Override public int delete(Uri uri, String s, String[] a) {
            return db.delete("images", "_id=?", id(uri));
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Opens the id's file with the mode string parsed by ParcelFileDescriptor, so "w" creates
         * it if missing.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            ParcelFileDescriptor file = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
            opened.add(file);
            return file;
        }
    }

    Application app;
    FakeMediaStore media;

    @Before public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Creating the provider with MediaStore.AUTHORITY makes the app's content resolver route
        // MediaStore calls to it.
        media = Robolectric.buildContentProvider(FakeMediaStore.class).create(MediaStore.AUTHORITY).get();
    }

    static Bitmap image(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** Stores an image the way an app does: a row, then its bytes. */
    Uri store(String folder, long added, int color) throws Exception {
        ContentValues v = new ContentValues();
        // The display name is built from the date, for example img1000.png.
        v.put("_display_name", "img" + added + ".png");
        v.put("relative_path", folder + "/");
        v.put("date_added", added);
        Uri uri = app.getContentResolver().insert(IMAGES, v);
        // The bytes are written through openFile, a 20x10 PNG of the given colour.
        try (OutputStream out = app.getContentResolver().openOutputStream(uri, "w")) {
            image(20, 10, color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    Intent next() {
        // Takes the next started intent off the queue. It returns null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    static Intent inner(Intent chooser) {
        // Share actions must start a chooser. The send intent inside it is returned.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test public void finalShowsStoresSharesReeditsAndGoesHome() throws Exception {
        // A 40x30 red PNG in the external cache dir is the image handed to the final screen.
        File capture = new File(app.getExternalCacheDir(), "capture.png");
        try (FileOutputStream out = new FileOutputStream(capture)) {
            image(40, 30, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(capture);
        Final_activity a = Robolectric.buildActivity(Final_activity.class,
                new Intent(app, Final_activity.class).putExtra("imgUri", uri.toString())).setup().get();

        assertEquals(40, ((ImageView) a.findViewById(R.id.imageview)).getDrawable().getIntrinsicWidth());
        // Opening the final screen must store exactly one row in APP_DIR, no longer pending, typed
        // image/png, whose file decodes to the same 40x30 red image.
        try (Cursor c = media.query(IMAGES, new String[]{"_data", "relative_path", "is_pending", "mime_type"}, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(APP_DIR, c.getString(1));
            assertEquals(0, c.getInt(2));
            assertEquals("image/png", c.getString(3));
            Bitmap stored = BitmapFactory.decodeFile(c.getString(0));
            assertEquals(30, stored.getHeight());
            assertEquals(Color.RED, stored.getPixel(5, 5));
        }
        // Storing opens exactly one descriptor, and it must be closed by the time the checks run.
        assertEquals(1, media.opened.size());
        assertFalse(media.opened.get(0).getFileDescriptor().valid());

        a.findViewById(R.id.share).performClick();
        Intent send = inner(next());
        // The shared stream uses the app's own file provider authority from BuildConfig, not the
        // file uri.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(BuildConfig.CONTENT_PROVIDER_AUTHORITY, stream.getAuthority());
        assertEquals("image/*", send.getType());

        a.findViewById(R.id.btnReedit).performClick();
        // Re-edit asks for confirmation. Yes starts Rufen with the original file uri as data.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbtn).performClick();
        Intent reedit = next();
        assertEquals(Rufen.class.getName(), reedit.getComponent().getClassName());
        assertEquals(uri, reedit.getData());

        a.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test public void finalWithUnreadableImageStoresNothingAndDoesNotShare() {
        Uri missing = Uri.fromFile(new File(app.getExternalCacheDir(), "gone.png"));
        Final_activity a = Robolectric.buildActivity(Final_activity.class,
                new Intent(app, Final_activity.class).putExtra("imgUri", missing.toString())).setup().get();
        // A missing file gives a toast and no stored row. Share then only toasts and starts
        // nothing.
        assertEquals("SomeThing Wrong!", ShadowToast.getTextOfLatestToast());
        try (Cursor c = media.query(IMAGES, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
        a.findViewById(R.id.share).performClick();
        assertEquals("File not exist", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        a.findViewById(R.id.finish).performClick();
        assertTrue(a.isFinishing());
    }

    RecyclerView list(Save s) {
        // Runs the looper so that posted loading has filled the list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return s.findViewById(R.id.whatsapprecycler);
    }

    Intent open(RecyclerView rv, int position) {
        // The click goes to the row's statusImage view, not the row itself.
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.statusImage).performClick();
        return next();
    }

    void pullToRefresh(Save s) {
        SwipeRefreshLayout refresh = s.findViewById(R.id.refresh);
        // SwipeRefreshLayout has no public way to fire a refresh, so its private mListener field
        // is read by reflection and onRefresh is called directly.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
    }

    @Test public void savedListsNewestFirstRefreshesAndOpensViewShareReeditDelete() throws Exception {
        // Two rows in APP_DIR and one in another folder. The list must show only the two, newest
        // date_added first.
        Uri older = store(APP_DIR, 1000, Color.BLUE);
        Uri newer = store(APP_DIR, 2000, Color.GREEN);
        store("Pictures/Other", 3000, Color.BLACK);
        Save s = Robolectric.buildActivity(Save.class).setup().get();
        RecyclerView rv = list(s);
        // The screen must have closed the cursor it read the list from.
        assertTrue(media.lastQuery.isClosed());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(newer.toString(), open(rv, 0).getStringExtra("Imageurl"));
        assertEquals(older.toString(), open(rv, 1).getStringExtra("Imageurl"));

        // After refresh, the newer row with date_added 4000 must lead the list.
        Uri third = store(APP_DIR, 4000, Color.YELLOW);
        pullToRefresh(s);
        rv = list(s);
        assertEquals(3, rv.getAdapter().getItemCount());
        Intent view = open(rv, 0);
        assertEquals(third.toString(), view.getStringExtra("Imageurl"));

        // The intent the list started is reused to open the expanded view, which reads the row's
        // uri from "Imageurl".
        Expand_Save_image e = Robolectric.buildActivity(Expand_Save_image.class, view).setup().get();
        assertEquals(20, ((ImageView) e.findViewById(R.id.expandimage)).getDrawable().getIntrinsicWidth());
        e.findViewById(R.id.savedshare).performClick();
        // Sharing a saved image sends its MediaStore uri itself as the stream.
        assertEquals(third, inner(next()).getParcelableExtra(Intent.EXTRA_STREAM));
        e.findViewById(R.id.reeditsaved).performClick();
        Intent reedit = next();
        assertEquals(Rufen.class.getName(), reedit.getComponent().getClassName());
        assertEquals(third, reedit.getData());

        // Delete asks first. After the positive button the screen finishes, and the next refresh
        // lists the remaining two rows, newest first.
        e.findViewById(R.id.deletesaved).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(e.isFinishing());
        pullToRefresh(s);
        rv = list(s);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(newer.toString(), open(rv, 0).getStringExtra("Imageurl"));
    }

    @Test public void backArrowsClose() {
        Save s = Robolectric.buildActivity(Save.class).setup().get();
        s.findViewById(R.id.backarrow).performClick();
        assertTrue(s.isFinishing());
        Expand_Save_image e = Robolectric.buildActivity(Expand_Save_image.class,
                new Intent(app, Expand_Save_image.class).putExtra("Imageurl", IMAGES + "/9")).setup().get();
        e.findViewById(R.id.finish).performClick();
        assertTrue(e.isFinishing());
    }
}
