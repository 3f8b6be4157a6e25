/*
 * Holds the device's photo uris and the selected subset; the grid adapter reads both to draw each
 * cell and its border. The host's setters choose the limit and a mode, which onPhotoClick and
 * compose then read. makeCollage copies the selection and loads each photo on a background thread
 * through ImageLoader. It then composes and stores the collage and returns to the UI thread to
 * open the result.
 */
package com.zalvono.collagemaker.Fragments;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvono.collagemaker.CollageBitmap.ImageLoader;
import com.zalvono.collagemaker.Collage_final_acticity;
import com.zalvono.collagemaker.R;
import com.zalvono.collagemaker.databinding.FragmentGalleryBinding;
import com.zalvono.collagemaker.databinding.ImageItemViewBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's photos in a grid; taps select up to the limit, and the collage button draws
 * the selected photos into one grid image, stores it in Pictures/<app name> and opens
 * Collage_final_acticity with it as "imgUri".
 */
public class GalleryFragment extends Fragment {
    /**
     * Default limit, replaced by setLimitMax.
     */
    public static final int MAX_COLLAGE = 9;
    /** Side in px of one photo's cell in the collage, and the white gap around the cells. */
    static final int CELL = 512;
    static final int GAP = 8;
    /**
     * The grid layout and the cell height both use this.
     */
    private static final int COLUMNS = 3;

    /**
     * Filled by loadPhotos; adapter positions index it.
     */
    private final List<Uri> photos = new ArrayList<>();
    /**
     * Keeps the order of taps, which is also the order of cells in the collage.
     */
    private final List<Uri> selected = new ArrayList<>();
    private int limitMax = MAX_COLLAGE;
    private boolean singleMode;
    private boolean mirrorSelector;
    private boolean scrapbook;
    private boolean shape;
    private FragmentGalleryBinding binding;
    /**
     * Created in onCreateView. Its too-large alert shows only while the fragment is attached.
     */
    private ImageLoader imageLoader;

    /** Single mode: a tap replaces the selection, so the collage is one photo. */
    public void setCollageSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
    }

    /** Mirror mode: one photo, drawn beside its mirror image. */
    public void setIsMirrorSelector(boolean mirrorSelector) {
        this.mirrorSelector = mirrorSelector;
    }

    /** Scrapbook mode: each cell shows its whole photo instead of the centre cut to a square. */
    public void setIsScrapbook(boolean scrapbook) {
        this.scrapbook = scrapbook;
    }

    /** Shape mode: each cell is drawn as a circle. */
    public void setIsShape(boolean shape) {
        this.shape = shape;
    }

    public void setLimitMax(int limitMax) {
        // This may be called before the view exists; showCount then does nothing, and onCreateView
        // shows the count later.
        this.limitMax = limitMax;
        showCount();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGalleryBinding.inflate(inflater, container, false);
        imageLoader = new ImageLoader(requireContext());
        // ImageLoader posts this to the main thread. isAdded skips the dialog if the fragment was
        // removed while photos loaded.
        imageLoader.setListener(() -> {
            if (isAdded()) {
                new AlertDialog.Builder(requireContext())
                        .setTitle(R.string.photo_too_large_title)
                        .setMessage(R.string.photo_too_large)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
        binding.galleryBack.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.btnCollage.setOnClickListener(v -> makeCollage());
        binding.galleryGrid.setLayoutManager(new GridLayoutManager(requireContext(), COLUMNS));
        // The adapter must be set before loadPhotos, which notifies it.
        binding.galleryGrid.setAdapter(new PhotoAdapter());
        loadPhotos();
        showCount();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the background collage work can tell the view is gone.
        binding = null;
    }

    /** Closes the gallery: the host shows what was under it again. */
    public void onBackPressed() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /** The device's photos, newest first. */
    private void loadPhotos() {
        photos.clear();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Only the _ID column is read; each uri is built from it.
        try (Cursor cursor = requireContext().getContentResolver().query(collection,
                new String[]{MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                photos.add(ContentUris.withAppendedId(collection, cursor.getLong(0)));
            }
        }
        binding.galleryGrid.getAdapter().notifyDataSetChanged();
    }

    private void showCount() {
        if (binding != null) {
            binding.selectedCount.setText(getString(R.string.collage_selected, selected.size(), limitMax));
        }
    }

    private void onPhotoClick(Uri photo) {
        // Tapping a selected photo deselects it; remove returns false when the photo was not
        // selected.
        if (!selected.remove(photo)) {
            // In single and mirror mode the new photo replaces the selection, so the limit never
            // applies there.
            if (singleMode || mirrorSelector) {
                selected.clear();
            } else if (selected.size() >= limitMax) {
                Toast.makeText(requireContext(), getString(R.string.collage_limit, limitMax), Toast.LENGTH_SHORT).show();
                return;
            }
            selected.add(photo);
        }
        // The whole grid is rebound so the borders of all cells match the selection.
        binding.galleryGrid.getAdapter().notifyDataSetChanged();
        showCount();
    }

    /** Loads, draws and stores off the main thread, then opens the result screen. */
    private void makeCollage() {
        if (selected.isEmpty()) {
            Toast.makeText(requireContext(), R.string.collage_select_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // Stays disabled until the work ends, so a second tap cannot start another collage.
        binding.btnCollage.setEnabled(false);
        Activity activity = requireActivity();
        // A copy, so taps during loading do not change the photos being drawn.
        List<Uri> picked = new ArrayList<>(selected);
        new Thread(() -> {
            List<Bitmap> bitmaps = new ArrayList<>();
            for (Uri photo : picked) {
                // Each photo is loaded so that no side is sampled below CELL. A failed load is
                // skipped, so the collage can have fewer cells than were selected.
                Bitmap bitmap = imageLoader.loadBitmap(photo, CELL);
                if (bitmap != null) {
                    bitmaps.add(bitmap);
                    // Mirror mode puts the flipped copy right after its photo, so one photo gives
                    // two cells side by side.
                    if (mirrorSelector) {
                        Matrix flip = new Matrix();
                        // preScale(-1, 1) mirrors horizontally; createBitmap applies it to give a
                        // new bitmap of the same size.
                        flip.preScale(-1, 1);
                        bitmaps.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), flip, true));
                    }
                }
            }
            Uri stored = null;
            // When no photo loaded, nothing is stored and the toast below is skipped as well.
            if (!bitmaps.isEmpty()) {
                try {
                    stored = store(activity, compose(bitmaps, scrapbook, shape));
                } catch (IOException | RuntimeException ignored) {
                }
            }
            // A final copy that the UI lambda can capture.
            Uri result = stored;
            activity.runOnUiThread(() -> {
                // binding is null if the view was destroyed in the meantime.
                if (binding != null) {
                    binding.btnCollage.setEnabled(true);
                }
                if (result != null) {
                    Intent intent = new Intent(activity, Collage_final_acticity.class);
                    // The uri travels as a string in the "imgUri" extra.
                    intent.putExtra("imgUri", result.toString());
                    activity.startActivity(intent);
                } else if (!bitmaps.isEmpty()) {
                    Toast.makeText(activity, "SomeThing Wrong!", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    /**
     * Draws the photos in a grid of square cells on white: up to three side by side, more in
     * ceil(sqrt(n)) columns (4 in 2x2, 5 to 6 in 3x2, 7 to 9 in 3x3). A cell shows the photo's
     * centre cut to a square, or the whole photo when fit is set.
     */
    static Bitmap compose(List<Bitmap> bitmaps, boolean fit, boolean circle) {
        int count = bitmaps.size();
        // Example: 5 photos give ceil(sqrt 5) = 3 columns.
        int cols = count <= 3 ? count : (int) Math.ceil(Math.sqrt(count));
        // Ceiling division: (5 + 2) / 3 = 2 rows.
        int rows = (count + cols - 1) / cols;
        // For 3 columns and 2 rows the image is 8 + 3*520 = 1568 by 8 + 2*520 = 1048 px. Cells
        // without a photo stay white.
        Bitmap collage = Bitmap.createBitmap(GAP + cols * (CELL + GAP), GAP + rows * (CELL + GAP), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(collage);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        for (int i = 0; i < count; i++) {
            Bitmap photo = bitmaps.get(i);
            // Cells fill row by row: with 3 columns, photo index 4 is in column 1 of row 1, at
            // left = top = 8 + 520 = 528.
            float left = GAP + (i % cols) * (CELL + GAP);
            float top = GAP + (i / cols) * (CELL + GAP);
            // The larger ratio covers the cell and the clip cuts the overflow; the smaller ratio
            // fits the whole photo and leaves white bars. A 1000x750 photo gets 0.683 to cover
            // (683x512) or 0.512 to fit (512x384).
            float scale = fit ? Math.min((float) CELL / photo.getWidth(), (float) CELL / photo.getHeight())
                    : Math.max((float) CELL / photo.getWidth(), (float) CELL / photo.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // The translation centres the scaled photo in its cell.
            matrix.postTranslate(left + (CELL - photo.getWidth() * scale) / 2, top + (CELL - photo.getHeight() * scale) / 2);
            // save and restore keep each cell's clip from affecting the next cell.
            canvas.save();
            if (circle) {
                Path path = new Path();
                path.addCircle(left + CELL / 2f, top + CELL / 2f, CELL / 2f, Path.Direction.CW);
                canvas.clipPath(path);
            } else {
                canvas.clipRect(left, top, left + CELL, top + CELL);
            }
            canvas.drawBitmap(photo, matrix, paint);
            canvas.restore();
        }
        return collage;
    }

    /**
     * Stores the PNG in Pictures/<app name> as Final_activity does: through MediaStore from
     * Android 10 on, else as a file announced to the media scanner.
     */
    private static Uri store(Context context, Bitmap collage) throws IOException {
        long timeStamp = System.currentTimeMillis();
        String name = "collage_" + timeStamp + ".png";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.DATE_ADDED, timeStamp);
            values.put(MediaStore.Images.Media.DATE_MODIFIED, timeStamp);
            values.put(MediaStore.Images.Media.WIDTH, collage.getWidth());
            values.put(MediaStore.Images.Media.HEIGHT, collage.getHeight());
            values.put(MediaStore.Images.Media.RELATIVE_PATH, new File(Environment.DIRECTORY_PICTURES, context.getString(R.string.app_name)).getPath());
            // IS_PENDING 1 keeps the item hidden from other apps while it is written; it is reset
            // to 0 after the write.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            try (OutputStream out = resolver.openOutputStream(uri, "w")) {
                collage.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Only the IS_PENDING column is updated.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            return uri;
        }
        // Before Android 10, a plain file is written in the public Pictures folder.
        File dir = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            collage.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The scan broadcast makes the file appear in media queries.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // This branch returns a file uri; the branch above returns a content uri.
        return Uri.fromFile(file);
    }

    /**
     * Binds photos by position and reads the selection state from selected at bind time.
     */
    private class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ImageItemViewBinding item;

            Holder(ImageItemViewBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageItemViewBinding item = ImageItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Square cells: a column's width each.
            item.getRoot().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // On a 1080 px wide screen, each cell is 360 px tall.
            item.getRoot().getLayoutParams().height = parent.getResources().getDisplayMetrics().widthPixels / COLUMNS;
            return new Holder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Uri photo = photos.get(position);
            // Glide loads the thumbnail off the UI thread and ties the request to this fragment's
            // lifecycle.
            Glide.with(GalleryFragment.this).load(photo).centerCrop().into(holder.item.image);
            // The card around the image is the border: coloured while the photo is selected.
            holder.item.colorBorder.setCardBackgroundColor(ContextCompat.getColor(requireContext(),
                    selected.contains(photo) ? R.color.colorAccent : R.color.white));
            // The listener captures this position's uri; a rebind replaces it.
            holder.itemView.setOnClickListener(v -> onPhotoClick(photo));
        }

        @Override
        public int getItemCount() {
            // One cell for each photo found by loadPhotos.
            return photos.size();
        }
    }
}
