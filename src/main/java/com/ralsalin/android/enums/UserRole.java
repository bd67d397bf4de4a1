/*
 * Maps server role strings to roles, each with a photosPost count, and getUserRole resolves a role
 * string with UNKNOWN as the fallback.
 */
package com.ralsalin.android.enums;

public enum UserRole {
    UNKNOWN("", 0),
    SUPER_ADMIN("superadmin", 100),
    ADMIN("admin", 100),
    VIP("vip", 100),
    STAFF("staff", 100),
    CERTIFIED("certified", 25),
    USER("user", 9);

    private String role;
    /**
     * 100 for the four staff-level roles, 25 for CERTIFIED, 9 for USER and 0 for UNKNOWN.
     */
    private int photosPost;

    UserRole(String role, int photosPost) {
        this.role = role;
        this.photosPost = photosPost;
    }

    /**
     * Exact, case-sensitive match on the role string; "admin" gives ADMIN, "Admin" gives UNKNOWN,
     * and "" matches UNKNOWN's own role.
     */
    public static UserRole getUserRole(String role){
        for (UserRole userRole : UserRole.values()){
            if (userRole.getRole().equals(role)) return userRole;
        }
        return UNKNOWN;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getPhotosPost() {
        return photosPost;
    }

    public void setPhotosPost(int photosPost) {
        this.photosPost = photosPost;
    }
}
