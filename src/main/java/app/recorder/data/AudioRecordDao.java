package app.recorder.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.EntityInsertionAdapter;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * The recordings table. db and insertionAdapter are what the insert coroutine
 * (InsertAudioRecordContinuation) drives by hand: it runs the adapter's statement inside a
 * transaction of db.
 */
@Dao
public abstract class AudioRecordDao {
    public final RoomDatabase db;
    public final InsertionAdapter insertionAdapter;

    public AudioRecordDao(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new InsertionAdapter(db);
    }

    /** Room's insertion adapter for the table, with bind open to the insert coroutine. */
    public static final class InsertionAdapter extends EntityInsertionAdapter<AudioRecord> {
        InsertionAdapter(RoomDatabase db) {
            super(db);
        }

        @Override
        protected String createQuery() {
            // nullif(?, 0) turns id 0 into NULL, so SQLite assigns the next rowid. OR ABORT fails
            // the insert on a key clash.
            return "INSERT OR ABORT INTO `audioRecords` (`id`,`filename`,`filePath`,`timestamp`,`duration`) VALUES (nullif(?, 0),?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, AudioRecord record) {
            // Indexes are 1-based and follow the column order in createQuery.
            statement.bindLong(1, record.id);
            bindText(statement, 2, record.filename);
            bindText(statement, 3, record.filePath);
            statement.bindLong(4, record.timestamp);
            bindText(statement, 5, record.duration);
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        // bindString does not accept null, so absent text is bound as SQL NULL.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * No ORDER BY, so rows come back in SQLite's order.
     */
    @Query("SELECT * FROM audioRecords")
    public abstract List<AudioRecord> getAll();

    /** Records whose name contains query. */
    @Query("SELECT * FROM audioRecords WHERE filename LIKE '%' || :query || '%'")
    public abstract List<AudioRecord> search(String query);

    /**
     * Rows are matched by primary key; a record that is not in the table deletes nothing.
     */
    @Delete
    public abstract void delete(List<AudioRecord> records);

    @Insert
    public abstract void insert(AudioRecord... records);
}
