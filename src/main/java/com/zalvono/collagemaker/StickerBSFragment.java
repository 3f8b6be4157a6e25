/*
 * Shows the sticker drawables in a three-column grid inside a dialog pinned to the bottom of the
 * window. The grid cells are plain ImageViews built in code. Tapping one decodes that drawable
 * into a new Bitmap, passes it to mStickerListener if one is set, and dismisses the dialog either
 * way. Because each pick is delivered at tap time, Close and Done only dismiss.
 */
package com.zalvono.collagemaker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Bottom sheet listing the app's stickers; a tap hands the sticker to the listener as a Bitmap
 * and closes the sheet.
 */
public class StickerBSFragment extends AppCompatDialogFragment {

    /**
     * Array order is grid order: a cell's adapter position indexes this array, and getItemCount
     * returns its length, so adding an id adds a cell.
     */
    private static final int[] STICKERS = {R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3};

    /**
     * Read at tap time, so it may be set at any point before a tap; if it is still null, a tap
     * just closes the sheet.
     */
    private StickerListener mStickerListener;

    public interface StickerListener {
        /**
         * Called with a freshly decoded Bitmap on every tap, so the same sticker tapped twice
         * gives two separate bitmaps.
         */
        void onStickerClick(Bitmap bitmap);

        /** Hook for a listener that wants to know the editor it serves; nothing by default. */
        default void setStickerListener(Add_Martial_Activity addMartialActivity) {
        }
    }

    public void setStickerListener(StickerListener stickerListener) {
        mStickerListener = stickerListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sticker_emoji_dialog, container, false);
        RecyclerView rvEmoji = view.findViewById(R.id.rvEmoji);
        rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvEmoji.setAdapter(new StickerAdapter());
        // Neither button commits anything; any choice has already been sent when the cell was
        // tapped.
        view.findViewById(R.id.txtClose).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.txtDone).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and the window can be
        // null too, so both are checked before laying it out.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            // Full screen width, with the height wrapping the grid, makes a bottom strip rather
            // than a centred box.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // 96dp converted to pixels, e.g. at density 2.0 it gives 192px; the padding below is
            // size/8, so 24px on each side.
            int size = (int) (96 * parent.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setPadding(size / 8, size / 8, size / 8, size / 8);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageResource(STICKERS[position]);
            holder.itemView.setOnClickListener(v -> {
                if (mStickerListener != null) {
                    // The position is read when the click happens, not captured at bind time, so a
                    // cell that was rebound or moved still maps to the correct sticker.
                    int sticker = STICKERS[holder.getAdapterPosition()];
                    mStickerListener.onStickerClick(BitmapFactory.decodeResource(getResources(), sticker));
                }
                // Runs even when no listener is set, so a tap always closes the sheet.
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return STICKERS.length;
        }
    }
}
