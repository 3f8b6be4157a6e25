/*
 * Supplies pages to a card slider, one page per Mainbutton in the list. Each page is inflated from
 * item_page and shows that button's icon drawable. The page count follows the list size, and
 * bindVH looks up the item by position.
 */
package com.zalvono.collagemaker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderAdapter;

import java.util.ArrayList;

public class MovieAdapter extends CardSliderAdapter<MovieAdapter.MovieViewHolder> {
    Context context;
    /**
     * Stored as passed in, so later changes to this list change what the slider shows once it
     * redraws.
     */
    private final ArrayList<Mainbutton> mainButtons;

    public MovieAdapter(Context context, ArrayList<Mainbutton> mainButtons) {
        this.mainButtons = mainButtons;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mainButtons.size();
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page, parent, false);
        return new MovieViewHolder(inflate);
    }

    @Override
    public void bindVH(@NonNull MovieAdapter.MovieViewHolder holder, int position) {

        // position runs from 0 to getItemCount() - 1, so it indexes mainButtons directly.
        Mainbutton mainbutton = mainButtons.get(position);


        holder.iv_main.setImageResource(mainbutton.getIcon());


    }


    /**
     * Finds the image and card views once per inflated page, so rebinding does not search the view
     * tree again.
     */
    static class MovieViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_main;
        CardView cardView;

        public MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_main = itemView.findViewById(R.id.iv_main);

            cardView = itemView.findViewById(R.id.cardview);
        }

    }
}
