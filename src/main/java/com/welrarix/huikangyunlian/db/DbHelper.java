/*
 * Maps plain Java objects to SQLite rows by reflection. A class's simple name is the table name,
 * and each of its declared String, int, long, float, double and boolean fields becomes a column of
 * the same name. A single lazily built helper opens the database. The static insert, update and
 * delete methods turn an object into ContentValues through getContentValues, and the query methods
 * rebuild objects from a Cursor through parseOneQuery. onCreate makes only the RecentSearchModel
 * table, so only that class has a table to store into.
 */
package com.welrarix.huikangyunlian.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welrarix.huikangyunlian.App;
import com.welrarix.huikangyunlian.beans.RecentSearchModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper {
    private static final String NAME = "HuiKangYunLanDb";
    private static final int VERSION = 1;
    /**
     * Set once by getInstance and then reused, so all static methods work on the same helper and
     * database.
     */
    private static DbHelper helper;

    /**
     * Synchronized so that two threads calling at once cannot both see null and build two helpers.
     */
    public static synchronized DbHelper getInstance() {
        if (helper == null) {
            helper = new DbHelper(App.getInstance());
        }
        return helper;
    }

    /**
     * The name and version arguments are not used; NAME and VERSION are always passed to the
     * superclass.
     */
    public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, NAME, factory, VERSION);
    }

    public DbHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created. A table added to this method later
        // would not be created on an existing install, because onUpgrade does nothing.
        createTable(db, RecentSearchModel.class);
    }

    /**
     * Builds the CREATE statement from the class's declared fields. getDeclaredFields includes
     * private and static fields but not inherited ones, and fields of any other type get no
     * column. For a class Foo with String a and int b, the result is: CREATE TABLE if not exists
     * Foo(_id integer primary key,a text,b integer).
     */
    private static void createTable(SQLiteDatabase db, Class<?> t) {
        String name = t.getSimpleName();
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE if not exists ");
        builder.append(name);
        builder.append("(");
        // Unless the class declares a field named _id, getContentValues never writes this column,
        // so SQLite assigns it on insert.
        builder.append("_id integer primary key,");
        Field[] fields = t.getDeclaredFields();
        for (int i = 0, len = fields.length; i < len; i++) {
            Field field = fields[i];
            String type = field.getType().getName();
            String key = field.getName();
            if (type.equals("java.lang.String")) {
                builder.append(key + " text,");
            } else if (type.equals("int")) {
                builder.append(key + " integer,");
            } else if (type.equals("float") || type.equals("double") || type.equals("long")) {
                builder.append(key + " real,");
            } else if (type.equals("boolean")) {
                // Booleans are stored as 1 or 0, matching the encoding in getContentValues and the
                // == 1 test in parseOneQuery.
                builder.append(key + " integer,");
            }
        }
        int len = builder.length();
        // Drops the trailing comma left by the last column. With no mappable fields, it drops the
        // comma after _id instead, which still gives valid SQL.
        builder.setLength(len - 1);
        builder.append(")");
        db.execSQL(builder.toString());
    }

    /**
     * Inserts one row with no explicit transaction. SQLiteDatabase.insert reports failure by
     * returning -1, and that result is ignored here.
     */
    public static synchronized <T> void insert(T t) {
        DbHelper instance = getInstance();
        SQLiteDatabase database = instance.getWritableDatabase();
        String tbName = t.getClass().getSimpleName();
        ContentValues values = getContentValues(t);
        database.insert(tbName, null, values);
    }

    /**
     * All rows go in one transaction, and setTransactionSuccessful is reached only if the loop
     * completes. An exception inside the loop, such as getClass on a null element, therefore rolls
     * back every row. SQLiteDatabase.insert returns -1 rather than throwing, so a single rejected
     * row does not undo the others. Elements may be of different classes, and each goes to its own
     * table.
     */
    public static synchronized <T> void insertCollection(List<T> ts) {
        SQLiteDatabase database = getInstance().getWritableDatabase();
        database.beginTransaction();
        try {
            for (T t : ts) {
                String tbName = t.getClass().getSimpleName();
                ContentValues values = getContentValues(t);
                database.insert(tbName, null, values);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes every mapped field, not just the changed ones. A null whereClause updates every row
     * in the table.
     */
    public static synchronized <T> void update(T t, String whereClause, String[] whereArgs) {
        ContentValues values = getContentValues(t);
        String name = t.getClass().getSimpleName();
        getInstance().getWritableDatabase().update(name, values, whereClause, whereArgs);
    }

    /**
     * If reading a field fails, the error is printed and that column is left out, so the returned
     * values may be partial. A null String field is stored as NULL. Static fields are read too,
     * because Field.get ignores the instance for them.
     */
    private static <T> ContentValues getContentValues(T t) {
        ContentValues values = new ContentValues();
        Class<?> aClass = t.getClass();
        Field[] fields = aClass.getDeclaredFields();
        for (Field field : fields) {
            String type = field.getType().getName();
            String key = field.getName();
            // Lets private fields be read; without this call, get throws IllegalAccessException
            // for them.
            field.setAccessible(true);
            try {
                if (type.equals("java.lang.String")) {
                    values.put(key, (String) field.get(t));
                } else if (type.equals("int")) {
                    values.put(key, field.getInt(t));
                } else if (type.equals("float")) {
                    values.put(key, field.getFloat(t));
                } else if (type.equals("double")) {
                    values.put(key, field.getDouble(t));
                } else if (type.equals("boolean")) {
                    values.put(key, field.getBoolean(t) ? 1 : 0);
                } else if (type.equals("long")) {
                    values.put(key, field.getLong(t));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return values;
    }

    public static synchronized void delete(String tbName, String whereClause, String[] whereArgs) {
        getInstance().getWritableDatabase().delete(tbName, whereClause, whereArgs);
    }

    /**
     * No where clause is passed, so every row of the table is deleted.
     */
    public static synchronized void delete(String tbName) {
        delete(tbName, null, null);
    }

    /**
     * Returns the first matching row as a new T. Returns null when nothing matches or when
     * building the object throws.
     */
    public static <T> T query(Class<T> t, String whereClause, String[] args) {
        DbHelper instance = getInstance();
        SQLiteDatabase database = instance.getReadableDatabase();
        String name = t.getSimpleName();
        Cursor cursor = database.query(name, null, whereClause, args, null, null, null);
        if (cursor.moveToFirst()) {
            try {
                return parseOneQuery(t, cursor);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return null;
    }

    /**
     * A failing query is caught and leaves cursor null. parseAllQuery then hits a
     * NullPointerException on it, catches that, and returns null. It also returns null rather than
     * an empty list when there are no rows.
     */
    public static <T> List<T> queryAll(Class<T> t, String whereClause, String[] args, String orderBy) {
        DbHelper instance = getInstance();
        SQLiteDatabase database = instance.getReadableDatabase();
        String name = t.getSimpleName();
        Cursor cursor = null;
        try {
            cursor = database.query(name, null, whereClause, args, null, null, orderBy);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parseAllQuery(t, cursor);
    }

    /**
     * Only the listed columns are read. Fields whose column is absent keep their default values,
     * because parseOneQuery skips index -1.
     */
    public static <T> List<T> queryAll(Class<T> t, String[] columns, String whereClause, String[] args, String orderBy) {
        DbHelper instance = getInstance();
        SQLiteDatabase database = instance.getReadableDatabase();
        String name = t.getSimpleName();
        Cursor cursor = database.query(name, columns, whereClause, args, null, null, orderBy);
        return parseAllQuery(t, cursor);
    }

    /**
     * The list is created on the first row, so zero rows gives null. If parsing a row throws, the
     * rows already parsed are kept and returned.
     */
    private static <T> List<T> parseAllQuery(Class<T> t, Cursor cursor) {
        List<T> ts = null;
        try {
            while (cursor.moveToNext()) {
                if (ts == null) {
                    ts = new ArrayList<>();
                }
                T res = parseOneQuery(t, cursor);
                ts.add(res);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return ts;
    }

    /**
     * Needs a no-argument constructor that newInstance can call. A column missing from the cursor
     * leaves the field at its constructed value. A boolean becomes true only when the stored value
     * is 1.
     */
    private static <T> T parseOneQuery(Class<T> t, Cursor cursor) throws InstantiationException, IllegalAccessException {
        T result = t.newInstance();
        Field[] declaredFields = t.getDeclaredFields();
        for (Field declaredField : declaredFields) {
            String type = declaredField.getType().getName();
            String key = declaredField.getName();
            declaredField.setAccessible(true);
            int index = cursor.getColumnIndex(key);
            if (index == -1) {
                continue;
            }
            if (type.equals("java.lang.String")) {
                declaredField.set(result, cursor.getString(index));
            } else if (type.equals("int")) {
                declaredField.setInt(result, cursor.getInt(index));
            } else if (type.equals("float")) {
                declaredField.setFloat(result, cursor.getFloat(index));
            } else if (type.equals("double")) {
                declaredField.setDouble(result, cursor.getDouble(index));
            } else if (type.equals("boolean")) {
                declaredField.setBoolean(result, cursor.getInt(index) == 1);
            } else if (type.equals("long")) {
                declaredField.setLong(result, cursor.getLong(index));
            }
        }
        return result;
    }

    public static <T> List<T> queryAll(Class<T> t) {
        return queryAll(t, null, null, null);
    }

    /**
     * Runs only if VERSION is raised above the stored version. The method is empty, so no table is
     * altered or created here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
