package sound.recorder.widget.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.recorder.data.AudioRecord;
import app.recorder.data.AudioRecordDao;

/**
 * The recordings database ("audioRecords"), opened with Room.databaseBuilder by the save sheet
 * and the listing.
 */
@Database(entities = {AudioRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Implemented by Room; any change to AudioRecord's columns needs a version above 1.
    public abstract AudioRecordDao audioRecordDao();
}
