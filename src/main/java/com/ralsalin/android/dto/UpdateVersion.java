/*
 * Gson fills the version string, a Priority status and the is_new_version flag. The update_version
 * key nests another UpdateVersion of the same shape, so a response can carry the check's answer
 * inside an outer wrapper, and readers have to look one level down. Gson maps status from the JSON
 * string to a Priority constant, and an unrecognised value leaves it null.
 */
package com.ralsalin.android.dto;

import com.google.gson.annotations.SerializedName;
import com.ralsalin.android.enums.Priority;

/**
 * Answer of the version check: whether a newer version exists, which, and how urgent.
 */
public class UpdateVersion {

    @SerializedName("version")
    private String version;
    @SerializedName("status")
    private Priority status;
    /**
     * A missing key leaves this false, which reads the same as "no newer version".
     */
    @SerializedName("is_new_version")
    private boolean isNewVersion;
    @SerializedName("update_version")
    private UpdateVersion updateVersion;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Priority getStatus() {
        return status;
    }

    public void setStatus(Priority status) {
        this.status = status;
    }

    public boolean isNewVersion() {
        return isNewVersion;
    }

    public void setNewVersion(boolean isNewVersion) {
        this.isNewVersion = isNewVersion;
    }

    public UpdateVersion getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(UpdateVersion updateVersion) {
        this.updateVersion = updateVersion;
    }
}
