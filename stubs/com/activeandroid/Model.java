/* Stand-in for com.activeandroid.Model (ActiveAndroid, not served): a row stored with
 * android.database.sqlite through its @Table/@Column annotations. */
package com.activeandroid;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of a stored row. Each table has an "Id" primary key plus one column per {@link Column}
 * field; the table is created the first time it is used. The database is opened on the running
 * application, since the callers never initialise it.
 */
public abstract class Model {

    private static final String DATABASE_NAME = "activeandroid.db";
    private static final String ID = "Id";

    private static SQLiteDatabase database;
    private static final Set<Class<?>> createdTables = new HashSet<>();

    private Long id;

    /**
     * Gives nothing back and tells no content observers, unlike ActiveAndroid's save, which
     * returns the row id and notifies the content resolver of the change.
     */
    public final void save() {
        SQLiteDatabase db = open(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columnFields(getClass())) {
                put(values, field.getAnnotation(Column.class).name(), field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = tableName(getClass());
        if (id == null) {
            id = db.insert(table, null, values);
        } else {
            db.update(table, values, ID + "=?", new String[]{String.valueOf(id)});
        }
    }

    /** The rows of {@code type} matching {@code where} (null for all), with args bound as parameters. */
    public static <T extends Model> List<T> query(Class<T> type, String where, Object[] args, String limit) {
        Cursor cursor = open(type).query(tableName(type), null, where, toStrings(args), null, null, null, limit);
        List<T> rows = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // Each row is a new object, unlike ActiveAndroid, which hands back the instance it
                // already caches for an id.
                T row = type.newInstance();
                ((Model) row).id = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
                for (Field field : columnFields(type)) {
                    read(cursor, cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name()), field, row);
                }
                rows.add(row);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    /** Deletes the rows of {@code type} matching {@code where} (null for all). */
    public static int delete(Class<? extends Model> type, String where, Object[] args) {
        return open(type).delete(tableName(type), where, toStrings(args));
    }

    private static String[] toStrings(Object[] args) {
        if (args == null || args.length == 0) return null;
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            strings[i] = arg instanceof Boolean ? ((Boolean) arg ? "1" : "0") : String.valueOf(arg);
        }
        return strings;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) values.putNull(column);
        else if (value instanceof Boolean) values.put(column, (Boolean) value ? 1 : 0);
        else if (value instanceof Integer) values.put(column, (Integer) value);
        else if (value instanceof Long) values.put(column, (Long) value);
        else if (value instanceof Float) values.put(column, (Float) value);
        else if (value instanceof Double) values.put(column, (Double) value);
        else values.put(column, value.toString());
    }

    private static void read(Cursor cursor, int index, Field field, Object row) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) field.set(row, null);
        } else if (type == boolean.class || type == Boolean.class) field.set(row, cursor.getInt(index) != 0);
        else if (type == int.class || type == Integer.class) field.set(row, cursor.getInt(index));
        else if (type == long.class || type == Long.class) field.set(row, cursor.getLong(index));
        else if (type == float.class || type == Float.class) field.set(row, cursor.getFloat(index));
        else if (type == double.class || type == Double.class) field.set(row, cursor.getDouble(index));
        else field.set(row, cursor.getString(index));
    }

    private static String sqlType(Class<?> type) {
        if (type == boolean.class || type == Boolean.class || type == int.class || type == Integer.class
                || type == long.class || type == Long.class) return "INTEGER";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        return "TEXT";
    }

    private static String tableName(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        return table != null ? table.name() : type.getSimpleName();
    }

    private static List<Field> columnFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static synchronized SQLiteDatabase open(Class<?> type) {
        if (database == null) {
            // The database opens on the process's current Application, so no
            // ActiveAndroid.initialize call is needed first, unlike the library, which needs it
            // and takes the database name and version from the manifest.
            database = currentApplication().openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        }
        if (createdTables.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(tableName(type)).append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columnFields(type)) {
                sql.append(", ").append(field.getAnnotation(Column.class).name()).append(' ').append(sqlType(field.getType()));
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application to open the database on", e);
        }
    }
}
