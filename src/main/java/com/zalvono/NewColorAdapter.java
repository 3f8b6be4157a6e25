package com.zalvono;

import android.content.Context;

import com.zalvono.collagemaker.BackgroundModel;
import com.zalvono.collagemaker.R;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

/**
 * Grid of colour background thumbnails: ImpressionismAdapter's grid over the colour drawables. Tapping
 * one sets the drawable at the same index in icons as the StickerView background.
 */
public class NewColorAdapter extends ImpressionismAdapter {

    /**
     * Row position indexes icons, so the list must follow the same order and hold at most these
     * 45 entries.
     */
    public NewColorAdapter(Context context, ArrayList<BackgroundModel> backgrounds, StickerView stickerView) {
        super(context, backgrounds, stickerView);
        icons = new int[]{R.drawable.color1, R.drawable.color2, R.drawable.color3, R.drawable.color4,
                R.drawable.color5, R.drawable.color6, R.drawable.color7, R.drawable.color8,
                R.drawable.color9, R.drawable.color10, R.drawable.color11, R.drawable.color12,
                R.drawable.color13, R.drawable.color14, R.drawable.color15, R.drawable.color16,
                R.drawable.color17, R.drawable.color18, R.drawable.color19, R.drawable.color20,
                R.drawable.color21, R.drawable.color22, R.drawable.color23, R.drawable.color24,
                R.drawable.color25, R.drawable.color26, R.drawable.color27, R.drawable.color28,
                R.drawable.color29, R.drawable.color30, R.drawable.color31, R.drawable.color32,
                R.drawable.color33, R.drawable.color34, R.drawable.color35, R.drawable.color36,
                R.drawable.color37, R.drawable.color38, R.drawable.color39, R.drawable.color40,
                R.drawable.color41, R.drawable.color42, R.drawable.color43, R.drawable.color44,
                R.drawable.color45};
    }
}
