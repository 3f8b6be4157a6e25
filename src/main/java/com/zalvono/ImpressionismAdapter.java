/*
 * Shows background thumbnails in a RecyclerView and, on tap, sets the sticker view's background
 * from a fixed array of impression drawables. Each row's thumbnail comes from the model's imageId
 * through Glide. The applied background comes from icons at the same position, so the list order
 * and the icons order must line up.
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

public class ImpressionismAdapter extends RecyclerView.Adapter<ImpressionismAdapter.ViewHolder> {
    /**
     * Looked up by the tapped position: eight entries, so positions 0 to 7 map to impression1 to
     * impression8.
     */
    protected int icons[] = {R.drawable.impression1, R.drawable.impression2
            , R.drawable.impression3, R.drawable.impression4, R.drawable.impression5, R.drawable.impression6,
            R.drawable.impression7,R.drawable.impression8};
    Context context;
    StickerView stickerView;
    private int selectedColor = 0;
    ArrayList<BackgroundModel> impressionbackgrounds;

    public ImpressionismAdapter(Context context, ArrayList<Mainmodel> mainmodels) {
    }

    /**
     * The list is kept by reference, and later changes show only after the caller notifies the
     * adapter.
     */
    public ImpressionismAdapter(Context context, ArrayList<BackgroundModel> backgrounds, StickerView stickerView) {
        this.context = context;
        impressionbackgrounds = backgrounds;
        this.stickerView = stickerView;

    }

    @NonNull
    @Override
    public ImpressionismAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImpressionismAdapter.ViewHolder holder, int position) {
        try {
            BackgroundModel background = impressionbackgrounds.get(position);
            // Loading into the image view ties the request to that view, so a rebind of a recycled
            // row replaces the earlier load.
            Glide.with(holder.itemView).asBitmap().load(background.imageId).into(holder.imageView);

                holder.imageView.setOnClickListener(view -> {
                    // The position is read at click time rather than captured at bind, so it stays
                    // correct after rows move. For example, a tap on the third row yields position
                    // 2, which sets impression3.
                    stickerView.setBackgroundResource(icons[holder.getAbsoluteAdapterPosition()]);
                });

        } catch (Exception e) {
            // An error while binding is printed and the row keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the model list, not icons.
        return impressionbackgrounds.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);

        }
    }
}
