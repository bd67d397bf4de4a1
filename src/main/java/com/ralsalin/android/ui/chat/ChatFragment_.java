/*
 * Runs ChatFragment's argument, injection and view hooks at the right points of the fragment
 * lifecycle. onCreate installs this instance's notifier while init_ reads the swipe offset, copies
 * lazyLoad and isOpenInvitationChatGroup from the arguments and calls afterInject. onCreateView
 * keeps the root view in contentView_, and onViewCreated notifies, so onViewChanged runs initViews
 * against that root. FragmentBuilder_ writes the flags into the bundle that build attaches to a
 * new instance.
 */
package com.ralsalin.android.ui.chat;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that reads the fragment arguments and inflates fragment_chat. Create it through
 * builder(), which always returns this subclass.
 */
public final class ChatFragment_
    extends ChatFragment
    implements HasViews, OnViewChangedListener
{

    public final static String LAZY_LOAD_ARG = "lazyLoad";
    public final static String IS_OPEN_INVITATION_CHAT_GROUP_ARG = "isOpenInvitationChatGroup";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_'s registerOnViewChangedListener attach to this fragment's own
        // notifier. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // contentView_ is null before onCreateView and after onDestroyView, so a lookup outside
        // that window returns null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass wins, and fragment_chat is inflated only when it
        // returns null. attachToRoot is false because the fragment manager adds the returned view
        // to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_chat, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view tree is not held while the fragment instance lives on, for
        // example on the back stack.
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity() is usable here because a fragment is attached before its onCreate runs.
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Arguments are copied before afterInject, so both flag fields are final by the time
        // injection runs.
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Each key is checked first, so a flag that was never put keeps the field's current
            // value. Example: builder().build() with no setters leaves isOpenInvitationChatGroup
            // false.
            if (args_.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
            }
            if (args_.containsKey(IS_OPEN_INVITATION_CHAT_GROUP_ARG)) {
                isOpenInvitationChatGroup = args_.getBoolean(IS_OPEN_INVITATION_CHAT_GROUP_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ChatFragment>
    {


        @Override
        public ChatFragment build() {
            ChatFragment_ fragment_ = new ChatFragment_();
            // The bundle filled by the setters below becomes the arguments that
            // injectFragmentArguments_ reads back during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public FragmentBuilder_ isOpenInvitationChatGroup(boolean isOpenInvitationChatGroup) {
            args.putBoolean(IS_OPEN_INVITATION_CHAT_GROUP_ARG, isOpenInvitationChatGroup);
            return this;
        }

    }

}
