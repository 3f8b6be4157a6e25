// Replacement for the StickerView library (com.xiaopo.flying.sticker), which isn't served here:
// names a new PNG file for StickerView.save.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtil {
    private FileUtil() {
    }

    /** A new, not yet existing PNG file in the app's Pictures/folderName, or null if that folder can't be made. */
    public static File getNewFile(Context context, String folderName) {
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (pictures == null) {
            return null;
        }
        File dir = new File(pictures, folderName);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, System.currentTimeMillis() + ".png");
    }
}
