// Replacement for the CropIwa library's CropIwaView, which isn't served here. It is built on this
// tree's CropImageView stand-in (the same movable, resizable crop window) and adds CropIwa's calls:
// setImageUri, crop writing the window's area to a CropIwaSaveConfig's uri, and the listener that is
// told, on the main thread, once that file is written.
package com.steelkiwi.cropiwa;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;

import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;
import java.io.OutputStream;

public class CropIwaView extends CropImageView {
    private CropSaveCompleteListener cropSaveCompleteListener;

    public CropIwaView(Context context) {
        super(context);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener listener) {
        cropSaveCompleteListener = listener;
    }

    public void setImageUri(Uri uri) {
        setImageUriAsync(uri);
    }

    /** Writes the window's area to the config's uri in its format and quality, then tells the listener. */
    public void crop(CropIwaSaveConfig config) {
        ContentResolver resolver = getContext().getContentResolver();
        cropAsync(cropped -> {
            try (OutputStream out = resolver.openOutputStream(config.getDstUri())) {
                return cropped.compress(config.getCompressFormat(), config.getQuality(), out) ? config.getDstUri() : null;
            } catch (IOException e) {
                Log.w("CropIwaView", "can't write " + config.getDstUri(), e);
                return null;
            }
        }, saved -> {
            if (saved != null && cropSaveCompleteListener != null) cropSaveCompleteListener.onCroppedRegionSaved(saved);
        });
    }
}
