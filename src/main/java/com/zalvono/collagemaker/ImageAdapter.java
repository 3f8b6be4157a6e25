package com.zalvono.collagemaker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

/**
 * Grid of wall background thumbnails. Tapping one sets the drawable at the same
 * index in icons as the StickerView background.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    /**
     * Row position indexes this array, so the list must follow the same order and hold at most
     * these 8 entries.
     */
    int icons[] = {R.drawable.wall1, R.drawable.wall2, R.drawable.wall3, R.drawable.wall4,
            R.drawable.wall5, R.drawable.wall6, R.drawable.wall7, R.drawable.wall8};
    Context context;
    StickerView stickerView;
    ArrayList<BackgroundModel> backgroundModels;

    /**
     * Keeps the caller's list reference, so later changes to that list show up here after a notify
     * call.
     */
    public ImageAdapter(Context context, ArrayList<BackgroundModel> backgrounds, StickerView stickerView) {
        this.context = context;
        backgroundModels = backgrounds;
        this.stickerView = stickerView;

    }

    @NonNull
    @Override
    public ImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageAdapter.ViewHolder holder, int position) {
        try {
            BackgroundModel background = backgroundModels.get(position);
            Glide.with(holder.itemView).asBitmap().load(background.imageId).into(holder.imageView);

                // The position is read when the tap happens rather than at bind time, so it
                // follows rows that moved after binding.
                holder.imageView.setOnClickListener(view -> {
                    stickerView.setBackgroundResource(icons[holder.getAbsoluteAdapterPosition()]);
                });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return backgroundModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);

        }
    }
}
