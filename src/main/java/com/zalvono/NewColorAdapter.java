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
 * Grid of colour background thumbnails. Tapping one sets the drawable at the same
 * index in icons as the StickerView background.
 */
public class NewColorAdapter extends RecyclerView.Adapter<NewColorAdapter.ViewHolder> {
    /**
     * Row position indexes this array, so the list must follow the same order and hold at most
     * these 45 entries.
     */
    int icons[] = {R.drawable.color1, R.drawable.color2, R.drawable.color3, R.drawable.color4,
            R.drawable.color5, R.drawable.color6, R.drawable.color7, R.drawable.color8,
            R.drawable.color9, R.drawable.color10, R.drawable.color11, R.drawable.color12,
            R.drawable.color13, R.drawable.color14, R.drawable.color15, R.drawable.color16,
            R.drawable.color17, R.drawable.color18, R.drawable.color19, R.drawable.color20,
            R.drawable.color21, R.drawable.color22, R.drawable.color23, R.drawable.color24,
            R.drawable.color25, R.drawable.color26, R.drawable.color27, R.drawable.color28,
            R.drawable.color29, R.drawable.color30, R.drawable.color31, R.drawable.color32,
            R.drawable.color33, R.drawable.color34, R.drawable.color35, R.drawable.color36,
            R.drawable.color37, R.drawable.color38, R.drawable.color39, R.drawable.color40,
            R.drawable.color41, R.drawable.color42, R.drawable.color43, R.drawable.color44,
            R.drawable.color45};
    Context context;
    StickerView stickerView;
    ArrayList<BackgroundModel> ColorModels;

    /**
     * Keeps the caller's list reference, so later changes to that list show up here after a notify
     * call.
     */
    public NewColorAdapter(Context context, ArrayList<BackgroundModel> Mainmodel, StickerView stickerView) {
        this.context = context;
        ColorModels = Mainmodel;
        this.stickerView = stickerView;

    }

    @NonNull
    @Override
    public NewColorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewColorAdapter.ViewHolder holder, int position) {
        try {
            BackgroundModel Mainmodel = ColorModels.get(position);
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
        return ColorModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);

        }
    }
}
