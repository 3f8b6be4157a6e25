// Stand-in for Huawei ML Kit's image-segmentation analyzer: no model here. The cut-out is computed from the frame:
// the background is the region joined to the image's border whose pixels are close to the border colour (the
// average of the border pixels); it becomes transparent. When nothing is left, the foreground is null.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

public class MLImageSegmentationAnalyzer {
    /** Largest per-channel difference from the border colour that still counts as background. */
    private static final int TOLERANCE = 40;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
    }

    /** Nothing to release: no model is loaded. */
    public void stop() {
    }

    /** Runs on the calling thread; the returned task is already finished. */
    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        try {
            return Task.forResult(new MLImageSegmentation(cutOut(frame.readBitmap())));
        } catch (RuntimeException e) {
            return Task.forException(e);
        }
    }

    private static Bitmap cutOut(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);

        long r = 0, g = 0, b = 0;
        int n = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                r += Color.red(px[i]);
                g += Color.green(px[i]);
                b += Color.blue(px[i]);
                n++;
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);

        // Flood fill from every border pixel close to the border colour.
        boolean[] background = new boolean[px.length];
        int[] stack = new int[px.length];
        int top = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && close(px[i], br, bg, bb)) {
                background[i] = true;
                stack[top++] = i;
            }
        }
        while (top > 0) {
            int i = stack[--top];
            int x = i % w, y = i / w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int j : next) {
                if (j >= 0 && !background[j] && close(px[j], br, bg, bb)) {
                    background[j] = true;
                    stack[top++] = j;
                }
            }
        }

        boolean anyLeft = false;
        for (int i = 0; i < px.length; i++) {
            if (background[i] || Color.alpha(px[i]) == 0) px[i] = Color.TRANSPARENT;
            else anyLeft = true;
        }
        if (!anyLeft) return null;
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static boolean close(int c, int r, int g, int b) {
        return Math.abs(Color.red(c) - r) <= TOLERANCE && Math.abs(Color.green(c) - g) <= TOLERANCE
                && Math.abs(Color.blue(c) - b) <= TOLERANCE;
    }
}
