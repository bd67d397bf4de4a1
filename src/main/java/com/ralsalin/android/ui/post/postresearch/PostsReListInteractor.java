/*
 * Research list interactor that takes on the base list interactor's behaviour whole, passing the
 * API services to it.
 */
package com.ralsalin.android.ui.post.postresearch;

import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.ui.post.base.activity.BasePostsListInteractorA;

public class PostsReListInteractor extends BasePostsListInteractorA {
    public PostsReListInteractor(SskApiServices services) {
        super(services);
    }
}
