/*
 * Keeps two bitmaps: original, which is never edited and which restore strokes and reset copy
 * from, and the working copy shown in drawingImageView, which every edit changes in place.
 * onImageTouch maps each touch to bitmap coordinates and routes it by mode. Brush strokes are
 * redrawn whole on every move from the snapshot taken at finger-down. A lasso clears everything
 * outside its path when the finger lifts, and a target tap flood-clears one colour area. Each edit
 * first pushes a copy onto a bounded undo list, which undo and redo swap with the working bitmap;
 * BrushView only shows the brush circle and the lasso outline.
 */
package com.zalvono.collagemaker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zalvono.collagemaker.databinding.ActivityEraseBinding;
import com.zalvono.collagemaker.databinding.EraseBackbtnDialogBinding;
import com.zalvono.collagemaker.databinding.EraseDialogBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import top.defaults.checkerboarddrawable.CheckerboardDrawable;

/**
 * Manual background eraser. Opens the image of its intent data; erases, restores, cuts by lasso or
 * clears a colour area; save writes a PNG to the cache and finishes with its uri as result data.
 */
public class EraseActivity extends AppCompatActivity {
    /**
     * Mode values only select branches in setMode and onImageTouch. Zoom is the one mode in which
     * touches go to the image view instead of editing.
     */
    private static final int MODE_ERASE = 0, MODE_RESTORE = 1, MODE_LASSO = 2, MODE_TARGET = 3, MODE_ZOOM = 4;
    /**
     * The eleventh push drops the oldest snapshot. Each snapshot is a full ARGB_8888 copy, so one
     * 2048x2048 image costs 2048*2048*4 bytes, about 16 MB.
     */
    private static final int MAX_UNDO = 10;
    /**
     * Longest side loadImage lets through: a 5000x3000 photo is sampled by 4 to 1250x750.
     */
    private static final int MAX_SIDE = 2048;

    private ActivityEraseBinding binding;
    /**
     * Restore strokes paint from this bitmap and reset copies it, so it must stay unchanged.
     */
    private Bitmap original;
    /**
     * undoRedo and reset replace this reference, so each of them also points the view at the new
     * bitmap.
     */
    private Bitmap bitmap;
    /**
     * Snapshots taken before each edit. The last one is also the base that drawStroke repaints
     * from during a stroke.
     */
    private final ArrayList<Bitmap> undoList = new ArrayList<>();
    /**
     * Every new edit clears this list, so redo is only possible right after undo.
     */
    private final ArrayList<Bitmap> redoList = new ArrayList<>();
    private int mode = MODE_ERASE;
    private boolean softEdge;
    /**
     * The current stroke or lasso in bitmap coordinates, used to draw on the image.
     */
    private final Path path = new Path();
    /**
     * The same gesture in view coordinates, used for BrushView's lasso outline.
     */
    private final Path viewPath = new Path();
    /**
     * A lasso with fewer than 3 points encloses nothing and is dropped on lift.
     */
    private int pathPoints;
    /**
     * The dialog open now; its button handlers dismiss it through this field.
     */
    private AlertDialog popDialog;
    /**
     * Converts the dp values of the seek bars to pixels.
     */
    private float density;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEraseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        density = getResources().getDisplayMetrics().density;
        // A null uri or an unreadable stream gives null, and the activity then closes before any
        // listener is set.
        original = loadImage(getIntent().getData());
        if (original == null) {
            Toast.makeText(this, R.string.erase_open_failed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Edits go to a mutable copy, so original stays intact for restore and reset.
        bitmap = original.copy(Bitmap.Config.ARGB_8888, true);
        binding.drawingImageView.setImageBitmap(bitmap);
        // The checkerboard behind the image makes erased, transparent pixels visible.
        binding.drawingImageView.setBackground(CheckerboardDrawable.create());
        initFooterAd();

        binding.eraseBtn.setOnClickListener(v -> setMode(MODE_ERASE));
        binding.restoreBtn.setOnClickListener(v -> setMode(MODE_RESTORE));
        binding.lassoBtn.setOnClickListener(v -> setMode(MODE_LASSO));
        binding.targetAreaBtn.setOnClickListener(v -> setMode(MODE_TARGET));
        // Zoom is a toggle: a second tap returns to erase mode.
        binding.zoomBtn.setOnClickListener(v -> setMode(mode == MODE_ZOOM ? MODE_ERASE : MODE_ZOOM));
        binding.fitBtn.setOnClickListener(v -> binding.drawingImageView.fitImage());
        // Soft edge is a toggle kept across modes, and its button is dimmed while it is off.
        binding.softEdge.setOnClickListener(v -> {
            softEdge = !softEdge;
            binding.softEdge.setAlpha(softEdge ? 1f : 0.5f);
        });
        // Undo moves the current image to the redo list and shows the last undo snapshot. Redo is
        // the same call with the two lists swapped.
        binding.undoBtn.setOnClickListener(v -> undoRedo(undoList, redoList));
        binding.redoBtn.setOnClickListener(v -> undoRedo(redoList, undoList));
        binding.resetBtn.setOnClickListener(v -> showResetDialog());
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.buttonSave.setOnClickListener(v -> save());

        // These buttons change only the view's background behind the image, never the pixels that
        // are saved.
        binding.bgButton.setOnClickListener(v -> binding.bgButtons.setVisibility(
                binding.bgButtons.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.blackButton.setOnClickListener(v -> binding.drawingImageView.setBackgroundColor(Color.BLACK));
        binding.whiteButton.setOnClickListener(v -> binding.drawingImageView.setBackgroundColor(Color.WHITE));
        binding.grayButton.setOnClickListener(v -> binding.drawingImageView.setBackgroundColor(Color.GRAY));
        binding.tansGrayButton.setOnClickListener(v -> binding.drawingImageView.setBackgroundColor(0x80808080));
        binding.transButton.setOnClickListener(v -> binding.drawingImageView.setBackground(CheckerboardDrawable.create()));

        // One listener serves all three seek bars.
        SeekBar.OnSeekBarChangeListener preview = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The threshold bar only updates its label.
                if (seekBar == binding.thresholdSeekBar) {
                    binding.threshold.setText(getString(R.string.erase_threshold, progress));
                } else if (fromUser) {
                    // Shows the brush in the middle of the image while its size or offset changes.
                    View v = binding.brushContainingView;
                    // y is moved down by the offset so that the circle, which BrushView draws
                    // offset above y, lands in the middle of the view.
                    binding.brushContainingView.setBrush(v.getWidth() / 2f, v.getHeight() / 2f + offset(),
                            brushWidth() / 2, offset());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The preview disappears when the finger leaves the bar.
                binding.brushContainingView.clear();
            }
        };
        binding.widthSeekBar.setOnSeekBarChangeListener(preview);
        binding.offsetSeekBar.setOnSeekBarChangeListener(preview);
        binding.thresholdSeekBar.setOnSeekBarChangeListener(preview);
        // The label is set once here so that it shows before the bar is first moved.
        binding.threshold.setText(getString(R.string.erase_threshold, binding.thresholdSeekBar.getProgress()));
        binding.drawingImageView.setOnTouchListener(this::onImageTouch);
        // Sets the initial button alphas and which controls are visible.
        setMode(MODE_ERASE);
    }

    /** Decodes the image, halving it until its longer side is at most MAX_SIDE. */
    private Bitmap loadImage(Uri uri) {
        if (uri == null) return null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // Halves until the longer side fits: 5000 gives 2 (2500, still too large), then 4
            // (1250). If the bounds could not be read, the loop does not run and sample stays 1.
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
            // Fresh options, so inJustDecodeBounds is off for the real decode.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            // ARGB_8888 keeps an alpha channel to erase into.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void setMode(int newMode) {
        mode = newMode;
        // Only in zoom mode does the image view itself handle pinch and pan.
        binding.drawingImageView.setZoomEnabled(mode == MODE_ZOOM);
        binding.eraseBtn.setAlpha(mode == MODE_ERASE ? 1f : 0.5f);
        binding.restoreBtn.setAlpha(mode == MODE_RESTORE ? 1f : 0.5f);
        binding.lassoBtn.setAlpha(mode == MODE_LASSO ? 1f : 0.5f);
        binding.targetAreaBtn.setAlpha(mode == MODE_TARGET ? 1f : 0.5f);
        binding.zoomBtn.setAlpha(mode == MODE_ZOOM ? 1f : 0.5f);
        binding.softEdge.setAlpha(softEdge ? 1f : 0.5f);
        // Only brush modes show the width bar; only target mode shows the threshold bar.
        boolean brush = mode == MODE_ERASE || mode == MODE_RESTORE;
        binding.widthcontainer.setVisibility(brush ? View.VISIBLE : View.GONE);
        binding.thresholdcontainer.setVisibility(mode == MODE_TARGET ? View.VISIBLE : View.GONE);
    }

    private float brushWidth() {
        // Progress 0 still gives a 4 dp brush. Progress 20 at density 2 gives (20+4)*2 = 48 px on
        // screen.
        return (binding.widthSeekBar.getProgress() + 4) * density;
    }

    private float offset() {
        return binding.offsetSeekBar.getProgress() * density;
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onImageTouch(View v, MotionEvent event) {
        // Returning false lets the image view handle the touch for zooming.
        if (mode == MODE_ZOOM) return false;
        boolean brush = mode == MODE_ERASE || mode == MODE_RESTORE;
        // Only brushes are offset, so their paint lands under the circle drawn above the finger.
        // Lasso and target act right at the finger.
        float offset = brush ? offset() : 0;
        // p is the touch point in the bitmap's coordinates, which path and clearArea use.
        float[] p = binding.drawingImageView.toBitmap(event.getX(), event.getY() - offset);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A lasso changes the image only when it closes.
                if (mode != MODE_LASSO) pushUndo();
                // A target tap acts at once; later moves of the same touch are ignored.
                if (mode == MODE_TARGET) {
                    clearArea((int) p[0], (int) p[1]);
                    return true;
                }
                // Each touch-down starts a new gesture in both paths.
                path.reset();
                viewPath.reset();
                path.moveTo(p[0], p[1]);
                // A tap without a move still leaves a dot.
                path.lineTo(p[0] + 0.01f, p[1]);
                viewPath.moveTo(event.getX(), event.getY());
                pathPoints = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_TARGET) return true;
                path.lineTo(p[0], p[1]);
                viewPath.lineTo(event.getX(), event.getY());
                pathPoints++;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                binding.brushContainingView.clear();
                // The lasso's undo snapshot is taken only here, so a lasso that is dropped leaves
                // no undo step.
                if (mode == MODE_LASSO && pathPoints >= 3) {
                    pushUndo();
                    cutLasso();
                }
                return true;
            default:
                return true;
        }
        // Down and move fall through to here. Brushes repaint the whole stroke so far; a lasso
        // only updates its outline.
        if (brush) {
            drawStroke();
            binding.brushContainingView.setBrush(event.getX(), event.getY(), brushWidth() / 2, offset);
        } else if (mode == MODE_LASSO) {
            binding.brushContainingView.setLasso(viewPath);
        }
        return true;
    }

    /** Redraws the current stroke over the image as it was before the stroke. */
    private void drawStroke() {
        // Copying the pre-stroke snapshot with SRC makes each redraw start from the image as it
        // was before the stroke, so overlapping path segments are not applied twice. This relies
        // on the snapshot that pushUndo added at touch-down.
        Canvas canvas = new Canvas(bitmap);
        Paint copy = new Paint();
        copy.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        canvas.drawBitmap(undoList.get(undoList.size() - 1), 0, 0, copy);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Dividing by the view's scale makes the stroke cover brushWidth screen pixels at any
        // zoom: at scale 2, a 48 px brush paints 24 bitmap pixels.
        float width = brushWidth() / binding.drawingImageView.getScale();
        paint.setStrokeWidth(width);
        // The blur radius is a quarter of the width, so the softening grows with the brush.
        if (softEdge) paint.setMaskFilter(new BlurMaskFilter(width / 4, BlurMaskFilter.Blur.NORMAL));
        // Restore paints original's pixels at the same positions through a shader, and SRC
        // replaces whatever is there.
        if (mode == MODE_RESTORE) {
            paint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        } else {
            // DST_OUT with opaque black removes the destination's alpha wherever the stroke
            // covers; the colour itself is never drawn.
            paint.setColor(Color.BLACK);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        }
        canvas.drawPath(path, paint);
        binding.drawingImageView.invalidate();
    }

    /** Clears everything outside the closed lasso path. */
    private void cutLasso() {
        // Works on a copy, so closing it leaves path unchanged.
        Path outside = new Path(path);
        outside.close();
        // The inverse fill covers everything outside the closed path, so the draw clears the
        // outside and keeps the inside.
        outside.setFillType(Path.FillType.INVERSE_WINDING);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        new Canvas(bitmap).drawPath(outside, paint);
        binding.drawingImageView.invalidate();
    }

    /** Clears the area connected to (x, y) whose colours are within the threshold of its colour. */
    private void clearArea(int x, int y) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Taps outside the bitmap do nothing.
        if (x < 0 || y < 0 || x >= w || y >= h) return;
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int target = pixels[y * w + x];
        // A transparent start pixel is already cleared, so there is nothing to fill.
        if (Color.alpha(target) == 0) return;
        // The threshold applies to each channel separately. At 30, a pixel of RGB (200,100,50)
        // joins a start of RGB (220,90,40), because each difference is at most 30 when the alphas
        // are equal.
        int threshold = binding.thresholdSeekBar.getProgress();
        // seen marks pixels already pushed, so each pixel enters the stack at most once; this
        // bounds the stack at w*h entries.
        boolean[] seen = new boolean[w * h];
        int[] stack = new int[w * h];
        int top = 0;
        stack[top++] = y * w + x;
        seen[y * w + x] = true;
        while (top > 0) {
            int i = stack[--top];
            int c = pixels[i];
            // A pixel beyond the threshold is neither cleared nor expanded, so the fill stops at
            // it.
            if (Math.abs(Color.alpha(c) - Color.alpha(target)) > threshold
                    || Math.abs(Color.red(c) - Color.red(target)) > threshold
                    || Math.abs(Color.green(c) - Color.green(target)) > threshold
                    || Math.abs(Color.blue(c) - Color.blue(target)) > threshold) continue;
            pixels[i] = Color.TRANSPARENT;
            int px = i % w;
            // Left and right neighbours are checked by column so the fill does not wrap to the
            // other edge of a row. Above and below, indexes past the top or bottom fall out of
            // range and are rejected below.
            int[] next = {px > 0 ? i - 1 : -1, px < w - 1 ? i + 1 : -1, i - w, i + w};
            for (int n : next) {
                if (n >= 0 && n < w * h && !seen[n]) {
                    seen[n] = true;
                    stack[top++] = n;
                }
            }
        }
        // All changes are written back in one call after the fill.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        binding.drawingImageView.invalidate();
    }

    private void pushUndo() {
        // The snapshot is a copy, so later edits to bitmap do not change it. A new edit then
        // discards the redo history.
        undoList.add(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        if (undoList.size() > MAX_UNDO) undoList.remove(0);
        redoList.clear();
    }

    /** Moves the current image onto one list and shows the last image of the other. */
    private void undoRedo(ArrayList<Bitmap> from, ArrayList<Bitmap> to) {
        // With nothing to undo or redo, the image stays as it is.
        if (from.isEmpty()) return;
        // The current bitmap itself is moved, not copied, so it becomes the one snapshot to step
        // back to.
        to.add(bitmap);
        bitmap = from.remove(from.size() - 1);
        // The field now refers to another object, so the view must be pointed at it.
        binding.drawingImageView.setImageBitmap(bitmap);
    }

    private void showResetDialog() {
        EraseDialogBinding dialog = EraseDialogBinding.inflate(getLayoutInflater());
        dialog.yesbtn.setOnClickListener(v -> {
            // Reset can be undone, because the edited image is pushed first.
            pushUndo();
            bitmap = original.copy(Bitmap.Config.ARGB_8888, true);
            binding.drawingImageView.setImageBitmap(bitmap);
            popDialog.dismiss();
        });
        dialog.Nobtn.setOnClickListener(v -> popDialog.dismiss());
        showDialog(dialog.getRoot());
    }

    @Override
    public void onBackPressed() {
        EraseBackbtnDialogBinding dialog = EraseBackbtnDialogBinding.inflate(getLayoutInflater());
        dialog.yesbtn.setOnClickListener(v -> {
            popDialog.dismiss();
            setResult(RESULT_CANCELED);
            finish();
        });
        dialog.Nobtn.setOnClickListener(v -> popDialog.dismiss());
        showDialog(dialog.getRoot());
    }

    private void showDialog(View view) {
        // Replaces popDialog, so the handlers dismiss the dialog shown last.
        popDialog = new AlertDialog.Builder(this).setView(view).create();
        if (popDialog.getWindow() != null) {
            // A transparent window lets the inflated layout's own shape show.
            popDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        popDialog.show();
    }

    /** Writes the image as a PNG, keeping its transparency, and returns its uri. */
    private void save() {
        // The progress bar stays up until finish; only a failed write hides it again.
        binding.progressBar.setVisibility(View.VISIBLE);
        // A timestamped name in the cache dir makes each save a new file.
        File file = new File(getCacheDir(), "erased_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, R.string.erase_save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // The caller receives a file uri to the PNG in this app's cache.
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    private void initFooterAd() {
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Banner width in dp: 1080 px at density 2.75 gives 392.
        int widthDp = (int) (getResources().getDisplayMetrics().widthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, widthDp));
        binding.flAdplaceholder.removeAllViews();
        binding.flAdplaceholder.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The ad placeholder label is hidden once the banner is added.
        binding.tvads.setVisibility(View.GONE);
    }
}
