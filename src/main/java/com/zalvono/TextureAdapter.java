package com.zalvono;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvono.collagemaker.BackgroundModel;
import com.zalvono.collagemaker.R;
import com.bumptech.glide.Glide;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

/**
 * Grid of texture background thumbnails. Tapping one sets the drawable at the same
 * index in icons as the StickerView background.
 */
public class TextureAdapter extends RecyclerView.Adapter<TextureAdapter.ViewHolder> {
    /**
     * Row position indexes this array, so the list must follow the same order and hold at most
     * these 13 entries.
     */
    int icons[] = {R.drawable.texture1, R.drawable.texture2, R.drawable.texture3, R.drawable.texture4,
            R.drawable.texture5, R.drawable.texture6, R.drawable.texture7, R.drawable.texture8,
            R.drawable.texture9, R.drawable.texture10, R.drawable.texture11, R.drawable.texture12,
            R.drawable.texture13};
    Context context;
    StickerView stickerView;
    ArrayList<BackgroundModel> texturebackground;

    /**
     * Keeps the caller's list reference, so later changes to that list show up here after a notify
     * call.
     */
    public TextureAdapter(Context context, ArrayList<BackgroundModel> Mainmodel, StickerView stickerView) {
        this.context = context;
        texturebackground = Mainmodel;
        this.stickerView = stickerView;

    }

    @NonNull
    @Override
    public TextureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TextureAdapter.ViewHolder holder, int position) {
        try {
            BackgroundModel Mainmodel = texturebackground.get(position);
            Glide.with(holder.itemView).asBitmap().load(Mainmodel.imageId).into(holder.imageView);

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
        return texturebackground.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);

        }
    }
}
