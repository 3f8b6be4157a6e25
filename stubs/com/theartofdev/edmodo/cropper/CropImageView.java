// Replacement for the Android-Image-Cropper library's CropImageView, which isn't served here. It shows
// an image fitted into the view with a crop window over it: dragging inside the window moves it,
// dragging an edge or a corner resizes it. The image can be flipped and turned, and the window's area
// is cut out on a worker thread and handed back on the main thread.
package com.theartofdev.edmodo.cropper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Function;

public class CropImageView extends View {
    private static final String TAG = "CropImageView";
    /** Longest side an image is decoded at; larger images are sampled down. */
    private static final int MAX_SIDE = 2048;
    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    /** The crop window, in the bitmap's pixels. */
    private final RectF window = new RectF();
    /** Where the bitmap is drawn, in the view's pixels. */
    private final RectF shown = new RectF();
    private Bitmap bitmap;
    private float scale = 1f;
    private int drag;
    private float lastX, lastY;
    private OnCropImageCompleteListener cropListener;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of a crop: successful when it holds the cropped bitmap. */
    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public boolean isSuccessful() {
            return bitmap != null;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        cropListener = listener;
    }

    /** Decodes the image on the worker thread and shows it with the window over the whole image. */
    public void setImageUriAsync(Uri uri) {
        ContentResolver resolver = getContext().getContentResolver();
        WORKER.execute(() -> {
            Bitmap loaded = decode(resolver, uri);
            if (loaded != null) {
                mainHandler.post(() -> {
                    bitmap = loaded;
                    window.set(0, 0, loaded.getWidth(), loaded.getHeight());
                    invalidate();
                });
            }
        });
    }

    private static Bitmap decode(ContentResolver resolver, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            Log.w(TAG, "can't load " + uri, e);
            return null;
        }
    }

    /** Mirrors the image left to right; the window is mirrored with it. */
    public void flipImageHorizontally() {
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.setScale(-1, 1);
        int w = bitmap.getWidth();
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, bitmap.getHeight(), matrix, true);
        window.set(w - window.right, window.top, w - window.left, window.bottom);
        invalidate();
    }

    /** Turns the image clockwise by the whole quarter turns in degrees; the window turns with it. */
    public void rotateImage(int degrees) {
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.setRotate(90);
        for (int turns = ((degrees % 360) + 360) % 360 / 90; turns > 0; turns--) {
            int h = bitmap.getHeight();
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), h, matrix, true);
            window.set(h - window.bottom, window.left, h - window.top, window.right);
        }
        invalidate();
    }

    /** Crops the window's area; the listener gets the result. */
    public void getCroppedImageAsync() {
        cropAsync(cropped -> cropped, cropped -> {
            if (cropListener != null) cropListener.onCropImageComplete(this, new CropResult(cropped));
        });
    }

    /**
     * Cuts the window's area out of the image and passes it to work on the worker thread, then passes
     * work's answer to done on the main thread. done gets null when there is no image or work fails.
     */
    protected <T> void cropAsync(Function<Bitmap, T> work, Consumer<T> done) {
        Bitmap source = bitmap;
        Rect area = new Rect();
        window.round(area);
        WORKER.execute(() -> {
            T answer = null;
            if (source != null && area.width() > 0 && area.height() > 0) {
                try {
                    answer = work.apply(Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height()));
                } catch (RuntimeException | OutOfMemoryError e) {
                    Log.w(TAG, "crop failed", e);
                }
            }
            T result = answer;
            mainHandler.post(() -> done.accept(result));
        });
    }

    /** Fits the image, centred, inside the padding. */
    private void fitImage() {
        float cw = getWidth() - getPaddingLeft() - getPaddingRight(), ch = getHeight() - getPaddingTop() - getPaddingBottom();
        scale = Math.min(cw / bitmap.getWidth(), ch / bitmap.getHeight());
        float left = getPaddingLeft() + (cw - bitmap.getWidth() * scale) / 2, top = getPaddingTop() + (ch - bitmap.getHeight() * scale) / 2;
        shown.set(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
    }

    private RectF windowOnScreen() {
        return new RectF(shown.left + window.left * scale, shown.top + window.top * scale,
                shown.left + window.right * scale, shown.top + window.bottom * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        fitImage();
        canvas.drawBitmap(bitmap, null, shown, paint);
        RectF w = windowOnScreen();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(shown.left, shown.top, shown.right, w.top, paint);
        canvas.drawRect(shown.left, w.bottom, shown.right, shown.bottom, paint);
        canvas.drawRect(shown.left, w.top, w.left, w.bottom, paint);
        canvas.drawRect(w.right, w.top, shown.right, w.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(density);
        canvas.drawRect(w, paint);
        // Thick corner marks show where the window can be taken to resize it.
        float len = Math.min(16 * density, Math.min(w.width(), w.height()) / 2);
        paint.setStrokeWidth(3 * density);
        for (float x : new float[]{w.left, w.right}) {
            for (float y : new float[]{w.top, w.bottom}) {
                float sx = x == w.left ? 1 : -1, sy = y == w.top ? 1 : -1;
                canvas.drawLine(x, y, x + sx * len, y, paint);
                canvas.drawLine(x, y, x, y + sy * len, paint);
            }
        }
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                fitImage();
                drag = grab(windowOnScreen(), x, y);
                lastX = x;
                lastY = y;
                if (drag != 0 && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return drag != 0;
            case MotionEvent.ACTION_MOVE:
                if (drag != 0) {
                    moveWindow((x - lastX) / scale, (y - lastY) / scale);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drag = 0;
                return true;
        }
        return false;
    }

    /** Which edges a touch at x, y takes hold of (a corner takes two), MOVE inside, or 0 elsewhere. */
    private int grab(RectF w, float x, float y) {
        float reach = 24 * density;
        if (x < w.left - reach || x > w.right + reach || y < w.top - reach || y > w.bottom + reach) return 0;
        int edges = 0;
        if (Math.abs(x - w.left) < reach) edges |= LEFT;
        else if (Math.abs(x - w.right) < reach) edges |= RIGHT;
        if (Math.abs(y - w.top) < reach) edges |= TOP;
        else if (Math.abs(y - w.bottom) < reach) edges |= BOTTOM;
        return edges != 0 ? edges : w.contains(x, y) ? MOVE : 0;
    }

    /** Moves the held edges (or the whole window) by dx, dy bitmap pixels, inside the image. */
    private void moveWindow(float dx, float dy) {
        float bw = bitmap.getWidth(), bh = bitmap.getHeight();
        if (drag == MOVE) {
            window.offset(clamp(dx, -window.left, bw - window.right), clamp(dy, -window.top, bh - window.bottom));
            return;
        }
        float minW = Math.min(40 * density / scale, bw), minH = Math.min(40 * density / scale, bh);
        if ((drag & LEFT) != 0) window.left = clamp(window.left + dx, 0, window.right - minW);
        if ((drag & RIGHT) != 0) window.right = clamp(window.right + dx, window.left + minW, bw);
        if ((drag & TOP) != 0) window.top = clamp(window.top + dy, 0, window.bottom - minH);
        if ((drag & BOTTOM) != 0) window.bottom = clamp(window.bottom + dy, window.top + minH, bh);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
