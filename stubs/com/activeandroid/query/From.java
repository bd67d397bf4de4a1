/* Stand-in for com.activeandroid.query.From (ActiveAndroid, not served). */
package com.activeandroid.query;

import com.activeandroid.Model;

import java.util.List;

/**
 * The table and condition of a select or delete. Condition values are bound as SQL parameters.
 */
public class From {

    private final Class<? extends Model> table;
    private final boolean delete;
    private String where;
    private Object[] args;

    From(Class<? extends Model> table, boolean delete) {
        this.table = table;
        this.delete = delete;
    }

    public From where(String clause, Object... args) {
        this.where = clause;
        this.args = args;
        return this;
    }

    /** The first matching row, or null when none matches. */
    @SuppressWarnings("unchecked")
    public <T extends Model> T executeSingle() {
        if (delete) {
            Model.delete(table, where, args);
            return null;
        }
        List<? extends Model> rows = Model.query(table, where, args, "1");
        return rows.isEmpty() ? null : (T) rows.get(0);
    }

    /** Runs the delete (and gives null), or the select (and gives every matching row). */
    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        if (delete) {
            Model.delete(table, where, args);
            return null;
        }
        return (List<T>) Model.query(table, where, args, null);
    }
}
