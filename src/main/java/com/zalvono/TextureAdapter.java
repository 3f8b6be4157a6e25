package com.zalvono;

import android.content.Context;

import com.zalvono.collagemaker.BackgroundModel;
import com.zalvono.collagemaker.R;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

/**
 * Grid of texture background thumbnails: ImpressionismAdapter's grid over the texture drawables. Tapping
 * one sets the drawable at the same index in icons as the StickerView background.
 */
public class TextureAdapter extends ImpressionismAdapter {

    /**
     * Row position indexes icons, so the list must follow the same order and hold at most these
     * 13 entries.
     */
    public TextureAdapter(Context context, ArrayList<BackgroundModel> backgrounds, StickerView stickerView) {
        super(context, backgrounds, stickerView);
        icons = new int[]{R.drawable.texture1, R.drawable.texture2, R.drawable.texture3, R.drawable.texture4,
                R.drawable.texture5, R.drawable.texture6, R.drawable.texture7, R.drawable.texture8,
                R.drawable.texture9, R.drawable.texture10, R.drawable.texture11, R.drawable.texture12,
                R.drawable.texture13};
    }
}
