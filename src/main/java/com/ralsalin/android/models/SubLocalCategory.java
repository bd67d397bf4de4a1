package com.ralsalin.android.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;

/**
 * ActiveAndroid row for a sub-category cached in table SubCategoryModel, the child-level sibling
 * of LocalCategory.
 */
@Table(name = "SubCategoryModel")
public class SubLocalCategory extends Model {

    @Column(name = "idCategory")
    private String idCategory;
    @Column(name = "idParent")
    private String idParent;
    @Column(name = "title")
    private String title;

    public SubLocalCategory() {
    }

    /**
     * Removes every row in the table; LocaleHelper calls this before switching language.
     */
    public static void deleteAllSubCategory() {
        new Delete().from(SubLocalCategory.class).execute();
    }
}
