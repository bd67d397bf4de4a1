package com.ralsalin.android.widget;

import com.transitionseverywhere.ChangeBounds;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionSet;

/**
 * Transition for showing or hiding a loading view: the leaving views fade out, the rest move to
 * their new places, then the arriving views fade in.
 */
public class LoadingViewTransition extends TransitionSet {

    public LoadingViewTransition() {
        setOrdering(ORDERING_SEQUENTIAL);
        addTransition(new Fade(Fade.OUT))
                .addTransition(new ChangeBounds())
                .addTransition(new Fade(Fade.IN));
        setDuration(200);
    }
}
