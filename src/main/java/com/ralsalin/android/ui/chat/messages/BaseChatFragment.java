/*
 * Abstract base for chat fragments that receive the logged-in user and a title as fragment
 * arguments, with the title exposed through getTitle.
 */
package com.ralsalin.android.ui.chat.messages;

import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseSwipeRefreshFragment;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment
public abstract class BaseChatFragment extends BaseSwipeRefreshFragment {
    @FragmentArg
    protected User loggedUser;
    @FragmentArg
    protected String title;

    public String getTitle() {
        return title;
    }
}
