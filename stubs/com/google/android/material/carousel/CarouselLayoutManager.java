/* Stand-in for material's CarouselLayoutManager (not in material 1.4.0); refreshKeylineState(), run by
 * MultiTaskRunnable case 10, lays the items out again. */
package com.google.android.material.carousel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void refreshKeylineState() {
        requestLayout();
    }
}
