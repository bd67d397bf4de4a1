/*
 * Gson reply holding the mini mods the server created or changed.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub;

import com.google.gson.annotations.SerializedName;
import com.ralsalin.android.dto.MiniModReservation;

import java.util.List;

public class AddMod {
    /**
     * The add presenter reads the id of the first element as the new category's id.
     */
    @SerializedName("minimods")
    List<MiniModReservation> minimods;
}
