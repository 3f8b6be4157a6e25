// Replacement for the StickerView library (com.xiaopo.flying.sticker), which isn't served here:
// a sticker that writes text over a background drawable, the text sized to fit it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {

    private final Context context;
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float maxTextSizePixels;
    private StaticLayout staticLayout;

    public TextSticker(Context context) {
        this.context = context;
        drawable = new ColorDrawable(Color.TRANSPARENT);
        maxTextSizePixels = spToPx(32);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(maxTextSizePixels);
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public int getWidth() {
        int w = drawable.getIntrinsicWidth();
        // A drawable with no intrinsic size, such as the default transparent ColorDrawable, falls
        // back to 200 by 80 sp in this stub, whereas the library's TextSticker returns the
        // drawable's own intrinsic width and height.
        return w > 0 ? w : (int) spToPx(200);
    }

    @Override
    public int getHeight() {
        int h = drawable.getIntrinsicHeight();
        return h > 0 ? h : (int) spToPx(80);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        staticLayout = null;
        return this;
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        staticLayout = null;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        staticLayout = null;
        return this;
    }

    /** Largest text size in sp that resizeText may use. */
    public TextSticker setMaxTextSize(float sizeSp) {
        maxTextSizePixels = spToPx(sizeSp);
        return this;
    }

    private int textWidth() {
        return Math.max(1, getWidth() * 9 / 10);
    }

    private StaticLayout layout() {
        if (staticLayout == null) {
            staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, textWidth())
                    .setAlignment(alignment).build();
        }
        return staticLayout;
    }

    /** Shrinks the text size from the maximum until the text fits the sticker's height. */
    public TextSticker resizeText() {
        float size = maxTextSizePixels;
        float min = spToPx(6);
        int available = getHeight() * 9 / 10;
        textPaint.setTextSize(size);
        staticLayout = null;
        while (size > min && layout().getHeight() > available) {
            size = Math.max(min, size - 1);
            textPaint.setTextSize(size);
            staticLayout = null;
        }
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        StaticLayout layout = layout();
        canvas.save();
        canvas.concat(getMatrix());
        canvas.translate((getWidth() - textWidth()) / 2f, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
