package sound.recorder.widget.db;

import androidx.room.Database;

import app.recorder.data.AudioRecord;
import app.recorder.data.AudioRecordDao;

/**
 * The recordings database ("audioRecords"), opened with Room.databaseBuilder by the save sheet
 * and the listing.
 */
@Database(entities = {AudioRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends p1.w_2 {
    public abstract AudioRecordDao audioRecordDao();
}
