// Replacement for the CheckerboardDrawable library (top.defaults), which isn't served here: a grey and
// white checkerboard, the usual backdrop that lets transparent pixels be seen.
package top.defaults.checkerboarddrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CheckerboardDrawable extends Drawable {
    private static final int SIZE = 40;
    private final Paint paint = new Paint();
    private int alpha = 255;

    /**
     * Only the default is offered here, fixed 40-pixel white and light grey squares, while the
     * library also has a builder to set square size and both colours.
     */
    public static CheckerboardDrawable create() {
        return new CheckerboardDrawable();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        canvas.save();
        canvas.clipRect(b);
        for (int y = b.top, row = 0; y < b.bottom; y += SIZE, row++) {
            for (int x = b.left, col = 0; x < b.right; x += SIZE, col++) {
                paint.setColor((row + col) % 2 == 0 ? Color.WHITE : Color.LTGRAY);
                paint.setAlpha(alpha);
                canvas.drawRect(x, y, x + SIZE, y + SIZE, paint);
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return alpha == 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }
}
