/*
 * Backs a RecyclerView of fixed color swatches in which one entry is marked as selected by a
 * visible border. The selection is stored as an index into the color resource array; a tap records
 * the tapped position, rebinds every row to move the marker, and reports the resolved color int to
 * the listener.
 */
package com.zalvono.collagemaker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class ColorPickerAdapter : RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder>() {
    /**
     * Array order defines the adapter positions, and index 0 is the initial selection.
     */
    private val colors: Array<Int> = arrayOf(
        R.color.gyellow,
        R.color.blue_color_picker,
        R.color.brown_color_picker,
        R.color.green_color_picker,
        R.color.orange_color_picker,
        R.color.red_color_picker,
        R.color.black,
        R.color.ggray,
        R.color.yellow_green_color_picker,
        R.color.yellow_color_picker,
        R.color.white,
        R.color.violet_color_picker,
        R.color.red_orange_color_picker,
        R.color.sky_blue_color_picker
    )
    /**
     * An index into colors, not a color value.
     */
    private var selectedColor = 0
    var colorSelectedListener: ColorSelectedListener? = null

    /**
     * Resolves the selected resource id to a color int, using the given activity as the context.
     */
    fun getSelectedColor(addBorderActivity: New_Border_Activity): Int {
        return ContextCompat.getColor(addBorderActivity, colors[selectedColor])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ColorViewHolder {
        val inflate = LayoutInflater.from(viewGroup.context).inflate(R.layout.border_color_item, null)
        return ColorViewHolder(inflate)
    }

    override fun onBindViewHolder(colorViewHolder: ColorViewHolder, position: Int) {
        colorViewHolder.color.setBackgroundColor(
            ContextCompat.getColor(
                colorViewHolder.color.context, colors[position]
            )
        )
        // INVISIBLE rather than GONE keeps the marker's layout space in every row.
        if (position == selectedColor) {
            colorViewHolder.colorBorder.visibility = View.VISIBLE
        } else {
            colorViewHolder.colorBorder.visibility = View.INVISIBLE
        }
        colorViewHolder.itemView.setOnClickListener {
            // Reads the position at click time rather than the captured bind position, which can
            // go stale after the list changes.
            selectedColor = colorViewHolder.adapterPosition
            // Rebinds all rows so the old marker hides and the new one shows.
            notifyDataSetChanged()
            // The listener receives the resolved color int, not the resource id; with no listener
            // set, nothing is reported.
            colorSelectedListener?.onColorSelected(
                ContextCompat.getColor(
                    colorViewHolder.colorBorder.context,
                    colors[selectedColor]
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    interface ColorSelectedListener {
        fun onColorSelected(value: Int)
    }

    /**
     * colorBorder is the selection marker and color the swatch.
     */
    class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val colorBorder: View = view.findViewById(R.id.colorBorder)
        val color: View = view.findViewById(R.id.color)
    }
}
