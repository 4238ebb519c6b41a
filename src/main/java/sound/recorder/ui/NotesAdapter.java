/*
 * Shows every note of the owner's list in a row and sends row taps back to that owner. The count
 * and each bind read ownerRef.owner.notes live, so the owner changes that list and then notifies
 * the adapter. Holders are inner classes and reach the same ownerRef.
 */
package sound.recorder.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.Note;

import zensabex.music.android.virtual.R;

/**
 * Lists the notes of a NotesFragment (its own list, not a copy); tapping a row opens that note's
 * options.
 */
public final class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteViewHolder> {
    public final OwnerRef ownerRef;

    public NotesAdapter(OwnerRef ownerRef) {
        this.ownerRef = ownerRef;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the live list, so rows added or removed appear only after
        // a notify call.
        return ownerRef.owner.notes.size();
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        // position runs from 0 to size minus one, as supplied by the RecyclerView for the current
        // list.
        Note note = ownerRef.owner.notes.get(position);
        holder.titleView.setText(note.title);
        holder.contentView.setText(note.content);
    }

    /** One note row. */
    public final class NoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final TextView contentView;

        public NoteViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvNoteTitle);
            contentView = itemView.findViewById(R.id.tvNoteContent);
            // Each holder registers itself once and is reused across rebinds; the note is found
            // from the position at click time.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // This is NO_POSITION when the row was removed, or the data changed before the next
            // layout pass. The check drops such taps instead of passing -1 on.
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                ownerRef.owner.showNoteOptions(position);
            }
        }
    }
}
