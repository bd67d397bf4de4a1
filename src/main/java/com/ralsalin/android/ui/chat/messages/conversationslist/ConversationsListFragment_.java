/*
 * Extends ConversationsListFragment with view lookup, click and text listeners, argument injection
 * and a builder. onCreate installs this fragment's notifier while init_ runs, so the listener
 * registered there belongs to this instance; init_ then reads a dimension, copies arguments into
 * fields and calls afterInject, all before super.onCreate. onCreateView inflates the data binding
 * layout when the superclass returns no view. onViewCreated then fires onViewChanged, which finds
 * views, wires listeners, stores the binding and calls initViews and
 * afterViewBaseSwipeRefreshFragment. onDestroyView drops the view references.
 */
package com.ralsalin.android.ui.chat.messages.conversationslist;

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
import com.ralsalin.android.databinding.FragmentMessagesConversationBinding;
import com.ralsalin.android.dto.User;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConversationsListFragment_
    extends ConversationsListFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * These keys are written by FragmentBuilder_ and read by injectFragmentArguments_, so both
     * sides must use the same strings.
     */
    public final static String LAZY_LOAD_ARG = "lazyLoad";
    public final static String TITLE_ARG = "title";
    public final static String LOGGED_USER_ARG = "loggedUser";
    public final static String MARGIN_TOP_ARG = "marginTop";
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was active before; it is put back after
        // super.onCreate so registration from this fragment does not leak into others.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // contentView_ is null before onCreateView and after onDestroyView, so lookups in those
        // phases return null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated here only when the superclass supplied no view; that is also the
        // only path that sets viewDataBinding_.
        if (contentView_ == null) {
            this.viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_messages_conversation, container, false);
            this.contentView_ = this.viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // unbind releases the binding's hold on the destroyed views before the reference is
        // cleared.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        swipeRefresh = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity() requires the fragment to be attached, which holds during onCreate.
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // The header bar height is read in pixels, not dp, and stored for the swipe refresh
        // progress offset.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Arguments are copied before afterInject so that method already sees lazyLoad, title,
        // loggedUser and marginTop.
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after super.onViewCreated so the views exist when onViewChanged looks them up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        // Any of these views may be missing from the layout; the null checks below then skip
        // wiring that listener.
        View view_fl_add_chat = hasViews.internalFindViewById(R.id.fl_add_chat);
        View view_fl_add_group = hasViews.internalFindViewById(R.id.fl_add_group);
        View view_fl_invite = hasViews.internalFindViewById(R.id.fl_invite);
        if (view_fl_add_chat!= null) {
            view_fl_add_chat.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConversationsListFragment_.this.onClickAddChat();
                }

            }
            );
        }
        if (view_fl_add_group!= null) {
            view_fl_add_group.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConversationsListFragment_.this.onClickAddGroup();
                }

            }
            );
        }
        if (view_fl_invite!= null) {
            view_fl_invite.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ConversationsListFragment_.this.onClickInvite();
                }

            }
            );
        }
        TextView view_et_search = ((TextView) hasViews.internalFindViewById(R.id.et_search));
        if (view_et_search!= null) {
            view_et_search.addTextChangedListener(new TextWatcher() {


                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                }

                @Override
                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                }

                @Override
                public void afterTextChanged(final Editable s) {
                    ConversationsListFragment_.this.onTextSearchChanged();
                }

            }
            );
        }
        // The binding is stored before initViews so initViews can use it.
        binding = ((FragmentMessagesConversationBinding) viewDataBinding_);
        initViews();
        afterViewBaseSwipeRefreshFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing bundle or missing key leaves the field at its default value.
        if (args_!= null) {
            if (args_.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
            }
            if (args_.containsKey(TITLE_ARG)) {
                title = args_.getString(TITLE_ARG);
            }
            if (args_.containsKey(LOGGED_USER_ARG)) {
                loggedUser = ((User) args_.getParcelable(LOGGED_USER_ARG));
            }
            if (args_.containsKey(MARGIN_TOP_ARG)) {
                marginTop = args_.getBoolean(MARGIN_TOP_ARG);
            }
        }
    }

    /**
     * Each setter adds one key to the builder's args bundle; build hands the bundle to a new
     * fragment before it is added, as Android expects for setArguments.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ConversationsListFragment>
    {


        @Override
        public ConversationsListFragment build() {
            // Creates this subclass, not the base fragment, so the injection and view wiring above
            // take effect.
            ConversationsListFragment_ fragment_ = new ConversationsListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public FragmentBuilder_ title(String title) {
            args.putString(TITLE_ARG, title);
            return this;
        }

        public FragmentBuilder_ loggedUser(User loggedUser) {
            args.putParcelable(LOGGED_USER_ARG, loggedUser);
            return this;
        }

        public FragmentBuilder_ marginTop(boolean marginTop) {
            args.putBoolean(MARGIN_TOP_ARG, marginTop);
            return this;
        }

    }

}
