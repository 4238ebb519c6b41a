/*
 * Holds a NotesFragment, fixed at construction, for code that needs the owning fragment.
 */
package sound.recorder.ui;

public final class OwnerRef {
    public final NotesFragment owner;

    public OwnerRef(NotesFragment notesFragment) {
        this.owner = notesFragment;
    }
}
