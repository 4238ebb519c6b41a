/* Stand-in for AndroidX RecyclerView.Adapter under an obfuscated name, whose view holders are
 * RecyclerViewHolder and whose onCreateViewHolder takes only the parent RecyclerView; the public
 * onCreateViewHolder(ViewGroup, int) hands on to it. */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }
}
