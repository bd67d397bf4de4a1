/*
 * Presenter for the single-list screen; it inherits all behaviour from BasePostsListPresenterA
 * without changes.
 */
package com.ralsalin.android.ui.post.postsinglelist;

import com.ralsalin.android.ui.post.base.activity.BasePostsListPresenterA;

public class PostsSingleListPresenter extends BasePostsListPresenterA {

}
