// Replacement for the StickerView library (com.xiaopo.flying.sticker), which isn't served here:
// a corner icon of the current sticker, drawn on a round badge, with the action it runs.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

public class BitmapStickerIcon extends DrawableSticker implements StickerIconEvent {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTOM = 3;

    private final int position;
    private StickerIconEvent iconEvent;
    private float x;
    private float y;

    public BitmapStickerIcon(Drawable drawable, int position) {
        super(drawable);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    void setCenter(float x, float y) {
        this.x = x;
        this.y = y;
    }

    boolean isHit(float px, float py, float radius) {
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy <= radius * radius * 1.44f;
    }

    /**
     * Overwrites the passed paint with a fixed grey fill and sizes the drawable to the circle,
     * while the library's icon draws its circle with the paint as given.
     */
    void draw(Canvas canvas, Paint paint, float radius) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(200, 40, 40, 40));
        canvas.drawCircle(x, y, radius, paint);
        if (getDrawable() != null) {
            int r = (int) radius;
            getDrawable().setBounds((int) x - r, (int) y - r, (int) x + r, (int) y + r);
            getDrawable().draw(canvas);
        }
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionDown(stickerView, event);
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionMove(stickerView, event);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionUp(stickerView, event);
        }
    }
}
