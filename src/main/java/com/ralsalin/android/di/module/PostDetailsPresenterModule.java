/*
 * Supplies the post-detail screen's presenter as a @Singleton binding, creating a
 * PostsDetailsPresenter that needs no dependencies.
 */
package com.ralsalin.android.di.module;

import com.ralsalin.android.ui.post.postdetail.PostsDetailsContract;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsPresenter;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PostDetailsPresenterModule {

    @Singleton
    @Provides
    /*package-local*/ static PostsDetailsContract.Presenter providePostDetailsPresenter() {
        return new PostsDetailsPresenter();
    }
}
