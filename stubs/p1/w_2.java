/* Stand-in for androidx.room.RoomDatabase under a decompiled name with its obfuscated members:
 * b = assertNotMainThread, c = beginTransaction, m = setTransactionSuccessful, j = endTransaction.
 * It is the real RoomDatabase; AppDatabase extends it. */
package p1;

import androidx.room.RoomDatabase;

@SuppressWarnings("deprecation")
public abstract class w_2 extends RoomDatabase {

    public void b() {
        assertNotMainThread();
    }

    public void c() {
        beginTransaction();
    }

    public void m() {
        setTransactionSuccessful();
    }

    public void j() {
        endTransaction();
    }
}
