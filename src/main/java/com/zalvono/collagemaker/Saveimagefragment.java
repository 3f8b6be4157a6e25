/*
 * Lists the images this app saved and shows them through Saveadapter, newest first. On Android Q
 * and later it queries MediaStore for images whose relative path contains Pictures/<app name> and
 * builds each content URI from the row ID. Earlier versions scan that folder on external storage
 * directly and keep only .png and .jpg files. getData runs on every resume and on each
 * pull-to-refresh, and each run replaces the list and the adapter while the refresh spinner shows.
 */
package com.zalvono.collagemaker;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class Saveimagefragment extends Fragment {
    private Saveadapter adapter;
    private ArrayList<SaveModelClass> list = null;
    SwipeRefreshLayout refresh;
    RecyclerView whatsapprecycler;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_saveimagefragment, container, false);
        refresh = v.findViewById(R.id.refresh);
        whatsapprecycler = v.findViewById(R.id.whatsapprecycler);
        // getData replaces this list again before anything reads it.
        this.list = new ArrayList<>();
        return v;
    }

    public void onResume() {
        super.onResume();
        getData();
        // Registered on each resume; each registration replaces the previous listener on the same
        // layout.
        refresh.setOnRefreshListener(this::getData);
    }

    private void getData() {

        // The load runs synchronously, so the spinner stays on until the end of this method turns
        // it off.
        refresh.setRefreshing(true);
        this.list = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri collection = MediaStore.Images.Media.getContentUri(
                    MediaStore.VOLUME_EXTERNAL_PRIMARY);
            String[] projection = {
                    MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.RELATIVE_PATH,
                    MediaStore.Images.ImageColumns.DATA
            };
            // File here only joins the two segments with a separator, giving "Pictures/<app name>"
            // as a relative string.
            File dir = new File(Environment.DIRECTORY_PICTURES, getString(R.string.app_name));
            String path = dir.getPath();
            // Wrapping the path in % makes LIKE a substring match, so stored RELATIVE_PATH values
            // with a trailing slash, such as "Pictures/<app name>/", still match.
            String[] selectionArgs = new String[]{"%" + path + "%"};
            // Newest first, the same order the older-version branch produces by sorting files.
            String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";



            String selection = MediaStore.Images.ImageColumns.RELATIVE_PATH + " like ?";
            Cursor cursor = requireActivity().getContentResolver().query(
                    collection,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder
            );
            // A null or empty cursor leaves the list empty; the adapter is still set below, so the
            // screen shows nothing rather than stale items.
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // Use an ID column from the projection to get
                    // a URI representing the media item itself.
                    String full_path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    String filename = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                    String media_id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)); // Media ID
                    // Appending the row ID to the collection URI gives the item's own content URI;
                    // ID 42 yields a URI ending in /42.
                    Uri uri = Uri.parse(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY).toString() + "/" + media_id);
                    // The display name fills both the first and the last constructor arguments.
                    this.list.add(new SaveModelClass(filename, uri, full_path, filename));
                }

            }
            // Closed outside the count check so a cursor with zero rows is released too.
            if (cursor != null) {
                cursor.close();
            }
        } else {
            // Before Q, the same Pictures/<app name> folder under the external storage root is
            // read as a plain directory.
            File targetDirectory = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
            if (targetDirectory.exists()) {
                File[] files = targetDirectory.listFiles();
                if (files != null) {
                    // newest first
                    Arrays.sort(files, new Comparator<File>() {
                        // The parameter names are swapped, so the comparison is descending by
                        // lastModified: a file modified at 2000 ms sorts before one modified at
                        // 1000 ms.
                        public int compare(File f2, File f1) {
                            return Long.compare(f1.lastModified(), f2.lastModified());
                        }
                    });
                    for (int i = 0; i < files.length; i++) {
                        File file = files[i];
                        // The suffix check is case-sensitive, so names ending in .PNG or .jpeg are
                        // skipped.
                        if (Uri.fromFile(file).toString().endsWith(".png") || Uri.fromFile(file).toString().endsWith(".jpg")) {
                            // i counts every sorted file, skipped ones included, so labels can
                            // have gaps, such as "Whats 0" followed by "Whats 2".
                            this.list.add(new SaveModelClass("Whats " + i, Uri.fromFile(file), file.getAbsolutePath(), file.getName()));
                        }
                    }
                }
            } else {
                Log.e("totalFiles", "no data");
            }
        }
        // The activity serves as the Context that Glide loads with and that starts the viewer
        // activity.
        this.adapter = new Saveadapter(this.list, getActivity());
        this.whatsapprecycler.setAdapter(this.adapter);
        refresh.setRefreshing(false);
    }
}
