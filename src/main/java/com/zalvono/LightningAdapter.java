/*
 * Shows background thumbnails in a RecyclerView and, on tap, sets the sticker view's background
 * from a fixed array of lightning drawables. Each row's thumbnail is loaded from the model's
 * imageId with Glide. The applied background is taken from icons at the tapped position, so the
 * list order must match the icons order.
 */
package com.zalvono;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvono.collagemaker.BackgroundModel;
import com.zalvono.collagemaker.Mainmodel;
import com.zalvono.collagemaker.R;
import com.bumptech.glide.Glide;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

public class LightningAdapter extends RecyclerView.Adapter<LightningAdapter.ViewHolder> {
    /**
     * Eleven entries, so positions 0 to 10 map to lightning1 to lightning11 when a row is tapped.
     */
    int icons[] = {R.drawable.lightning1, R.drawable.lightning2
            , R.drawable.lightning3, R.drawable.lightning4, R.drawable.lightning5, R.drawable.lightning6,
            R.drawable.lightning7, R.drawable.lightning8, R.drawable.lightning9, R.drawable.lightning10,
            R.drawable.lightning11};
    Context context;
    StickerView stickerView;
    private int selectedColor = 0;
    ArrayList<BackgroundModel> lightingbackground;

    public LightningAdapter(Context context, ArrayList<Mainmodel> mainmodels) {
    }

    /**
     * The list is kept by reference, and later changes appear only after the caller notifies the
     * adapter.
     */
    public LightningAdapter(Context context, ArrayList<BackgroundModel> backgrounds, StickerView stickerView) {
        this.context = context;
        lightingbackground = backgrounds;
        this.stickerView = stickerView;

    }

    @NonNull
    @Override
    public LightningAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LightningAdapter.ViewHolder holder, int position) {
        try {
            BackgroundModel background = lightingbackground.get(position);
            // Loading into the row's image view ties the request to it, so a recycled row's older
            // load is replaced.
            Glide.with(holder.itemView).asBitmap().load(background.imageId).into(holder.imageView);

                holder.imageView.setOnClickListener(view -> {
                    // The position is read when the click happens, not at bind, so it stays
                    // correct after rows move. For example, a tap on the fifth row gives position
                    // 4 and sets lightning5.
                    stickerView.setBackgroundResource(icons[holder.getAbsoluteAdapterPosition()]);
                });

        } catch (Exception e) {
            // An error during binding is printed, and the row keeps its previous content.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the model list, not from icons.
        return lightingbackground.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);

        }
    }
}
