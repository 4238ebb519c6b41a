package app.recorder.data;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One saved recording (the listing's AudioModel is this same entity): the name shown, the file it
 * lives in, when it was saved and its duration text ("mm:ss"). isChecked is the listing's
 * selection mark and is not stored.
 */
@Entity(tableName = "audioRecords")
public class AudioRecord {
    /**
     * An id of 0 lets SQLite assign one, through nullif in the DAO's insert statement.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String filename;
    public String filePath;
    public long timestamp;
    public String duration;

    /**
     * Not a column, so records loaded from the table always start unchecked.
     */
    @Ignore
    public boolean isChecked;

    public AudioRecord(long timestamp, String filename, String filePath, String duration) {
        this.timestamp = timestamp;
        this.filename = filename;
        this.filePath = filePath;
        this.duration = duration;
    }
}
