/*
 * Ties the favorites fragment to the fragment lifecycle. It reads arguments into the inherited
 * fields, inflates the layout through data binding, looks up views, and attaches the sort click
 * and search text listeners. onCreate installs this fragment's notifier while init_ registers on
 * it; onViewCreated later fires onViewChanged, which sets binding and runs the base view setup. A
 * nested builder packs arguments into a Bundle, and onDestroyView drops the view and binding
 * references.
 */
package com.ralsalin.android.ui.home.feed.favorites;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentHomeFavoritesBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FavoritesFragment_
    extends FavoritesFragment
    implements HasViews, OnViewChangedListener
{
    /**
     * The builder and injectFragmentArguments_ use these same literal strings, so any rename must
     * change all three places.
     */
    public static final String CATEGORY_ARG = "category";
    public static final String HIDE_NEW_POST_ARG = "hideNewPost";
    public static final String IS_CATEGORY_ARG = "isCategory";
    public static final String IS_USER_POST_ARG = "isUserPost";
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    public static final String TYPE_ARG = "type";
    public static final String TYPE_CATEGORY_ARG = "typeCategory";
    public static final String TYPE_OF_LIST_ARG = "typeOfList";

    private View contentView_;
    /**
     * Holds the listeners registered during init_ and notifies them once the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration in init_ lands on it; the previous
        // notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the arguments, the spinner offset and the injected members
        // are ready first.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView; onViewChanged checks each
        // lookup for null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the superclass view when there is one; otherwise it inflates through data binding
        // so that onViewChanged has a binding to cast.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = ((ViewDataBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_home_favorites, container, false));
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        swipeRefresh = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity is non-null here because onCreate runs while the fragment is attached.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // initUi uses this header bar height, in pixels, to offset the refresh spinner.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        // Injection runs last, after the arguments have been copied into the fields.
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged on this fragment now that the view hierarchy exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // swipeRefresh must be assigned before afterViewBaseSwipeRefreshFragment runs at the end
        // of this method.
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        View view_tv_sort = hasViews.internalFindViewById(R.id.tv_sort);
        if (view_tv_sort != null) {
            view_tv_sort.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onSortClicked();
                }

            });
        }
        TextView view_et_search = ((TextView) hasViews.internalFindViewById(R.id.et_search));
        if (view_et_search != null) {
            // Only afterTextChanged forwards the change; the other two callbacks are empty.
            view_et_search.addTextChangedListener(new TextWatcher() {


                @Override
                public void afterTextChanged(Editable s) {
                    onSearchingChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

            });
        }
        // viewDataBinding_ comes from onCreateView, and initViews and the later callbacks use this
        // binding.
        binding = ((FragmentHomeFavoritesBinding) viewDataBinding_);
        initViews();
        afterViewBaseSwipeRefreshFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // A key that is missing leaves its field at its existing value.
        if (args!= null) {
            if (args.containsKey("lazyLoad")) {
                lazyLoad = args.getBoolean("lazyLoad");
            }
            if (args.containsKey("type")) {
                type = args.getString("type");
            }
            if (args.containsKey("isCategory")) {
                isCategory = args.getBoolean("isCategory");
            }
            if (args.containsKey("category")) {
                category = args.getParcelable("category");
            }
            if (args.containsKey("hideNewPost")) {
                hideNewPost = args.getBoolean("hideNewPost");
            }
            if (args.containsKey("typeOfList")) {
                typeOfList = args.getInt("typeOfList");
            }
            if (args.containsKey("isUserPost")) {
                isUserPost = args.getBoolean("isUserPost");
            }
            if (args.containsKey("typeCategory")) {
                typeCategory = args.getInt("typeCategory");
            }
        }
    }

    /**
     * Each setter adds one entry to args, and build creates the fragment with everything collected
     * so far.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, FavoritesFragment>
    {


        @Override
        public FavoritesFragment build() {
            FavoritesFragment_ fragment_ = new FavoritesFragment_();
            // The arguments are attached here so that injectFragmentArguments_ can read them in
            // onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean("lazyLoad", lazyLoad);
            return this;
        }

        public FragmentBuilder_ type(String type) {
            args.putString("type", type);
            return this;
        }

        public FragmentBuilder_ isCategory(boolean isCategory) {
            args.putBoolean("isCategory", isCategory);
            return this;
        }

        public FragmentBuilder_ category(Category category) {
            args.putParcelable("category", category);
            return this;
        }

        public FragmentBuilder_ hideNewPost(boolean hideNewPost) {
            args.putBoolean("hideNewPost", hideNewPost);
            return this;
        }

        public FragmentBuilder_ typeOfList(int typeOfList) {
            args.putInt("typeOfList", typeOfList);
            return this;
        }

        public FragmentBuilder_ isUserPost(boolean isUserPost) {
            args.putBoolean("isUserPost", isUserPost);
            return this;
        }

        public FragmentBuilder_ typeCategory(int typeCategory) {
            args.putInt("typeCategory", typeCategory);
            return this;
        }

    }

}
