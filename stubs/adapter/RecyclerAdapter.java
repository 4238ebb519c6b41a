/* Stand-in for AndroidX RecyclerView.Adapter under an obfuscated name (the notes list's adapter
 * type). */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
