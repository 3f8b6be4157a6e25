/*
 * Seek bar that keeps its own reference to the last thumb drawable passed to setThumb, so callers
 * can read it back through getSeekBarThumb.
 */
package com.zalvono.collagemaker.Others;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SeekBarHint extends AppCompatSeekBar {
    Drawable mThumb;


    public SeekBarHint(Context context) {
        super(context);
    }

    public SeekBarHint(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public SeekBarHint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        // Stored after the superclass call; getSeekBarThumb returns null until setThumb has run.
        mThumb = thumb;
    }

    public Drawable getSeekBarThumb() {
        return mThumb;
    }
}
