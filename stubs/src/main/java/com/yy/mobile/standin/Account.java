/*
 * Stand-in for the app's sign-in service, which is not rebuilt here. It is signed out
 * (uid 0, empty token) until a test's own call signs in; it records what the web page asked of
 * it (sign-in prompts, bind-phone steps, password notices) and refuses identity certification.
 */
package com.yy.mobile.standin;

import java.util.ArrayList;
import java.util.List;

public final class Account {

    private static long uid;
    private static String token = "";
    private static String phone;
    private static final List<String> events = new ArrayList<>();

    private Account() {
    }

    /** Only a test's own call signs in. */
    public static synchronized void signIn(long newUid, String newToken) {
        uid = newUid;
        token = newToken;
    }

    public static synchronized boolean signedIn() {
        return uid != 0;
    }

    /** 0 when signed out. */
    public static synchronized long uid() {
        return uid;
    }

    /** Empty when signed out. */
    public static synchronized String token() {
        return token;
    }

    /** Shows the sign-in step with the given text; answers whether the user is signed in. */
    public static synchronized boolean showSignIn(String text) {
        events.add(text == null ? "sign-in prompt" : "sign-in prompt: " + text);
        return signedIn();
    }

    /** Shows the bind-phone step; answers the bound phone, null when none is bound. */
    public static synchronized String showBindPhone() {
        events.add("bind-phone step");
        return phone;
    }

    /** The page's report of a phone binding. */
    public static synchronized void bindPhoneResult(boolean bound, String newPhone) {
        events.add("bind-phone " + (bound ? "bound " + newPhone : "failed"));
        if (bound) {
            phone = newPhone;
        }
    }

    /** The page's report of a password step (retrieved or modified). */
    public static synchronized void passwordResult(String step, boolean done) {
        events.add("password " + step + (done ? " done" : " failed"));
    }

    /** Identity certification: the stand-in always refuses. */
    public static synchronized boolean certify() {
        events.add("certification refused");
        return false;
    }

    /** What the page asked of the account, oldest first. */
    public static synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    /** Signs out and forgets everything. */
    public static synchronized void reset() {
        uid = 0;
        token = "";
        phone = null;
        events.clear();
    }
}
