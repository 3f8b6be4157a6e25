/*
 * Shows background thumbnails in a RecyclerView and, on tap, sets the sticker view's background
 * from a fixed array of magazine drawables. Thumbnails are loaded from each model's imageId via
 * Glide. The background applied on tap is taken from icons at the same position, so the list order
 * and the icons order must correspond.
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

public class MagzineAdapter extends RecyclerView.Adapter<MagzineAdapter.ViewHolder> {
    /**
     * Ten entries: a tap on positions 0 to 9 sets magzine1 to magzine10.
     */
    int icons[] = {R.drawable.magzine1, R.drawable.magzine2
            , R.drawable.magzine3, R.drawable.magzine4, R.drawable.magzine5, R.drawable.magzine6,
            R.drawable.magzine7,R.drawable.magzine8,R.drawable.magzine9,R.drawable.magzine10};
    Context context;
    StickerView stickerView;
    private int selectedColor = 0;
    ArrayList<BackgroundModel> Framebackgrounds;

    public MagzineAdapter(Context context, ArrayList<Mainmodel> mainmodels) {
    }

    /**
     * The list is stored by reference, and the adapter reflects changes only after the caller
     * notifies it.
     */
    public MagzineAdapter(Context context, ArrayList<BackgroundModel> backgrounds, StickerView stickerView) {
        this.context = context;
        Framebackgrounds = backgrounds;
        this.stickerView = stickerView;

    }

    @NonNull
    @Override
    public MagzineAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MagzineAdapter.ViewHolder holder, int position) {
        try {
            BackgroundModel background = Framebackgrounds.get(position);
            // The load targets the row's image view, so rebinding a recycled row replaces its
            // earlier request.
            Glide.with(holder.itemView).asBitmap().load(background.imageId).into(holder.imageView);

                holder.imageView.setOnClickListener(view -> {
                    // The position is taken at click time, so moved rows still map correctly. For
                    // example, a tap on the tenth row gives position 9, which applies magzine10.
                    stickerView.setBackgroundResource(icons[holder.getAbsoluteAdapterPosition()]);
                });

        } catch (Exception e) {
            // A bind error is printed and the row is left as it was.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the model list, not icons.
        return Framebackgrounds.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);

        }
    }
}
