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
 * Grid of pattern background thumbnails. Tapping one sets the drawable at the same
 * index in icons as the StickerView background.
 */
public class PatternAdapter extends RecyclerView.Adapter<PatternAdapter.ViewHolder> {
    /**
     * Row position indexes this array, so the list must follow the same order and hold at most
     * these 13 entries.
     */
    int icons[] = {R.drawable.pattern1, R.drawable.pattern2, R.drawable.pattern3, R.drawable.pattern4,
            R.drawable.pattern5, R.drawable.pattern6, R.drawable.pattern7, R.drawable.pattern8,
            R.drawable.pattern9, R.drawable.pattern10, R.drawable.pattern11, R.drawable.pattern12,
            R.drawable.pattern13};
    Context context;
    StickerView stickerView;
    ArrayList<BackgroundModel> patternbackground;

    /**
     * Keeps the caller's list reference, so later changes to that list show up here after a notify
     * call.
     */
    public PatternAdapter(Context context, ArrayList<BackgroundModel> Mainmodel, StickerView stickerView) {
        this.context = context;
        patternbackground = Mainmodel;
        this.stickerView = stickerView;

    }

    @NonNull
    @Override
    public PatternAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PatternAdapter.ViewHolder holder, int position) {
        try {
            BackgroundModel Mainmodel = patternbackground.get(position);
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
        return patternbackground.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);

        }
    }
}
