package com.zalvono.collagemaker.CollageBitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads photos scaled down to the size a collage needs. A photo too large to load is reported to
 * the listener (on the main thread) and left out.
 */
public class ImageLoader {
    /** Files above this many bytes are not loaded. */
    public static final long MAX_FILE_SIZE = 25L * 1024 * 1024;

    public interface ImageLoaded {
        void callFileSizeAlertDialogBuilder();
    }

    private final Context context;
    private ImageLoaded listener;

    public ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setListener(ImageLoaded listener) {
        this.listener = listener;
    }

    /**
     * Decodes uri with the largest power-of-two sample size that keeps both sides at least
     * minSide (a 4000x3000 photo for 512 gives 1000x750). Returns null when the photo can't be
     * read or is too large; only the latter calls the listener.
     */
    public Bitmap loadBitmap(Uri uri, int minSide) {
        try {
            try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r")) {
                if (fd != null && fd.getStatSize() > MAX_FILE_SIZE) {
                    tooLarge();
                    return null;
                }
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int sample = 1;
            while (options.outWidth / (sample * 2) >= minSide && options.outHeight / (sample * 2) >= minSide) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (OutOfMemoryError e) {
            tooLarge();
        } catch (IOException | SecurityException ignored) {
        }
        return null;
    }

    private void tooLarge() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::callFileSizeAlertDialogBuilder);
        }
    }
}
