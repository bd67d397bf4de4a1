/*
 * Describes a user together with the mini mods that user owns or can edit, as parsed by Gson and
 * passed between Android components as a Parcelable. The protected Parcel constructor and
 * writeToParcel must keep one field order. getUser packs the identity fields into a new User. The
 * Context-taking list getters tag each Category with a label from string resources and then return
 * the same list.
 */
package com.ralsalin.android.dto;

import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralsalin.android.R;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.List;

public class OwnerMiniMod extends BaseObservable implements Parcelable {

    /**
     * Same type nested under "user_minimods" and "editable_minimod", so a wrapping response parses
     * into an outer instance whose inner instances hold the user data.
     */
    @SerializedName("user_minimods")
    private OwnerMiniMod userMinimod;
    @SerializedName("editable_minimod")
    private OwnerMiniMod editableMinimod;
    /**
     * The JSON "id" key lands here and becomes the User id in getUser.
     */
    @SerializedName("id")
    private String userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("owner_minimods")
    private List<Category> ownerMinimods;
    @SerializedName("editor_minimods")
    private List<Category> editorMinimods;

    /**
     * Read order must match writeToParcel exactly; the two nested instances come first and recurse
     * through this class's loader.
     */
    protected OwnerMiniMod(Parcel in) {
        userMinimod = in.readParcelable(OwnerMiniMod.class.getClassLoader());
        editableMinimod = in.readParcelable(OwnerMiniMod.class.getClassLoader());
        userId = in.readString();
        userName = in.readString();
        fullName = in.readString();
        ownerMinimods = in.createTypedArrayList(Category.CREATOR);
        editorMinimods = in.createTypedArrayList(Category.CREATOR);
    }

    /**
     * Builds a new User on every call from the id, full name and user name, so edits to the
     * returned User do not flow back into this object.
     */
    public User getUser() {
        User user = new User(userId);
        user.setFullName(fullName);
        user.setUserName(userName);
        return user;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(userMinimod, flags);
        dest.writeParcelable(editableMinimod, flags);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(fullName);
        dest.writeTypedList(ownerMinimods);
        dest.writeTypedList(editorMinimods);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable factory: createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<OwnerMiniMod> CREATOR = new Creator<OwnerMiniMod>() {
        @Override
        public OwnerMiniMod createFromParcel(Parcel in) {
            return new OwnerMiniMod(in);
        }

        @Override
        public OwnerMiniMod[] newArray(int size) {
            return new OwnerMiniMod[size];
        }
    };

    public OwnerMiniMod getUserMinimod() {
        return userMinimod;
    }

    public void setUserMinimod(OwnerMiniMod userMinimod) {
        this.userMinimod = userMinimod;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public List<Category> getOwnerMinimods() {
        return ownerMinimods;
    }

    public void setOwnerMinimods(List<Category> ownerMinimods) {
        this.ownerMinimods = ownerMinimods;
    }

    public List<Category> getEditorMinimods() {
        return editorMinimods;
    }

    public void setEditorMinimods(List<Category> editorMinimods) {
        this.editorMinimods = editorMinimods;
    }

    public OwnerMiniMod getEditableMinimod() {
        return editableMinimod;
    }

    public void setEditableMinimod(OwnerMiniMod editableMinimod) {
        this.editableMinimod = editableMinimod;
    }

    /**
     * Changes the stored categories in place, marking each one as owned and giving it the owner
     * label, then returns that same list. A list that CollectionUtils.isEmpty reports as empty is
     * returned without changes. Repeated calls simply reapply the same values.
     */
    public List<Category> getOwnerMinimods(Context context) {
        if (!CollectionUtils.isEmpty(ownerMinimods)) {
            for (Category category : ownerMinimods) {
                category.setOwner(true);
                category.setLabel(context.getString(R.string.owner_mini_mods));
            }
        }
        return ownerMinimods;
    }

    /**
     * Sets only the editor label and leaves each category's owner flag as it was, then returns the
     * same list.
     */
    public List<Category> getEditorMinimods(Context context) {
        if (!CollectionUtils.isEmpty(editorMinimods)) {
            for (Category category : editorMinimods) {
                category.setLabel(context.getString(R.string.editor_mini_mods));
            }
        }
        return editorMinimods;
    }
}
