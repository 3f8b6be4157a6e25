/*
 * Shows saved images in a RecyclerView, loading each SaveModelClass item's URI into an image view
 * with Glide. Tapping an image opens Expand_Save_image and passes that URI as the "Imageurl"
 * string extra. The list is read on every bind and count call.
 */
package com.zalvono.collagemaker;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class Saveadapter extends RecyclerView.Adapter<Saveadapter.ViewHolder> {

    private ArrayList<SaveModelClass> list;
    private Context context;
    private LayoutInflater inflater;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView statusImage;

        public ViewHolder(View view) {
            super(view);
            statusImage = view.findViewById(R.id.statusImage);
        }
    }

    public Saveadapter(ArrayList<SaveModelClass> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Saveadapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // The inflater is created lazily from the first parent's context and reused for every
        // later view holder.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        return new ViewHolder(this.inflater.inflate(R.layout.save_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final SaveModelClass item = this.list.get(position);
        Glide.with(this.context).load(item.getUri()).into(holder.statusImage);

        // A new listener replaces the old one on every bind, so a recycled holder always opens the
        // item it currently shows.
        holder.statusImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Expand_Save_image.class);
                // The viewer activity reads the URI back as a string under this key.
                intent.putExtra("Imageurl", item.getUri().toString());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
