/*
 * When a touch on the sticker icon is released, the image at the stored content URI is decoded and
 * added to the sticker view as a new drawable sticker; touch-down and move do nothing. The
 * activity supplies the content resolver, and the URI and target view are fixed when the handler
 * is built.
 */
package com.zalvono;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;

import com.zalvono.collagemaker.Change_color_auto;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerIconEvent;
import com.xiaopo.flying.sticker.StickerView;

import java.io.IOException;
import java.io.InputStream;

public class Copyevent implements StickerIconEvent {

    StickerView stickerView;
    Change_color_auto change_color_auto;
    Uri newUri;
    public Copyevent(Change_color_auto change_color_auto,StickerView stickerView, Uri newUri) {
        this.change_color_auto = change_color_auto;
        this.stickerView = stickerView;
        this.newUri = newUri;

    }
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // Each release runs a fresh decode, so repeated taps stack further copies of the same
        // image.
        copies();
    }
    void copies(){
        Bitmap bitmap = null;
        try {
            InputStream inputStream = change_color_auto.getContentResolver().openInputStream(newUri);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            // Adds to the view captured at construction, not the one passed to the event callback.
            stickerView.addSticker(new DrawableSticker(new BitmapDrawable(bitmap)));
        } catch (IOException e) {
            // Any IOException comes from opening or closing the stream, both before addSticker, so
            // on failure no sticker is added.
            e.printStackTrace();
        }
    }
}
