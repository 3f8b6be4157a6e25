package com.zalvono.collagemaker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the eraser: shows the brush circle, drawn offset above the finger, and the lasso path
 * being traced. It takes no touches itself.
 */
public class BrushView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x, y, radius, offset;
    private boolean showBrush;
    private Path lasso;

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Shows the brush for a finger at (x, y): a circle of the given radius, offset above it. */
    public void setBrush(float x, float y, float radius, float offset) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.offset = offset;
        showBrush = true;
        invalidate();
    }

    public void setLasso(Path lasso) {
        this.lasso = lasso;
        invalidate();
    }

    public void clear() {
        showBrush = false;
        lasso = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.RED);
        if (lasso != null) canvas.drawPath(lasso, paint);
        if (!showBrush) return;
        canvas.drawCircle(x, y - offset, radius, paint);
        if (offset > 0) {
            paint.setColor(Color.BLUE);
            canvas.drawLine(x, y, x, y - offset + radius, paint);
            canvas.drawCircle(x, y, paint.getStrokeWidth(), paint);
        }
    }
}
