/*
 * Keeps string keys, each with a pair of longs, in one SQLite table reached through an ND
 * provider. A06 must run first: it derives the table name A00 from a number, and when NF does not
 * report 1 for slot 2 under that name it runs setup statements and records 1. A05 reads every row
 * into a map of eG values, A08 inserts or replaces one row, and A07 and A09 delete by key. Each
 * SQLException is rethrown wrapped in NC.
 */
package com.facebook.ads.redexgen.X;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.video.heroplayer.exocustom.MetaExoPlayerCustomization;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@MetaExoPlayerCustomization
public final class eH {
    public static byte[] A02;
    public static final String[] A03;
    public String A00;
    public final ND A01;

    static {
        A03();
        // Column list for queries, in the order A05 reads: index 0 is the key, and 1 and 2 are the
        // two longs. A08 writes values under the same three names.
        String[] strArr = new String[3];
        String secondColumn = A01(175, 6, 58);
        String thirdColumn = A01(155, 20, 67);
        strArr[0] = A01(181, 4, 110);
        strArr[1] = secondColumn;
        strArr[2] = thirdColumn;
        A03 = strArr;
    }

    public eH(ND databaseProvider) {
        this.A01 = databaseProvider;
    }

    private Cursor A00() {
        Ln.A01(this.A00);
        return this.A01.getReadableDatabase().query(this.A00, A03, null, null, null, null, null);
    }

    // Decodes a string from the obfuscated byte table.
    public static String A01(int i, int i2, int i3) {
        byte[] copyOfRange = Arrays.copyOfRange(A02, i, i + i2);
        for (int i4 = 0; i4 < copyOfRange.length; i4++) {
            copyOfRange[i4] = (byte) ((copyOfRange[i4] - i3) - 72);
        }
        return new String(copyOfRange);
    }

    public static String A02(String str) {
        // The table name is a fixed prefix plus the given text. For example, A06(255) passes "ff".
        return A01(129, 26, 51) + str;
    }

    public static void A03() {
        A02 = new byte[]{};
    }

    public static void A04(SQLiteDatabase sQLiteDatabase, String str) {
        // Runs one statement made of a fixed prefix followed by the table name.
        sQLiteDatabase.execSQL(A01(108, 21, 105) + str);
    }

    public final Map<String, eG> A05() throws NC {
        // Try-with-resources closes the cursor however the block exits, including when an
        // SQLException is wrapped and rethrown.
        try (Cursor cursor = A00()) {
            int count = cursor.getCount();
            Map<String, eG> map = new HashMap<>(count);
            while (cursor.moveToNext()) {
                String key = Ln.A01(cursor.getString(0));
                long j = cursor.getLong(1);
                long j2 = cursor.getLong(2);
                // If two rows had the same key, the later one would overwrite the earlier in the
                // map.
                map.put(key, new eG(j, j2));
            }
            return map;
        } catch (SQLException e) {
            throw new NC(e);
        }
    }

    public final void A06(long j) throws NC {
        try {
            String hexString = Long.toHexString(j);
            this.A00 = A02(hexString);
            // The setup below is skipped when NF already reports 1 for slot 2 under this name. A00
            // is set either way, so later calls still use the right table.
            if (NF.A00(this.A01.getReadableDatabase(), 2, hexString) != 1) {
                SQLiteDatabase writableDatabase = this.A01.getWritableDatabase();
                // Recording 1 in NF, the A04 statement and the second statement commit together or
                // not at all. endTransaction in finally rolls back whenever
                // setTransactionSuccessful was not reached.
                writableDatabase.beginTransactionNonExclusive();
                try {
                    NF.A04(writableDatabase, 2, hexString, 1);
                    A04(writableDatabase, this.A00);
                    writableDatabase.execSQL(A01(95, 13, 108) + this.A00 + A01(0, 1, 53) + A01(1, 94, 115));
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }
            }
        } catch (SQLException e) {
            throw new NC(e);
        }
    }

    public final void A07(String str) throws NC {
        Ln.A01(this.A00);
        try {
            // Deletes the rows matching str through a bound argument, so the key text is never
            // spliced into the SQL.
            this.A01.getWritableDatabase().delete(this.A00, A01(185, 8, 109), new String[]{str});
        } catch (SQLException e) {
            throw new NC(e);
        }
    }

    public final void A08(String str, long j, long j2) throws NC {
        Ln.A01(this.A00);
        try {
            SQLiteDatabase writableDatabase = this.A01.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(A01(181, 4, 110), str);
            contentValues.put(A01(175, 6, 58), Long.valueOf(j));
            contentValues.put(A01(155, 20, 67), Long.valueOf(j2));
            // replaceOrThrow replaces a row that conflicts on a constraint and otherwise inserts;
            // failures surface as SQLException, which is wrapped in NC.
            writableDatabase.replaceOrThrow(this.A00, null, contentValues);
        } catch (SQLException e) {
            throw new NC(e);
        }
    }

    public final void A09(Set<String> set) throws NC {
        Ln.A01(this.A00);
        try {
            SQLiteDatabase writableDatabase = this.A01.getWritableDatabase();
            // All deletions share one transaction, so either every key in the set is removed or,
            // after a failure, none are. An empty set commits with no change.
            writableDatabase.beginTransactionNonExclusive();
            try {
                for (String str : set) {
                    writableDatabase.delete(this.A00, A01(185, 8, 109), new String[]{str});
                }
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (SQLException e) {
            throw new NC(e);
        }
    }
}
