/*
 * Callback receiving a dialog, the chosen index and all colors.
 */
package com.zalvono.collagemaker;

import android.content.DialogInterface;

public interface ColorPickerClickListener
{
    void onClick(DialogInterface dialog, int which, Integer[] allColors);
}
