/*
 * Callbacks that a signup list row raises for its category: when it is checked, when it is
 * selected and when the user asks to follow it.
 */
package com.ralsalin.android.ui.minimod.minimodssignup;

import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;

public interface MinimodSignupActionListener {
    void onItemChecked(@NonNull Category category);

    void onItemSelected(@NonNull Category category);

    void onFollowMinimodClicked(@NonNull Category category);
}
