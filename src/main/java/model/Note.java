package model;

/** One row of the notes table: its id, title and text. */
public final class Note {
    /**
     * id is the row's primary key; updateNote finds the row by it.
     */
    public final int id;
    public final String title;
    public final String content;

    public Note(int id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }
}
