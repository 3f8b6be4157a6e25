/*
 * Fills a RecyclerView with color swatches from a fixed hex palette. Tapping a swatch sets the
 * sticker view's background to that color and moves a highlight border onto it. The row count
 * comes from the model list, not the palette, so positions wrap around the colors. selectedColor
 * is the state shared between binding and clicks.
 */
package com.zalvono.collagemaker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {

    ArrayList<Mainmodel> mainmodels;
    Context context;
    StickerView sticker_view;

    /**
     * Holds 48 entries, each parsed by Color.parseColor, so each must be a valid "#rrggbb" string.
     */
    String[] mColors = {"#ffffff", "#000000", "#191970", "#6495ed", "#483d8b", "#8470ff", "#0000cd", "#1e90ff",
            "#87ceeb", "#00ced1", "#00ffff", "#006400", "#556b2f", "#2e8b57", "#3cb371", "#98fb98", "#00ff7f",
            "#7cfc00", "#adff2f", "#32cd32", "#9acd32", "#228b22", "#6b8e23", "#ffff00", "#ffd700", "#bc8f8f",
            "#cd5c5c", "#a0522d", "#ffa500", "#ff8c00", "#f08080", "#ff6347", "#ff4500", "#ff0000", "#ff69b4",
            "#ff1493", "#ffb6c1", "#db7093", "#b03060", "#c71585", "#d02090", "#ee82ee", "#dda0dd", "#da70d6",
            "#ba55d3", "#9932cc", "#9400d3", "#9370db"};
    /**
     * Starting at 0 highlights the first swatch before any tap.
     */
    private int selectedColor = 0;


    public ColorAdapter(Context context, ArrayList<Mainmodel> mainmodels, StickerView stickerView) {
        this.context = context;
        this.mainmodels = mainmodels;
        this.sticker_view = stickerView;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_picker_small_screen, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The modulo wraps the index into the color array. For example, position 49 shows the
        // color at index 1.
        holder.color.setBackgroundColor(Color.parseColor(mColors[position % mColors.length]));

        if (position == selectedColor) {
            holder.colorBorder.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the border's space, so every swatch stays the same size.
            holder.colorBorder.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(view -> {
            selectedColor = holder.getAdapterPosition();
            // Rebinding every row hides the old border and shows the new one.
            notifyDataSetChanged();
            sticker_view.setBackgroundColor(Color.parseColor(mColors[position % mColors.length]));
        });
    }

    @Override
    public int getItemCount() {
        // The palette length is not used here, so a list longer than 48 items repeats colors.
        return mainmodels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View color;
        View colorBorder;

        public ViewHolder(View view1) {
            super(view1);

            color = view1.findViewById(R.id.color);
            colorBorder = view1.findViewById(R.id.colorBorder);

        }
    }
}
