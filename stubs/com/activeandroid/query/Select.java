/* Stand-in for com.activeandroid.query.Select (ActiveAndroid, not served). */
package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Starts a query: {@code new Select().from(Type.class).where(...).executeSingle()}.
 */
public class Select {

    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
