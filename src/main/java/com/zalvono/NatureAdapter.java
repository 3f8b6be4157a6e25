package com.zalvono;

import android.content.Context;

import com.zalvono.collagemaker.BackgroundModel;
import com.zalvono.collagemaker.R;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

/**
 * Grid of nature background thumbnails: ImpressionismAdapter's grid over the nature drawables. Tapping
 * one sets the drawable at the same index in icons as the StickerView background.
 */
public class NatureAdapter extends ImpressionismAdapter {

    /**
     * Row position indexes icons, so the list must follow the same order and hold at most these
     * 13 entries.
     */
    public NatureAdapter(Context context, ArrayList<BackgroundModel> backgrounds, StickerView stickerView) {
        super(context, backgrounds, stickerView);
        icons = new int[]{R.drawable.nature1, R.drawable.nature2, R.drawable.nature3, R.drawable.nature4,
                R.drawable.nature5, R.drawable.nature6, R.drawable.nature7, R.drawable.natutre8,
                R.drawable.nature9, R.drawable.nature10, R.drawable.nature11, R.drawable.nature12,
                R.drawable.nature13};
    }
}
