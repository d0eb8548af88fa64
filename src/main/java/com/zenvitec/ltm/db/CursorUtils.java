/*
 * Reads a string, long or int column from the cursor's current row, looking the column up by name
 * each time.
 */
package com.zenvitec.ltm.db;

import android.database.Cursor;

public final class CursorUtils {
    public static String getString(Cursor cursor, String name) {
        // getColumnIndexOrThrow throws IllegalArgumentException when no column has this name, so a
        // wrong name fails at once instead of reading index -1.
        int col = cursor.getColumnIndexOrThrow(name);
        return cursor.getString(col);
    }

    public static long getLong(Cursor cursor, String name) {
        int col = cursor.getColumnIndexOrThrow(name);
        return cursor.getLong(col);
    }

    public static int getInt(Cursor cursor, String name) {
        int col = cursor.getColumnIndexOrThrow(name);
        return cursor.getInt(col);
    }
}
