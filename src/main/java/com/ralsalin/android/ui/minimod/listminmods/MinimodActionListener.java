/*
 * Callbacks from grid items to the presenter, one for opening an item and one for its follow
 * button.
 */
package com.ralsalin.android.ui.minimod.listminmods;

import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;

public interface MinimodActionListener {

    void onItemSelected(@NonNull Category category);

    void onFollowMinimodClicked(@NonNull Category category);
}
