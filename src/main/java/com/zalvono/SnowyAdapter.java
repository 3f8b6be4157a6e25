/*
 * Shows background thumbnails in a RecyclerView and, on tap, sets the sticker view's background
 * from a fixed array of snowy drawables. Each row's thumbnail is loaded from the model's imageId
 * with Glide. The background set on tap is taken from icons at the tapped position, so both must
 * list the backgrounds in the same order.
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

public class SnowyAdapter extends RecyclerView.Adapter<SnowyAdapter.ViewHolder> {
    /**
     * Thirteen entries, so a tap on positions 0 to 12 sets snowy1 to snowy13.
     */
    int icons[] = {R.drawable.snowy1, R.drawable.snowy2
            , R.drawable.snowy3, R.drawable.snowy4, R.drawable.snowy5, R.drawable.snowy6,
            R.drawable.snowy7,R.drawable.snowy8,R.drawable.snowy9,R.drawable.snowy10,
            R.drawable.snowy11,R.drawable.snowy12,R.drawable.snowy13};
    Context context;
    StickerView stickerView;
    private int selectedColor = 0;
    ArrayList<BackgroundModel> Snowybackgrounds;

    public SnowyAdapter(Context context, ArrayList<Mainmodel> mainmodels) {
    }

    /**
     * The list is kept by reference, so later edits show only once the caller notifies the
     * adapter.
     */
    public SnowyAdapter(Context context, ArrayList<BackgroundModel> backgrounds, StickerView stickerView) {
        this.context = context;
        Snowybackgrounds = backgrounds;
        this.stickerView = stickerView;

    }

    @NonNull
    @Override
    public SnowyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SnowyAdapter.ViewHolder holder, int position) {
        try {
            BackgroundModel background = Snowybackgrounds.get(position);
            // Loading into the row's image view binds the request to it, so a recycled row drops
            // its earlier load.
            Glide.with(holder.itemView).asBitmap().load(background.imageId).into(holder.imageView);

                holder.imageView.setOnClickListener(view -> {
                    // The position is read at click time rather than at bind, keeping it right
                    // after rows move. For example, a tap on the first row gives position 0 and
                    // sets snowy1.
                    stickerView.setBackgroundResource(icons[holder.getAbsoluteAdapterPosition()]);
                });

        } catch (Exception e) {
            // A bind error is printed and the row stays unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the model list, not icons.
        return Snowybackgrounds.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);

        }
    }
}
