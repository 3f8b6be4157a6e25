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
 * Grid of birthday background thumbnails. Tapping one sets the drawable at the same
 * index in icons as the StickerView background.
 */
public class BirthdayAdapter extends RecyclerView.Adapter<BirthdayAdapter.ViewHolder> {
    /**
     * Row position indexes this array, so the list must follow the same order and hold at most
     * these 9 entries.
     */
    int icons[] = {R.drawable.birthday1, R.drawable.birthday2, R.drawable.birthday3, R.drawable.birthday4,
            R.drawable.birthday5, R.drawable.birthday6, R.drawable.birthday7, R.drawable.birthday8,
            R.drawable.birthday9};
    Context context;
    StickerView stickerView;
    ArrayList<BackgroundModel> birthdaybackgrounds;

    /**
     * Keeps the caller's list reference, so later changes to that list show up here after a notify
     * call.
     */
    public BirthdayAdapter(Context context, ArrayList<BackgroundModel> Mainmodel, StickerView stickerView) {
        this.context = context;
        birthdaybackgrounds = Mainmodel;
        this.stickerView = stickerView;

    }

    @NonNull
    @Override
    public BirthdayAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BirthdayAdapter.ViewHolder holder, int position) {
        try {
            BackgroundModel Mainmodel = birthdaybackgrounds.get(position);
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
        return birthdaybackgrounds.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);

        }
    }
}
