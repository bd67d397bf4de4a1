package com.ralsalin.android;

import android.app.Activity;
import android.app.Application;

import com.ralsalin.android.dto.Post;
import com.ralsalin.android.modules.ApplicationComponent;
import com.ralsalin.android.modules.DaggerApplicationComponent;
import com.ralsalin.android.modules.NetworkModule;

import org.androidannotations.annotations.EApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: builds the Dagger component that every screen injects from, keeps the posts
 * a list hands on to the detail pager, and the activity in front (read by the push receiver).
 */
@EApplication
public class RalsalinApp extends Application {

    private static RalsalinApp instance;

    public ApplicationComponent applicationComponent;

    private List<Post> posts = new ArrayList<>();

    private Activity currentActivity;

    public static RalsalinApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationComponent = DaggerApplicationComponent.builder()
                .networkModule(new NetworkModule())
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public List<Post> getPosts() {
        return posts;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }
}
