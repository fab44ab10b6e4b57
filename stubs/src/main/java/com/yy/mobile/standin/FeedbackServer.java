/*
 * Stand-in for the feedback server, which can't be had here: it keeps each submission, with
 * the app id it came under, in memory and answers its number.
 */
package com.yy.mobile.standin;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackServer {

    private static final List<String> submissions = new ArrayList<>();

    private FeedbackServer() {
    }

    /** Keeps a submission; answers its number, from 1. */
    public static synchronized int submit(String appId, String content, String contact) {
        submissions.add(appId + ": " + content + (contact == null ? "" : " (" + contact + ")"));
        return submissions.size();
    }

    /** Each submission as "appId: content (contact)", oldest first. */
    public static synchronized List<String> submissions() {
        return new ArrayList<>(submissions);
    }

    public static synchronized void reset() {
        submissions.clear();
    }
}
