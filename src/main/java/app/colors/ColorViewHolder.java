package app.colors;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import zensabex.music.android.virtual.R;

/**
 * One swatch of the palette. Tapping it makes its colour the adapter's chosen colour (the one the
 * OK button saves) and moves the check mark there. The adapter's margins are applied to the button
 * and, when the adapter has a mark icon, it is shown over the swatch that carries the check mark.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final Button colorButton;
    public final ImageView markView;

    public ColorViewHolder(ColorAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.colorButton = itemView.findViewById(R.id.palette_button);
        this.markView = itemView.findViewById(R.id.palette_mark);
        // Margins change only when the params support them and at least one adapter padding is
        // non-zero. Otherwise the layout's own margins stay.
        ViewGroup.LayoutParams params = colorButton.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams
                && (adapter.paddingStart != 0 || adapter.paddingTop != 0 || adapter.paddingEnd != 0
                        || adapter.paddingBottom != 0)) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(adapter.paddingStart, adapter.paddingTop,
                    adapter.paddingEnd, adapter.paddingBottom);
            colorButton.setLayoutParams(params);
        }
        // With a zero iconRes the mark view keeps whatever image it was inflated with.
        if (adapter.iconRes != 0) {
            markView.setImageResource(adapter.iconRes);
        }
        // The adapter writes the check mark as the button text when it binds a chosen swatch.
        colorButton.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The mark shows only for non-empty text with an icon set. GONE hides it without
                // leaving a gap.
                boolean marked = s.length() > 0 && ColorViewHolder.this.adapter.iconRes != 0;
                markView.setVisibility(marked ? View.VISIBLE : View.GONE);
            }
        });
        colorButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // NO_POSITION means the holder is no longer bound to an item, so the click is ignored.
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int previous = adapter.selectedPosition;
        // -1 means nothing is chosen yet. The size check skips an index past the end of the list,
        // and re-tapping the same swatch clears nothing.
        if (previous != -1 && previous != position && previous < adapter.colors.size()) {
            ((ColorItem) adapter.colors.get(previous)).selected = false;
            adapter.notifyItemChanged(previous);
        }
        adapter.selectedPosition = position;
        // The button's tag must be an Integer, or the cast throws ClassCastException.
        adapter.backgroundColor = (Integer) view.getTag();
        ((ColorItem) adapter.colors.get(position)).selected = true;
        // Notifying rebinds this swatch, so the adapter can write the check mark that shows the
        // mark view.
        adapter.notifyItemChanged(position);
    }
}
