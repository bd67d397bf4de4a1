/*
 * Binds a user card with a post preview: avatar, full name, follow button text, post time and
 * title, plus a nested horizontal list and several tap targets. Setters for user and post set
 * dirty bits and observe those objects, while executeBindings copies and clears the bits under the
 * object lock and refreshes only the views tied to them. User-driven views use bits 0x11,
 * post-driven views use 0x12, and the five click listeners are attached only on a full
 * invalidation. Each tap arrives in _internalCallbackOnClick with a source id. It then reads the
 * current listener and user and calls the matching listener method.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.home.feed.moment.momentpeople.MomentPeopleAdapter;

public class ItemMomentPeopleBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views with no binding expressions are placed in mapped slots 8 to 11, after the
        // eight tagged views in slots 0 to 7.
        sViewsWithIds.put(R.id.root_view, 8);
        sViewsWithIds.put(R.id.ll_info, 9);
        sViewsWithIds.put(R.id.ll_btn_follow, 10);
        sViewsWithIds.put(R.id.rv_horizontal, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView btnFollow;
    @NonNull
    public final android.widget.TextView btnReservation;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgAvatar;
    @NonNull
    public final android.widget.LinearLayout llBtnFollow;
    @NonNull
    public final android.widget.LinearLayout llInfo;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvHorizontal;
    @NonNull
    public final android.widget.TextView tvSeeAll;
    // variables
    @Nullable
    private boolean mShowSetting;
    @Nullable
    private MomentPeopleAdapter.ActionListener mListener;
    @Nullable
    private User mUser;
    @Nullable
    private Post mPost;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMomentPeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 counts the observable slots: 0 for the user and 1 for the post.
        super(bindingComponent, root, 2);
        // Twelve slots in total; slots 8 to 11 come from sViewsWithIds and keep their tags, while
        // tagged views have them cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnFollow = (android.widget.TextView) bindings[4];
        this.btnFollow.setTag(null);
        this.btnReservation = (android.widget.TextView) bindings[5];
        this.btnReservation.setTag(null);
        this.imgAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.imgAvatar.setTag(null);
        this.llBtnFollow = (android.widget.LinearLayout) bindings[10];
        this.llInfo = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[8];
        this.rvHorizontal = (android.support.v7.widget.RecyclerView) bindings[11];
        this.tvSeeAll = (android.widget.TextView) bindings[6];
        this.tvSeeAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 3);
        mCallback68 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 4);
        mCallback69 = new OnClickListener(this, 2);
        mCallback72 = new OnClickListener(this, 5);
        // Reduces the all-ones starting flags to the invalidate-all bit so the first binding pass
        // sets every text, image and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The listener bit 0x4 also counts here even though no view refresh depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false without touching state; the accepted ids are the same
        // ones passed to notifyPropertyChanged by each setter.
        if (48 == variableId) {
            setListener((MomentPeopleAdapter.ActionListener) variable);
        }
        else if (72 == variableId) {
            setShowSetting((Boolean) variable);
        }
        else if (84 == variableId) {
            setUser((User) variable);
        }
        else if (62 == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable MomentPeopleAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view depends on the listener during binding; callbacks read it when a tap
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public MomentPeopleAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setShowSetting(boolean ShowSetting) {
        this.mShowSetting = ShowSetting;
    }
    public boolean getShowSetting() {
        return mShowSetting;
    }
    public void setUser(@Nullable User User) {
        // Registers the user in slot 0 so its change events reach onChangeUser and set bit 0x1,
        // exactly as this setter does.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public User getUser() {
        return mUser;
    }
    public void setPost(@Nullable Post Post) {
        // Slot 1 makes post change events set bit 0x2, refreshing the time and title views.
        updateRegistration(1, Post);
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public Post getPost() {
        return mPost;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 or 1 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
            case 1 :
                return onChangePost((Post) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Only field id 0 counts as a change here; other field ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePost(Post Post, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean userIsFollowed = false;
        java.lang.String btnFollowAndroidStringUnfollow = null;
        java.lang.String userFullName = null;
        java.lang.String postTitle = null;
        synchronized(this) {
            // Snapshot and reset happen together under the lock so setters running during binding
            // schedule a further pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MomentPeopleAdapter.ActionListener listener = mListener;
        User user = mUser;
        Post post = mPost;

        // User values are computed when the user bit or the invalidate-all bit is set; with a null
        // user, isFollowed stays false and the name stays null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (user != null) {
                    // read user.isFollowed
                    userIsFollowed = user.isFollowed();
                    // read user.fullName
                    userFullName = user.getFullName();
                }


                // read user.isFollowed ? @string/unfollow_button : @string/follow_button
                btnFollowAndroidStringUnfollow = userIsFollowed ? 
                    btnFollow.getResources().getString(R.string.unfollow_button)
                    : 
                    btnFollow.getResources().getString(R.string.follow_button);
        }
        // Post title is read only for the post or full-invalidate bits, and stays null when the
        // post is null.
        if ((dirtyFlags & 0x12L) != 0) {
            if (post != null) {
                // read post.title
                postTitle = post.getTitle();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Example: user null and flags 0x1 gives 0x1 & 0x11 nonzero, so the follow button
            // shows the follow string, the name text is cleared and setUserThumb receives null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, btnFollowAndroidStringUnfollow);
            com.ralsalin.android.binding.BindingPhotoHelper.setUserThumb(this.imgAvatar, user);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userFullName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners go on only for flag 0x10; since each reads mListener and mUser at tap
            // time, later setter calls need not reattach them.
            this.btnFollow.setOnClickListener(mCallback70);
            this.btnReservation.setOnClickListener(mCallback71);
            this.imgAvatar.setOnClickListener(mCallback68);
            this.mboundView2.setOnClickListener(mCallback69);
            this.tvSeeAll.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Post time is formatted from the whole post object, so it runs for the same post or
            // full-invalidate bits as the title.
            com.ralsalin.android.binding.BindingAdapterHelper.setCreatedAt(this.mboundView3, post);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, postTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals first so one tap works with a single consistent
        // listener and user, even if setters run concurrently.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // listener
                MomentPeopleAdapter.ActionListener listener = mListener;
                // user
                User user1 = mUser;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;



                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {




                    // The see-all text reports the current user to onUserClicked, the same method
                    // used by the avatar and the name.
                    listener.onUserClicked(user1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // user
                User user = mUser;
                // listener!=null
                boolean listenerJavaLangObjectNullable = false;
                // listener
                MomentPeopleAdapter.ActionListener listener = mListener;
                // listener!=null
                boolean listenerJavaLangObjectNullable1 = false;



                listenerJavaLangObjectNullable = (listener) != (null);
                // The listener is tested twice in this case, but the outcome matches a single
                // check: a null listener drops the avatar tap.
                if (listenerJavaLangObjectNullable) {
                    listenerJavaLangObjectNullable1 = (listener) != (null);
                    if (listenerJavaLangObjectNullable1) {


                        listener.onUserClicked(user);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                MomentPeopleAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;


                // user
                User user1 = mUser;

                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {
                    // The reservation button hands the current user, possibly null, to
                    // onChatClicked.
                    listener.onChatClicked(user1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // user
                User user = mUser;
                // listener!=null
                boolean listenerJavaLangObjectNullable = false;
                // listener
                MomentPeopleAdapter.ActionListener listener = mListener;
                // listener!=null
                boolean listenerJavaLangObjectNullable1 = false;



                listenerJavaLangObjectNullable = (listener) != (null);
                if (listenerJavaLangObjectNullable) {
                    listenerJavaLangObjectNullable1 = (listener) != (null);
                    if (listenerJavaLangObjectNullable1) {


                        listener.onUserClicked(user);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                MomentPeopleAdapter.ActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;


                // user
                User user1 = mUser;

                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {
                    // The follow button forwards the user to onFollowingClicked; this is the last
                    // case, so leaving the switch ends the method without any further case
                    // running.
                    listener.onFollowingClicked(user1);
                }
            }
        }
    }
    @NonNull
    public static ItemMomentPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMomentPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates this layout through DataBindingUtil, which uses the given parent and attach
        // flag.
        return (ItemMomentPeopleBinding)DataBindingUtil.<ItemMomentPeopleBinding>inflate(inflater, R.layout.item_moment_people, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMomentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMomentPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then validates and binds the new view.
        return bind(inflater.inflate(R.layout.item_moment_people, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMomentPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMomentPeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag does not name this layout is rejected with a RuntimeException
        // before any binding is built.
        if (!"layout/item_moment_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMomentPeopleBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: user
        0x2L: post
        0x4L: listener
        0x10L: invalidate all
    flag mapping end*/
}
