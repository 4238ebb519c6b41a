/*
 * Supplies color swatch buttons to a RecyclerView from a list of ColorItem entries.
 * onCreateViewHolder inflates one palette item view per holder, and onBindViewHolder fills the
 * button at a position with that item's color. It shows a check mark only when the item is flagged
 * selected, in a color that contrasts with the swatch unless a fixed text color is set. The list
 * is stored as passed, so edits to its entries show on the next bind.
 */
package app.colors;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import zensabex.music.android.virtual.R;

public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int backgroundColor;
    public final int textColorOverride;
    public int columnsLandscape;
    public int columns;
    public int shape;
    public int highlightMode;
    public final int noneColorB;
    public final int noneColorA;
    public int selectedPosition = -1;
    public int pickerMode;
    /** Margins of each swatch button, in pixels. */
    public int paddingStart;
    public int paddingTop;
    public int paddingEnd;
    public int paddingBottom;
    /** Mark drawn over the chosen swatch; 0 for none. */
    public int iconRes;
    public final ArrayList colors;
    
    public ColorAdapter(ArrayList colors) {
        // -1 here means no override, so onBindViewHolder keeps the brightness-based mark color.
        this.textColorOverride = -1;
        this.columns = 3;
        this.columnsLandscape = 3;
        this.noneColorA = -1;
        this.noneColorB = -1;
        this.colors = colors;
    }
    
    @Override
    public final int getItemCount() {
        return this.colors.size();
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder viewHolder = (ColorViewHolder)holder;
        int color = ((ColorItem)this.colors.get(position)).color;
        // light swatches get a black mark, dark ones a white mark
        final int brightness = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
        int textColor = Color.WHITE;
        if (brightness >= 192) {
            textColor = -16777216;
        }
        boolean selected = ((ColorItem)this.colors.get(position)).selected;
        Button button = viewHolder.colorButton;
        if (selected) {
            // Older platforms get the check mark as a literal character and newer ones parse it
            // from an HTML entity. Unselected buttons have their text cleared because a recycled
            // view may still show an earlier mark.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
                button.setText("\u2714");
            } else {
                button.setText(Html.fromHtml("&#x2713;"));
            }
        } else {
            button.setText("");
        }
        if (this.textColorOverride != -1) {
            textColor = this.textColorOverride;
        }
        button.setTextColor(textColor);
        if (this.highlightMode != 0) {
            button.setBackgroundColor(color);
        } else {
            button.setBackgroundColor(color);
        }
        // The button carries its swatch color as its tag, so the color can be read back from the
        // view alone.
        button.setTag(Integer.valueOf(color));
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the view itself; the parent is still
        // passed so layout parameters are generated from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.palette_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ColorViewHolder(this, view);
    }
}
