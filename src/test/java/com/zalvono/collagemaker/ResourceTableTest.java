/*
 * Checks under Robolectric that the card layout, inflated with the app theme, ends up with the
 * corner radius and background colour its attributes give.
 */
package com.zalvono.collagemaker;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import com.zalvono.collagemaker.databinding.CardLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

    /** androidx.cardview.R carries fixed ids: a CardView only reads its attributes when the table gives those ids. */
    @Test
    public void cardViewReadsItsAttributesThroughTheFixedIds() {
        Context context = RuntimeEnvironment.getApplication();
        // The theme is set before inflating so the layout's theme attributes resolve.
        context.setTheme(R.style.AppTheme);
        CardView card = CardLayoutBinding.inflate(LayoutInflater.from(context)).getRoot();
        float density = context.getResources().getDisplayMetrics().density;
        // The radius is 12 dp in pixels: 12 at density 1.0, 24 at 2.0; the delta absorbs float
        // rounding.
        assertEquals(12 * density, card.getRadius(), 0.01f);
        assertEquals(context.getColor(R.color.gyellow), card.getCardBackgroundColor().getDefaultColor());
    }
}
