/*
 * Pairs each permission page with a position and a background drawable, and getPermission maps a
 * page position back to its constant.
 */
package com.ralsalin.android.enums;

import com.ralsalin.android.R;

public enum Permission {
    LOCATION(0, R.drawable.bg_permission_location),
    PHOTOS(1, R.drawable.bg_permission_photos),
    CAMERA(2, R.drawable.bg_permission_camera),
    MICROPHONE(3, R.drawable.bg_permission_microphone),
    CONTACTS(4, R.drawable.bg_permission_contacts);

    /**
     * Positions run 0 to 4 in declaration order, the same as ordinal().
     */
    private int position;

    private int res;

    Permission(int position, int res){
        this.position = position;
        this.res = res;
    }

    /**
     * Any position outside 0 to 4, for example 7 or -1, returns LOCATION.
     */
    public static Permission getPermission(int position){
        for(Permission permission : Permission.values()){
            if(permission.position == position) return permission;
        }
        return LOCATION;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
