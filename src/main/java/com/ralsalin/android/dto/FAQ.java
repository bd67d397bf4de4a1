/*
 * Serializable holder for one question and its answer, plus a mutable isShowing flag. All three
 * values come from the constructor and can later be replaced through the setters.
 */
package com.ralsalin.android.dto;

import java.io.Serializable;

public class FAQ implements Serializable {

    private String titleFAQ;
    private String answerFAQ;
    /**
     * Display flag kept apart from the text; setShowing can flip it at any time without touching
     * the title or answer.
     */
    private boolean isShowing;

    public FAQ(String titleFAQ, String answerFAQ, boolean isShowing) {
        this.titleFAQ = titleFAQ;
        this.answerFAQ = answerFAQ;
        this.isShowing = isShowing;
    }

    public String getTitleFAQ() {
        return titleFAQ;
    }

    public void setTitleFAQ(String titleFAQ) {
        this.titleFAQ = titleFAQ;
    }

    public String getAnswerFAQ() {
        return answerFAQ;
    }

    public void setAnswerFAQ(String answerFAQ) {
        this.answerFAQ = answerFAQ;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }



}
