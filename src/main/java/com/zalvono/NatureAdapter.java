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
 * Grid of nature background thumbnails. Tapping one sets the drawable at the same
 * index in icons as the StickerView background.
 */
public class NatureAdapter extends RecyclerView.Adapter<NatureAdapter.ViewHolder> {
    /**
     * Row position indexes this array, so the list must follow the same order and hold at most
     * these 13 entries.
     */
    int icons[] = {R.drawable.nature1, R.drawable.nature2, R.drawable.nature3, R.drawable.nature4,
            R.drawable.nature5, R.drawable.nature6, R.drawable.nature7, R.drawable.natutre8,
            R.drawable.nature9, R.drawable.nature10, R.drawable.nature11, R.drawable.nature12,
            R.drawable.nature13};
    Context context;
    StickerView stickerView;
    ArrayList<BackgroundModel> naturebackground;

    /**
     * Keeps the caller's list reference, so later changes to that list show up here after a notify
     * call.
     */
    public NatureAdapter(Context context, ArrayList<BackgroundModel> Mainmodel, StickerView stickerView) {
        this.context = context;
        naturebackground = Mainmodel;
        this.stickerView = stickerView;

    }

    @NonNull
    @Override
    public NatureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NatureAdapter.ViewHolder holder, int position) {
        try {
            BackgroundModel Mainmodel = naturebackground.get(position);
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
        return naturebackground.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);

        }
    }
}
