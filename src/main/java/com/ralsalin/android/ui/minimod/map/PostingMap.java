/*
 * Holds one map marker's group of posts that share a latitude, together with a snippet id that
 * tags the group.
 */
package com.ralsalin.android.ui.minimod.map;

import android.annotation.SuppressLint;

import com.ralsalin.android.dto.Post;
import com.ralsalin.android.utils.MediaUtils;

import java.util.List;

public class PostingMap {
    List<Post> posts;
    String snippetId;

    @SuppressLint("SimpleDateFormat")
    public PostingMap( List<Post> posts) {
        this.posts = posts;
        // The id is the text form of MediaUtils.randInt(0, 100000). It stays fixed from
        // construction unless setSnippetId replaces it.
        snippetId = String.valueOf(MediaUtils.randInt(0, 100000));
    }

    public List<Post> getPosts() {
        return posts;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public String getSnippetId() {
        return snippetId;
    }

    public void setSnippetId(String snippetId) {
        this.snippetId = snippetId;
    }
}
