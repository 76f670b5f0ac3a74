package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.MV;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;

public class AdDatabaseHelper extends SQLiteOpenHelper implements DataStore {
   public static byte[] type;

   // Decodes one entry of the obfuscated string table.
   public static String decode(int offset, int length, int key) {
      // Arrays.copyOfRange throws if offset is past the end of the table and pads with zero bytes
      // if offset + length runs past it. Each byte is XORed with key and 18, so the same arguments
      // always give the same string.
      byte[] bytes = Arrays.copyOfRange(type, offset, offset + length);
      for (int i = 0; i < bytes.length; i++) {
         bytes[i] = (byte) (bytes[i] ^ key ^ 18);
      }
      // The bytes are read with the platform default charset.
      return new String(bytes);
   }

   /**
    * This must run before any decode call; the static block below makes sure of that.
    */
   public static void initStrings() {
      type = new byte[]{63, 86, 89, 63, 90, 71, 86, 76, 75, 76, 63, 95, 73, 84, 75, 59, 92, 107, 107, 118, 107, 57, 124, 97, 124, 122, 108, 109, 112, 119, 126, 57, 31, 13, 8, 45, 56, 45, 46, 45, 63, 41, 28, 62, 35, 58, 37, 40, 41, 62, 28, 1, 22, 9, 21, 24, 0, 28, 11, 38, 16, 23, 13, 28, 11, 23, 24, 21, 87, 29, 27, 7, 8, 4, 12, 110, 108, 113, 116, 105, 120, 66, 112, 124, 110, 105, 120, 111, 83, 81, 76, 73, 84, 69, 127, 83, 69, 81, 85, 69, 78, 67, 69, 18, 31, 22, 3};
   }

   // Runs one SQL statement per queried row, except for rows whose second column matches the kept value.
   public static void applyDowngrade(SQLiteDatabase database) {
      String[] columns = new String[]{decode(103, 4, 116), decode(71, 4, 123)};
      try (Cursor cursor = database.query(decode(75, 13, 15), columns, null, null, null, null, null)) {
         while (cursor.moveToNext()) {
            String name = cursor.getString(0);
            String value = cursor.getString(1);
            // Rows whose second column equals the kept value are skipped. A null value never
            // matches, so it is joined into the statement as text.
            if (!decode(88, 15, 50).equals(value)) {
               String sql = decode(11, 5, 9) + name + decode(0, 11, 13) + value;
               try {
                  database.execSQL(sql);
               } catch (SQLException e) {
                  // A failing statement is logged and the loop goes on with the next row.
                  MV.A0A(decode(32, 18, 94), decode(16, 16, 11) + sql, e);
               }
            }
         }
      }
   }

   public AdDatabaseHelper(Context context) {
      // The application context keeps the helper from holding on to an Activity. Version 1 means
      // onDowngrade runs whenever the stored database has a higher version.
      super(context.getApplicationContext(), decode(50, 21, 107), null, 1);
   }

   /**
    * No tables are created here.
    */
   @Override
   public final void onCreate(SQLiteDatabase database) {
   }

   @Override
   public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      applyDowngrade(database);
   }

   /**
    * With version 1 this is never reached: version 0 goes to onCreate.
    */
   @Override
   public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
   }

   static {
      initStrings();
   }
}
