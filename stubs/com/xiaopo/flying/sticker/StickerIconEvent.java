// Replacement for the StickerView library (com.xiaopo.flying.sticker), which isn't served here:
// what a corner icon does while the finger presses, moves and lifts on it.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
