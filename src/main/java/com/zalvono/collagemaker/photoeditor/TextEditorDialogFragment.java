/*
 * Shows a full-screen dialog with a text field and a horizontal row of colour swatches. A static
 * show() packs the starting text and colour into the fragment arguments, and onCreateView reads
 * them back into the field and into mColorCode. Each swatch tap overwrites mColorCode and the
 * field's text colour. On Done, the current text and mColorCode go to whatever listener
 * setOnTextEditorListener stored, and the dialog closes either way. The listener lives in a plain
 * field rather than in the arguments, so it is set on the fragment that show() returns.
 */
package com.zalvono.collagemaker.photoeditor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvono.collagemaker.R;

/**
 * Full-screen dialog to type a text and pick its colour; Done hands both to the listener unless
 * the text is empty.
 */
public class TextEditorDialogFragment extends AppCompatDialogFragment {

    /**
     * Used as the fragment manager tag when the dialog is shown.
     */
    public static final String TAG = TextEditorDialogFragment.class.getSimpleName();
    private static final String EXTRA_INPUT_TEXT = "extra_input_text";
    private static final String EXTRA_COLOR_CODE = "extra_color_code";
    /**
     * Colour resource ids in swatch order. Adapter position i shows COLORS[i], and getItemCount
     * returns this length, which is 12.
     */
    private static final int[] COLORS = {R.color.black, R.color.white, R.color.red_color_picker,
            R.color.red_orange_color_picker, R.color.orange_color_picker, R.color.yellow_color_picker,
            R.color.yellow_green_color_picker, R.color.green_color_picker, R.color.sky_blue_color_picker,
            R.color.blue_color_picker, R.color.violet_color_picker, R.color.brown_color_picker};

    private EditText mAddTextEditText;
    /**
     * Holds a packed ARGB colour, not a resource id. It is compared directly with each swatch's
     * resolved colour to decide where the border goes.
     */
    private int mColorCode;
    private TextEditorListener mTextEditorListener;

    public interface TextEditorListener {
        void onDone(String inputText, int colorCode);
    }

    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity) {
        // Starts with no text and black, so pressing Done without typing reports nothing to the
        // listener.
        return show(appCompatActivity, "", Color.BLACK);
    }

    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity,
                                                @NonNull String inputText, int colorCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        // The transaction commits through the fragment manager, so the view is built later. That
        // still leaves time to call setOnTextEditorListener on the returned fragment.
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    public void setOnTextEditorListener(TextEditorListener textEditorListener) {
        mTextEditorListener = textEditorListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Filling both dimensions and clearing the window background lets the layout cover the
            // screen without a dialog frame around it.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Asks for the keyboard as the window appears, which pairs with requestFocus on the
            // text field below.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_text_dialog, container, false);
        // requireArguments throws if the fragment was created without arguments, so the fragment
        // is expected to be opened through a show() overload.
        Bundle args = requireArguments();
        mColorCode = args.getInt(EXTRA_COLOR_CODE);
        mAddTextEditText = view.findViewById(R.id.add_text_edit_text);
        mAddTextEditText.setText(args.getString(EXTRA_INPUT_TEXT));
        mAddTextEditText.setTextColor(mColorCode);
        mAddTextEditText.requestFocus();

        RecyclerView colorPicker = view.findViewById(R.id.add_text_color_picker_recycler_view);
        colorPicker.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        colorPicker.setAdapter(new ColorAdapter());

        view.findViewById(R.id.add_text_done_tv).setOnClickListener(v -> {
            String inputText = mAddTextEditText.getText().toString();
            // Empty text is dropped. Opening with "" and pressing Done at once calls no listener,
            // but the dialog still dismisses. A null listener also just dismisses.
            if (!inputText.isEmpty() && mTextEditorListener != null) {
                mTextEditorListener.onDone(inputText, mColorCode);
            }
            dismiss();
        });
        return view;
    }

    /**
     * An inner rather than static class, so each bind can read and write the fragment's mColorCode
     * and text field.
     */
    private class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_picker_item_list, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
            // wrap the inflated swatch.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int color = ContextCompat.getColor(holder.itemView.getContext(), COLORS[position]);
            holder.itemView.findViewById(R.id.color_picker_view).setBackgroundColor(color);
            // Only a swatch whose resolved colour equals mColorCode shows its border. A colour
            // passed to show() that matches no entry leaves every border hidden.
            holder.itemView.findViewById(R.id.colorBorder).setVisibility(color == mColorCode ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                mColorCode = color;
                mAddTextEditText.setTextColor(color);
                // Rebinding every item moves the border from the previously chosen swatch to this
                // one.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return COLORS.length;
        }
    }
}
