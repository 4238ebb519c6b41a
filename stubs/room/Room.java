/* Stand-in for androidx.room.Room under a decompiled name: hands on to the real Room. */
package room;

import android.content.Context;

import androidx.room.RoomDatabase;

public final class Room {
    private Room() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return androidx.room.Room.databaseBuilder(context, klass, name);
    }
}
