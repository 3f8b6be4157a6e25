/*
 * Shows a fixed list of Unicode code points as emoji text in a five-column grid inside a dialog
 * pinned to the bottom of the window. Each cell is a TextView built in code and filled by turning
 * its code point into a String. Tapping a cell passes that text to mEmojiListener if one is set,
 * and then dismisses the dialog. Close and Done only dismiss, because each choice has already been
 * delivered at tap time.
 */
package com.zalvono.collagemaker.photoeditor;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvono.collagemaker.R;

/**
 * Bottom sheet listing emoji characters; a tap hands the emoji's text to the listener and closes
 * the sheet.
 */
public class EmojiBSFragment extends AppCompatDialogFragment {

    /**
     * Each entry is one code point; Character.toChars turns values above 0xFFFF, such as 0x1F600,
     * into a two-char surrogate pair, and values like 0x270C into a single char. Array order is
     * grid order.
     */
    private static final int[] EMOJI_CODE_POINTS = {
            0x1F600, 0x1F602, 0x1F603, 0x1F604, 0x1F609, 0x1F60A, 0x1F60D, 0x1F618, 0x1F61C, 0x1F60E,
            0x1F914, 0x1F62E, 0x1F622, 0x1F621, 0x1F631, 0x1F634, 0x1F607, 0x1F920, 0x1F973, 0x1F929,
            0x1F44D, 0x1F44F, 0x1F64F, 0x1F44B, 0x270C, 0x1F4AA, 0x2764, 0x1F494, 0x1F525, 0x2B50,
            0x1F31F, 0x1F308, 0x2600, 0x1F319, 0x1F338, 0x1F339, 0x1F340, 0x1F382, 0x1F381, 0x1F388,
            0x1F389, 0x1F451, 0x1F48E, 0x1F436, 0x1F431, 0x1F98B, 0x1F34E, 0x1F355, 0x26BD, 0x1F3B5};

    /**
     * Looked up on each tap; while it is null, a tap only closes the sheet.
     */
    private EmojiListener mEmojiListener;

    public interface EmojiListener {
        /**
         * The string holds exactly one code point, one or two UTF-16 chars long, with nothing
         * appended to it.
         */
        void onEmojiClick(String emojiUnicode);
    }

    public void setEmojiListener(EmojiListener emojiListener) {
        mEmojiListener = emojiListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sticker_emoji_dialog, container, false);
        RecyclerView rvEmoji = view.findViewById(R.id.rvEmoji);
        // Five columns over the 50 entries give ten full rows.
        rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rvEmoji.setAdapter(new EmojiAdapter());
        // Both buttons only close the sheet; nothing is pending, since each tap already delivers
        // its emoji.
        view.findViewById(R.id.txtClose).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.txtDone).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both the dialog and its window can be null, for example when the fragment is not shown
        // as a dialog, so both are checked.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER);
            // The size is given in sp, so the glyphs scale with the user's font-size setting.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            // 8dp converted to pixels, e.g. 24px on each side at density 3.0.
            int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(new String(Character.toChars(EMOJI_CODE_POINTS[position])));
            holder.itemView.setOnClickListener(v -> {
                if (mEmojiListener != null) {
                    // The listener gets the text of the clicked view itself, i.e. whatever was
                    // last bound into that cell, not a value looked up by position.
                    mEmojiListener.onEmojiClick(((TextView) v).getText().toString());
                }
                // Runs whether or not a listener is set, so every tap closes the sheet.
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            // The cell count follows the array length, so editing the array is enough to change
            // the grid.
            return EMOJI_CODE_POINTS.length;
        }
    }
}
