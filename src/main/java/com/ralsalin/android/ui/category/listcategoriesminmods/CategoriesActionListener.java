package com.ralsalin.android.ui.category.listcategoriesminmods;

import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;

/**
 * The interface CategoriesActionListener.
 */
public interface CategoriesActionListener {

    /**
     * On item checked.
     *
     * @param category the category
     */
    void onItemChecked(@NonNull Category category);

    /**
     * On item selected.
     *
     * @param category the category
     */
    void onItemSelected(@NonNull Category category);

    /**
     * On follow minimod clicked.
     *
     * @param category the category
     */
    void onFollowMinimodClicked(@NonNull Category category);
}
