// Replacement for the StickerView library (com.xiaopo.flying.sticker), which isn't served here:
// a layout that draws its stickers over its background, lets a finger drag the touched sticker,
// shows the corner icons of the current sticker unless locked, and saves what it shows as a PNG.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ICON = 2;
    private static final long DOUBLE_TAP_MS = 300;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Map<Sticker, Integer> unplaced = new LinkedHashMap<>();
    /**
     * Starts empty, so no corner icons show until setIcons is called, unlike the library's view,
     * which sets up its own delete, zoom and flip icons when it is built.
     */
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float iconRadius;
    private final int touchSlop;

    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener listener;
    private boolean locked;
    private boolean constrained;
    private int mode = MODE_NONE;
    private float downX;
    private float downY;
    private PointF downCenter = new PointF();
    private float downDistance;
    private float downAngle;
    private long lastClickTime;
    private Sticker lastClicked;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        iconRadius = 18 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        setWillNotDraw(false);
    }

    public StickerView addSticker(Sticker sticker) {
        return addSticker(sticker, Sticker.Position.CENTER);
    }

    /** Adds the sticker, scaled to half the view and placed by the Sticker.Position flags, and makes it current. */
    public StickerView addSticker(Sticker sticker, int position) {
        stickers.add(sticker);
        currentSticker = sticker;
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker, position);
        } else {
            unplaced.put(sticker, position);
        }
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
        return this;
    }

    private void place(Sticker sticker, int position) {
        float scale = Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if ((position & Sticker.Position.LEFT) != 0) {
            cx = getWidth() / 4f;
        } else if ((position & Sticker.Position.RIGHT) != 0) {
            cx = getWidth() * 3 / 4f;
        }
        if ((position & Sticker.Position.TOP) != 0) {
            cy = getHeight() / 4f;
        } else if ((position & Sticker.Position.BOTTOM) != 0) {
            cy = getHeight() * 3 / 4f;
        }
        Matrix m = new Matrix();
        m.postScale(scale, scale);
        m.postTranslate(cx - sticker.getWidth() * scale / 2f, cy - sticker.getHeight() * scale / 2f);
        sticker.setMatrix(m);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            for (Map.Entry<Sticker, Integer> e : unplaced.entrySet()) {
                place(e.getKey(), e.getValue());
            }
            unplaced.clear();
        }
    }

    /** Puts newSticker in the place and size of the current sticker. */
    public boolean replace(Sticker newSticker) {
        if (currentSticker == null || newSticker == null) {
            return false;
        }
        Matrix m = new Matrix(currentSticker.getMatrix());
        float sx = currentSticker.getWidth() / (float) newSticker.getWidth();
        float sy = currentSticker.getHeight() / (float) newSticker.getHeight();
        m.preScale(sx, sy);
        newSticker.setMatrix(m);
        newSticker.setFlippedHorizontally(currentSticker.isFlippedHorizontally());
        stickers.set(stickers.indexOf(currentSticker), newSticker);
        Integer pending = unplaced.remove(currentSticker);
        if (pending != null) {
            unplaced.put(newSticker, pending);
        }
        currentSticker = newSticker;
        invalidate();
        return true;
    }

    public boolean removeCurrentSticker() {
        return remove(currentSticker);
    }

    public boolean remove(Sticker sticker) {
        if (sticker == null || !stickers.remove(sticker)) {
            return false;
        }
        unplaced.remove(sticker);
        if (currentSticker == sticker) {
            currentSticker = null;
        }
        if (listener != null) {
            listener.onStickerDeleted(sticker);
        }
        invalidate();
        return true;
    }

    public void removeAllStickers() {
        stickers.clear();
        unplaced.clear();
        currentSticker = null;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public boolean isLocked() {
        return locked;
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
        return this;
    }

    public boolean isConstrained() {
        return constrained;
    }

    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
        return this;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            if (!unplaced.containsKey(sticker)) {
                sticker.draw(canvas);
            }
        }
        if (!locked && currentSticker != null && !unplaced.containsKey(currentSticker)) {
            float[] c = currentSticker.getMappedCorners();
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
            for (BitmapStickerIcon icon : icons) {
                placeIcon(icon, c);
                icon.draw(canvas, iconPaint, iconRadius);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && (findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null);
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (currentSticker == null) {
            return null;
        }
        float[] c = currentSticker.getMappedCorners();
        for (BitmapStickerIcon icon : icons) {
            placeIcon(icon, c);
            if (icon.isHit(x, y, iconRadius)) {
                return icon;
            }
        }
        return null;
    }

    /** Puts the icon on its corner as seen on screen: a flipped sticker's left corners lie on its right. */
    private void placeIcon(BitmapStickerIcon icon, float[] corners) {
        int i = (currentSticker.isFlippedHorizontally() ? icon.getPosition() ^ 1 : icon.getPosition()) * 2;
        icon.setCenter(corners[i], corners[i + 1]);
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                currentIcon = findIcon(downX, downY);
                if (currentIcon != null) {
                    mode = MODE_ICON;
                    recordDown();
                    currentIcon.onActionDown(this, event);
                } else {
                    currentSticker = findSticker(downX, downY);
                    invalidate();
                    if (currentSticker == null) {
                        mode = MODE_NONE;
                        return false;
                    }
                    mode = MODE_DRAG;
                    recordDown();
                    if (listener != null) {
                        listener.onStickerTouchedDown(currentSticker);
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_ICON) {
                    currentIcon.onActionMove(this, event);
                } else if (mode == MODE_DRAG && currentSticker != null) {
                    Matrix m = new Matrix(downMatrix);
                    m.postTranslate(event.getX() - downX, event.getY() - downY);
                    currentSticker.setMatrix(m);
                    if (constrained) {
                        constrain(currentSticker);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == MODE_ICON) {
                    currentIcon.onActionUp(this, event);
                } else if (mode == MODE_DRAG && currentSticker != null) {
                    boolean moved = Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop;
                    if (listener != null) {
                        if (moved) {
                            listener.onStickerDragFinished(currentSticker);
                        } else {
                            listener.onStickerClicked(currentSticker);
                            if (lastClicked == currentSticker && event.getEventTime() - lastClickTime < DOUBLE_TAP_MS) {
                                listener.onStickerDoubleTapped(currentSticker);
                            }
                        }
                    }
                    if (!moved) {
                        lastClicked = currentSticker;
                        lastClickTime = event.getEventTime();
                    }
                }
                mode = MODE_NONE;
                currentIcon = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                currentIcon = null;
                return true;
            // Second-finger events such as ACTION_POINTER_DOWN land here and are ignored, so this
            // stub has no two-finger pinch to scale or rotate a sticker, unlike the library, which
            // scales and rotates the current sticker with two fingers.
            default:
                return true;
        }
    }

    private void recordDown() {
        if (currentSticker == null) {
            return;
        }
        downMatrix.set(currentSticker.getMatrix());
        downCenter = currentSticker.getMappedCenterPoint();
        downDistance = (float) Math.hypot(downX - downCenter.x, downY - downCenter.y);
        downAngle = (float) Math.toDegrees(Math.atan2(downY - downCenter.y, downX - downCenter.x));
    }

    /** Keeps the sticker's centre inside the view. */
    private void constrain(Sticker sticker) {
        PointF c = sticker.getMappedCenterPoint();
        float dx = c.x < 0 ? -c.x : (c.x > getWidth() ? getWidth() - c.x : 0);
        float dy = c.y < 0 ? -c.y : (c.y > getHeight() ? getHeight() - c.y : 0);
        sticker.getMatrix().postTranslate(dx, dy);
    }

    /** Scales and rotates the current sticker about its centre by how the finger moved from where it pressed. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (currentSticker == null || downDistance == 0) {
            return;
        }
        float distance = (float) Math.hypot(event.getX() - downCenter.x, event.getY() - downCenter.y);
        float angle = (float) Math.toDegrees(Math.atan2(event.getY() - downCenter.y, event.getX() - downCenter.x));
        Matrix m = new Matrix(downMatrix);
        float scale = distance / downDistance;
        m.postScale(scale, scale, downCenter.x, downCenter.y);
        m.postRotate(angle - downAngle, downCenter.x, downCenter.y);
        currentSticker.setMatrix(m);
        invalidate();
    }

    /** Mirrors the current sticker left to right in place. */
    public void flipCurrentSticker() {
        if (currentSticker == null) {
            return;
        }
        currentSticker.getMatrix().preScale(-1, 1, currentSticker.getWidth() / 2f, currentSticker.getHeight() / 2f);
        currentSticker.setFlippedHorizontally(!currentSticker.isFlippedHorizontally());
        if (listener != null) {
            listener.onStickerFlipped(currentSticker);
        }
        invalidate();
    }

    /** Writes what the view shows, without the current sticker's border and icons, as a PNG. */
    public void save(File file) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        boolean wasLocked = locked;
        locked = true;
        draw(new Canvas(bitmap));
        locked = wasLocked;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("StickerView", "save: " + file, e);
        }
    }
}
