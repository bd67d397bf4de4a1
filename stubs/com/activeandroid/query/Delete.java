/* Stand-in for com.activeandroid.query.Delete (ActiveAndroid, not served). */
package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Starts a delete: {@code new Delete().from(Type.class).execute()}.
 */
public class Delete {

    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
