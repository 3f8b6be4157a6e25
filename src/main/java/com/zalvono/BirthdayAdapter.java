package com.zalvono;

import android.content.Context;

import com.zalvono.collagemaker.BackgroundModel;
import com.zalvono.collagemaker.R;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

/**
 * Grid of birthday background thumbnails: ImpressionismAdapter's grid over the birthday drawables. Tapping
 * one sets the drawable at the same index in icons as the StickerView background.
 */
public class BirthdayAdapter extends ImpressionismAdapter {

    /**
     * Row position indexes icons, so the list must follow the same order and hold at most these
     * 9 entries.
     */
    public BirthdayAdapter(Context context, ArrayList<BackgroundModel> backgrounds, StickerView stickerView) {
        super(context, backgrounds, stickerView);
        icons = new int[]{R.drawable.birthday1, R.drawable.birthday2, R.drawable.birthday3, R.drawable.birthday4,
                R.drawable.birthday5, R.drawable.birthday6, R.drawable.birthday7, R.drawable.birthday8,
                R.drawable.birthday9};
    }
}
