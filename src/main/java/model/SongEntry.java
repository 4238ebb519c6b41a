package model;

/**
 * One audio file of the device's media store: the title the song list shows and the file path it
 * plays.
 */
public final class SongEntry {
    public final String title;
    /**
     * Stored as given; neither field is checked for null here.
     */
    public final String path;

    public SongEntry(String title, String path) {
        this.title = title;
        this.path = path;
    }
}
