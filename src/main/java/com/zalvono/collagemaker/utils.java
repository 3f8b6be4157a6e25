/*
 * Names a fixed folder, Download/MySavedImages under the external storage root, and creates it
 * along with any missing parent folders when it does not exist.
 */
package com.zalvono.collagemaker;

import android.os.Environment;

import java.io.File;

public class utils {
    public static File RootDirectoryImages = new File(Environment.getExternalStorageDirectory(), "/Download/MySavedImages");

    public static void createFilefolder() {
        if (!RootDirectoryImages.exists()){
            RootDirectoryImages.mkdirs();
        }
    }
}
