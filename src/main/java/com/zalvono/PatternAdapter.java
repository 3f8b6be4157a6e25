package com.zalvono;

import android.content.Context;

import com.zalvono.collagemaker.BackgroundModel;
import com.zalvono.collagemaker.R;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

/**
 * Grid of pattern background thumbnails: ImpressionismAdapter's grid over the pattern drawables. Tapping
 * one sets the drawable at the same index in icons as the StickerView background.
 */
public class PatternAdapter extends ImpressionismAdapter {

    /**
     * Row position indexes icons, so the list must follow the same order and hold at most these
     * 13 entries.
     */
    public PatternAdapter(Context context, ArrayList<BackgroundModel> backgrounds, StickerView stickerView) {
        super(context, backgrounds, stickerView);
        icons = new int[]{R.drawable.pattern1, R.drawable.pattern2, R.drawable.pattern3, R.drawable.pattern4,
                R.drawable.pattern5, R.drawable.pattern6, R.drawable.pattern7, R.drawable.pattern8,
                R.drawable.pattern9, R.drawable.pattern10, R.drawable.pattern11, R.drawable.pattern12,
                R.drawable.pattern13};
    }
}
