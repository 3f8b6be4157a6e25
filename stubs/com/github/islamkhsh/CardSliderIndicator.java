// Replacement for the card slider library's CardSliderIndicator (not served here): the row that
// holds the slider's page dots.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardSliderIndicator extends LinearLayout {

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
