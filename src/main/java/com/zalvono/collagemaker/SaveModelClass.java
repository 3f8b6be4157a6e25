package com.zalvono.collagemaker;

import android.net.Uri;

/**
 * One stored image of the saved list: its title, uri, full path and file name.
 */
public class SaveModelClass {

    private String title;
    private Uri uri;
    private String path;
    private String filename;

    public SaveModelClass(String title, Uri uri, String path, String filename) {
        this.title = title;
        this.uri = uri;
        this.path = path;
        this.filename = filename;
    }

    public Uri getUri() {
        return uri;
    }
}
