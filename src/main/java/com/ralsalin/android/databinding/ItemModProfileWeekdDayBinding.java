/*
 * Binds one row view to a WeekDate, a label string and a WeekDayCallBack. The row has a checkbox
 * plus start and end labels, and each label has an up and a down image. Each setter stores its
 * value, raises a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits and writes only the affected values into the views. The WeekDate is also
 * registered as an observable in slot 0, so a whole-object change notification from it marks it
 * dirty again. Clicks and checkbox toggles come back through numbered callback wrappers, which
 * read the current listener and WeekDate when the event fires and forward them.
 */
package com.ralsalin.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.ModProfileWeekDayAdapter;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate;

/**
 * Implements both callback listener interfaces so the wrapper objects built in the constructor can
 * call back into _internalCallbackOnClick and _internalCallbackOnCheckedChanged with their source
 * id.
 */
public class ItemModProfileWeekdDayBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings locates all eight views
     * through their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Carries two bindings: its checked state follows weekDate.isActive() and its label follows
     * mText. It also holds the checked-change callback.
     */
    @NonNull
    public final android.widget.CheckBox cbRelated;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows weekDate.getStart(); the two images below are its up and down buttons.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shows weekDate.getEnd(); the two images below are its up and down buttons.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * executeBindings never reads this for the views; it only matters when a click or toggle
     * arrives, because the callbacks fetch it then.
     */
    @Nullable
    private com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.ModProfileWeekDayAdapter.WeekDayCallBack mListener;
    @Nullable
    private com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate mWeekDate;
    @Nullable
    private java.lang.String mText;
    /**
     * Bits are 0x1 weekDate, 0x2 listener, 0x4 text and 0x8 full rebind. Always read and written
     * under synchronized(this). The initial -1 is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each wrapper carries a source id that picks the branch in the internal callback methods:
     * checked 1, start up 2, start down 3, end up 4, end down 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mEndUpCallback;
    @Nullable
    private final android.view.View.OnClickListener mStartDownCallback;
    @Nullable
    private final android.view.View.OnClickListener mEndDownCallback;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCheckedCallback;
    @Nullable
    private final android.view.View.OnClickListener mStartUpCallback;

    public ItemModProfileWeekdDayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 holds the WeekDate.
        super(bindingComponent, root, 1);
        // Collects the 8 tagged views by index; the casts below depend on that index order
        // matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cbRelated = (android.widget.CheckBox) bindings[1];
        // Each setTag(null) clears the binding marker the layout left on that view.
        this.cbRelated.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mEndUpCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        mStartDownCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        mEndDownCallback = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCheckedCallback = new android.databinding.generated.callback.OnCheckedChangeListener(this, 1);
        mStartUpCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; the views have no listeners until that executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 on its own passes every mask in executeBindings
                // (0x9, 0xc and 0x8), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves the binding unchanged and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.ModProfileWeekDayAdapter.WeekDayCallBack) variable);
        }
        else if (86 == variableId) {
            setWeekDate((com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate) variable);
        }
        else if (80 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no branch of executeBindings tests, so no view changes. The new listener
     * takes effect on the next click.
     */
    public void setListener(@Nullable ModProfileWeekDayAdapter.WeekDayCallBack Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public ModProfileWeekDayAdapter.WeekDayCallBack getListener() {
        return mListener;
    }
    public void setWeekDate(@Nullable WeekDate WeekDate) {
        // Registering before storing swaps the object watched in slot 0: the previous WeekDate
        // stops triggering onFieldChange and the new one starts.
        updateRegistration(0, WeekDate);
        this.mWeekDate = WeekDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Nullable
    public WeekDate getWeekDate() {
        return mWeekDate;
    }
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Nullable
    public String getText() {
        return mText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeekDate((com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeekDate(com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate WeekDate, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notifications for a specific property id are ignored, so only a whole-object notify
        // refreshes this row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass
        // raises its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.ModProfileWeekDayAdapter.WeekDayCallBack listener = mListener;
        com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate weekDate = mWeekDate;
        java.lang.String text = mText;

        // These defaults apply when weekDate is null: the box is unchecked and the start and end
        // text are set to null.
        boolean weekDateIsActive = false;
        java.lang.String weekDateEnd = null;
        java.lang.String weekDateStart = null;

        // Mask 0x9 means weekDate changed or a full rebind. For example, after setText alone
        // dirtyFlags is 0x4, and 0x4 & 0x9 = 0, so the WeekDate getters are not called.
        if ((dirtyFlags & 0x9L) != 0) {
                if (weekDate != null) {
                    // read weekDate.active
                    weekDateIsActive = weekDate.isActive();
                    // read weekDate.end
                    weekDateEnd = weekDate.getEnd();
                    // read weekDate.start
                    weekDateStart = weekDate.getStart();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // On the first pass this runs before setListeners below, so the initial checked state
            // is applied while mCheckedCallback is not yet attached.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRelated, weekDateIsActive);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, weekDateStart);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, weekDateEnd);
        }
        // Mask 0xc means text changed or a full rebind. A setText alone gives 0x4 & 0xc = 0x4, so
        // only the checkbox label is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cbRelated, text);
        }
        // Only a full rebind attaches the listeners. They never need refreshing, because each one
        // reads mListener and mWeekDate when it fires.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbRelated, (android.widget.CompoundButton.OnCheckedChangeListener)mCheckedCallback, (android.databinding.InverseBindingListener)null);
            this.mboundView3.setOnClickListener(mStartUpCallback);
            this.mboundView4.setOnClickListener(mStartDownCallback);
            this.mboundView6.setOnClickListener(mEndUpCallback);
            this.mboundView7.setOnClickListener(mEndDownCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.ModProfileWeekDayAdapter.WeekDayCallBack listener = null;
        com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate weekDate = null;
        boolean listenerJavaLangObjectNull = false;

        // The source id comes from the wrapper. Without a listener the click is dropped; weekDate
        // is passed as stored, even if null.
        switch(sourceId) {
            case 2: {
                weekDate = mWeekDate;
                listener = mListener;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onStartUp(weekDate);
                }
                break;
            }
            case 3: {
                weekDate = mWeekDate;
                listener = mListener;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onStartDown(weekDate);
                }
                break;
            }
            case 4: {
                weekDate = mWeekDate;
                listener = mListener;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onEndUp(weekDate);
                }
                break;
            }
            case 5: {
                weekDate = mWeekDate;
                listener = mListener;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onEndDown(weekDate);
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate weekDate = mWeekDate;
        com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.ModProfileWeekDayAdapter.WeekDayCallBack listener = mListener;
        boolean listenerJavaLangObjectNull = (listener) != (null);

        // There is only one checked-change source (id 1), so sourceId is not examined. The
        // listener receives the button itself rather than the new state flag, plus the WeekDate
        // current at that moment.
        if (listenerJavaLangObjectNull) {
            listener.onCheckSellerChanged(callbackArg_0, weekDate);
        }
    }

    @NonNull
    public static ItemModProfileWeekdDayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModProfileWeekdDayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding; with attachToRoot true the
        // view is also added to root.
        return android.databinding.DataBindingUtil.<ItemModProfileWeekdDayBinding>inflate(inflater, com.ralsalin.android.R.layout.item_mod_profile_weekd_day, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemModProfileWeekdDayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModProfileWeekdDayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_mod_profile_weekd_day, null, false), bindingComponent);
    }
    @NonNull
    public static ItemModProfileWeekdDayBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModProfileWeekdDayBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout is rejected
        // with a RuntimeException.
        if (!"layout/item_mod_profile_weekd_day_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModProfileWeekdDayBinding(bindingComponent, view);
    }

}
