/*
 * Binds the home-feed layout by looking up 43 view slots once in the constructor and exposing them
 * as final fields, plus one included progress-bar binding. The layout takes no variables and
 * watches no observable fields. Its own binding work is only clearing its dirty flag.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to the
 * included binding. The static inflate and bind overloads create instances, and bind checks the
 * root view's tag before calling the constructor.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralsalin.android.R;
import com.ralsalin.android.widget.SquareHorizontalFrameLayout;
import com.ralsalin.android.widget.viewpager.AutoViewPager;

import me.relex.circleindicator.CircleIndicator;

public class FragmentReFeedsBinding extends ViewDataBinding {
    /**
     * Records that the view in slot 1 contains one include_progress_bar layout whose binding goes
     * into slot 5; set once in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 6 to 42; slots 0 to 5 are filled from the root, the tagged
     * views and the include instead of from this map.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout ablMain;
    @NonNull
    public final TextView btnSearchView;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final SquareHorizontalFrameLayout flBanner;
    @NonNull
    public final FrameLayout flDashboard;
    @NonNull
    public final FrameLayout flSearch;
    @NonNull
    public final ShimmerFrameLayout flShimmerCategories;
    @NonNull
    public final ShimmerFrameLayout flShimmerFeaturedArtist;
    @NonNull
    public final ShimmerFrameLayout flShimmerMinimods;
    @NonNull
    public final ImageView ivSeeAllMinimods;
    @NonNull
    public final LinearLayout llCategories;
    @NonNull
    public final RelativeLayout llFeatured;
    @NonNull
    public final RelativeLayout llFeaturedArtist;
    @NonNull
    public final RelativeLayout llMiinimods;
    @NonNull
    public final LinearLayout llMod;
    @NonNull
    public final RelativeLayout llMyFeeds;
    @NonNull
    public final RelativeLayout llRecently;
    /**
     * Binding of the progress bar included inside rlSubRootView; each invalidate, pending check,
     * lifecycle change and execute on this binding is passed on to it.
     */
    @Nullable
    private final IncludeProgressBarBinding mboundView1;
    @NonNull
    public final RelativeLayout rlCategories;
    @NonNull
    public final RelativeLayout rlSubRootView;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView rvCategories;
    @NonNull
    public final RecyclerView rvFeatured;
    @NonNull
    public final RecyclerView rvFeaturedArtist;
    @NonNull
    public final RecyclerView rvMinimods;
    @NonNull
    public final RecyclerView rvMyFeeds;
    @NonNull
    public final RecyclerView rvRecently;
    @NonNull
    public final NestedScrollView svHome;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvCategories;
    @NonNull
    public final TextView tvFeature;
    @NonNull
    public final TextView tvFeaturedArtist;
    @NonNull
    public final TextView tvMinimods;
    @NonNull
    public final TextView tvMyFeeds;
    @NonNull
    public final TextView tvRecently;
    @NonNull
    public final TextView tvSeeAllCategories;
    @NonNull
    public final TextView tvSeeAllFeature;
    @NonNull
    public final TextView tvSeeAllFeaturedArtist;
    @NonNull
    public final TextView tvSeeAllMinimods;
    @NonNull
    public final TextView tvSeeAllMyFeeds;
    @NonNull
    public final TextView tvSeeAllRecently;
    @NonNull
    public final AutoViewPager vpBanner;
    @NonNull
    public final CircleIndicator vpiPhoto;

    static {
        // 43 is the total slot count and must match the size passed to mapBindings in the
        // constructor.
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(43);
        sIncludes = includedLayouts;
        // Parent slot 1, include name, target slot 5 and layout resource; the three arrays are
        // read by position, so they must stay the same length.
        includedLayouts.setIncludes(1, new String[]{"include_progress_bar"}, new int[]{5}, new int[]{R.layout.include_progress_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry pairs a view id with a fixed slot that the constructor reads back with a
        // cast, so a slot changed here without changing the cast there would cast the wrong view.
        sparseIntArray.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.abl_main, 7);
        sViewsWithIds.put(R.id.fl_search, 8);
        sViewsWithIds.put(R.id.btn_search_view, 9);
        sViewsWithIds.put(R.id.fl_dashboard, 10);
        sViewsWithIds.put(R.id.swipe_refresh, 11);
        sViewsWithIds.put(R.id.sv_home, 12);
        sViewsWithIds.put(R.id.ll_categories, 13);
        sViewsWithIds.put(R.id.rl_categories, 14);
        sViewsWithIds.put(R.id.tv_categories, 15);
        sViewsWithIds.put(R.id.tv_see_all_categories, 16);
        sViewsWithIds.put(R.id.rv_categories, 17);
        sViewsWithIds.put(R.id.ll_mod, 18);
        sViewsWithIds.put(R.id.ll_miinimods, 19);
        sViewsWithIds.put(R.id.tv_minimods, 20);
        sViewsWithIds.put(R.id.tv_see_all_minimods, 21);
        sViewsWithIds.put(R.id.rv_minimods, 22);
        sViewsWithIds.put(R.id.iv_see_all_minimods, 23);
        sViewsWithIds.put(R.id.ll_featured_artist, 24);
        sViewsWithIds.put(R.id.tv_featured_artist, 25);
        sViewsWithIds.put(R.id.tv_see_all_featured_artist, 26);
        sViewsWithIds.put(R.id.rv_featured_artist, 27);
        sViewsWithIds.put(R.id.ll_featured, 28);
        sViewsWithIds.put(R.id.tv_feature, 29);
        sViewsWithIds.put(R.id.tv_see_all_feature, 30);
        sViewsWithIds.put(R.id.rv_featured, 31);
        sViewsWithIds.put(R.id.fl_banner, 32);
        sViewsWithIds.put(R.id.vp_banner, 33);
        sViewsWithIds.put(R.id.vpi_photo, 34);
        sViewsWithIds.put(R.id.ll_my_feeds, 35);
        sViewsWithIds.put(R.id.tv_my_feeds, 36);
        sViewsWithIds.put(R.id.tv_see_all_my_feeds, 37);
        sViewsWithIds.put(R.id.rv_my_feeds, 38);
        sViewsWithIds.put(R.id.ll_recently, 39);
        sViewsWithIds.put(R.id.tv_recently, 40);
        sViewsWithIds.put(R.id.tv_see_all_recently, 41);
        sViewsWithIds.put(R.id.rv_recently, 42);
    }

    /**
     * Pending-change bits, read and written only inside synchronized(this): -1 right after super,
     * 1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;
    public FragmentReFeedsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Walks the inflated tree once and returns views and bindings indexed by the slot numbers
        // set up in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.ablMain = (AppBarLayout) bindings[7];
        this.btnSearchView = (TextView) bindings[9];
        this.coordinator = (CoordinatorLayout) bindings[6];
        this.flBanner = (SquareHorizontalFrameLayout) bindings[32];
        this.flDashboard = (FrameLayout) bindings[10];
        this.flSearch = (FrameLayout) bindings[8];
        this.flShimmerCategories = (ShimmerFrameLayout) bindings[2];
        // Views found by their marker tag have it cleared after lookup; slots 3, 4, 1 and 0 are
        // handled the same way below.
        this.flShimmerCategories.setTag(null);
        this.flShimmerFeaturedArtist = (ShimmerFrameLayout) bindings[4];
        this.flShimmerFeaturedArtist.setTag(null);
        this.flShimmerMinimods = (ShimmerFrameLayout) bindings[3];
        this.flShimmerMinimods.setTag(null);
        this.ivSeeAllMinimods = (ImageView) bindings[23];
        this.llCategories = (LinearLayout) bindings[13];
        this.llFeatured = (RelativeLayout) bindings[28];
        this.llFeaturedArtist = (RelativeLayout) bindings[24];
        this.llMiinimods = (RelativeLayout) bindings[19];
        this.llMod = (LinearLayout) bindings[18];
        this.llMyFeeds = (RelativeLayout) bindings[35];
        this.llRecently = (RelativeLayout) bindings[39];
        this.mboundView1 = (IncludeProgressBarBinding) bindings[5];
        // Registers the included binding as a child of this one so it is rebound together with it.
        setContainedBinding(this.mboundView1);
        this.rlCategories = (RelativeLayout) bindings[14];
        this.rlSubRootView = (RelativeLayout) bindings[1];
        this.rlSubRootView.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvCategories = (RecyclerView) bindings[17];
        this.rvFeatured = (RecyclerView) bindings[31];
        this.rvFeaturedArtist = (RecyclerView) bindings[27];
        this.rvMinimods = (RecyclerView) bindings[22];
        this.rvMyFeeds = (RecyclerView) bindings[38];
        this.rvRecently = (RecyclerView) bindings[42];
        this.svHome = (NestedScrollView) bindings[12];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[11];
        this.tvCategories = (TextView) bindings[15];
        this.tvFeature = (TextView) bindings[29];
        this.tvFeaturedArtist = (TextView) bindings[25];
        this.tvMinimods = (TextView) bindings[20];
        this.tvMyFeeds = (TextView) bindings[36];
        this.tvRecently = (TextView) bindings[40];
        this.tvSeeAllCategories = (TextView) bindings[16];
        this.tvSeeAllFeature = (TextView) bindings[30];
        this.tvSeeAllFeaturedArtist = (TextView) bindings[26];
        this.tvSeeAllMinimods = (TextView) bindings[21];
        this.tvSeeAllMyFeeds = (TextView) bindings[37];
        this.tvSeeAllRecently = (TextView) bindings[41];
        this.vpBanner = (AutoViewPager) bindings[33];
        this.vpiPhoto = (CircleIndicator) bindings[34];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the -1 with the single dirty bit and schedules the first rebind, which also
        // reaches the included progress bar.
        invalidateAll();
    }

    /**
     * Sets the only dirty bit, invalidates the included binding, then requests a rebind; the lock
     * covers just the flag write, so the call into the child runs outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            long j = 1L;
            this.mDirtyFlags = j;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has dirty bits; otherwise the answer comes from the
     * included binding, so a change pending only there still counts here.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView1.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the included binding the same owner so both observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes no variables: it stores nothing and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            long dirtyFlags2 = 0;
            this.mDirtyFlags = dirtyFlags2;
        }
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static FragmentReFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        @Nullable
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentReFeedsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_re_feeds, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReFeedsBinding inflate(@NonNull LayoutInflater inflater) {
        @Nullable
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, bindingComponent);
    }

    @NonNull
    public static FragmentReFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        View view = inflater.inflate(R.layout.fragment_re_feeds, null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static FragmentReFeedsBinding bind(@NonNull View view) {
        @Nullable
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, bindingComponent);
    }

    @NonNull
    public static FragmentReFeedsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        if (!"layout/fragment_re_feeds_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReFeedsBinding(bindingComponent, view);
    }
}
