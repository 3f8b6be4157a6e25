package com.zalvono.collagemaker;

import android.content.Context;

import com.zalvono.ImpressionismAdapter;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

/**
 * Grid of wall background thumbnails: ImpressionismAdapter's grid over the wall drawables. Tapping
 * one sets the drawable at the same index in icons as the StickerView background.
 */
public class ImageAdapter extends ImpressionismAdapter {

    /**
     * Row position indexes icons, so the list must follow the same order and hold at most these
     * 8 entries.
     */
    public ImageAdapter(Context context, ArrayList<BackgroundModel> backgrounds, StickerView stickerView) {
        super(context, backgrounds, stickerView);
        icons = new int[]{R.drawable.wall1, R.drawable.wall2, R.drawable.wall3, R.drawable.wall4,
                R.drawable.wall5, R.drawable.wall6, R.drawable.wall7, R.drawable.wall8};
    }
}
