/*
 * Stand-in for the app's live-room core (video, channels, gifts, PK), which is not rebuilt here.
 * It keeps, in memory, the room the user entered and what the web page asked the room to show
 * or do, so that the ui module's live room handlers have something real to talk to.
 */
package com.yy.mobile.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class LiveRoom {

    private static long sid;
    private static long ssid;
    private static String type;
    private static String token;
    private static boolean minimised;
    private static String videoMode = "normal";
    private static int[] auxiliaryFrame;
    private static final List<String> requests = new ArrayList<>();

    private LiveRoom() {
    }

    /** Enters a room: a new session token is made for it. */
    public static synchronized void enter(long newSid, long newSsid, String newType) {
        sid = newSid;
        ssid = newSsid;
        type = newType;
        token = UUID.randomUUID().toString();
        minimised = false;
    }

    /** Moves the room the user is in to another channel; false when in no room. */
    public static synchronized boolean changeChannel(long newSid, long newSsid) {
        if (!inRoom()) {
            return false;
        }
        sid = newSid;
        ssid = newSsid;
        return true;
    }

    public static synchronized boolean inRoom() {
        return token != null;
    }

    public static synchronized long sid() {
        return sid;
    }

    public static synchronized long ssid() {
        return ssid;
    }

    public static synchronized String type() {
        return type;
    }

    /** The session token made on entering; null when in no room. */
    public static synchronized String token() {
        return token;
    }

    public static synchronized boolean isMinimised() {
        return minimised;
    }

    public static synchronized void setMinimised(boolean value) {
        minimised = value;
    }

    public static synchronized String videoMode() {
        return videoMode;
    }

    public static synchronized void setVideoMode(String mode) {
        videoMode = mode;
    }

    /** x, y, width and height of the auxiliary video view; null when there is none. */
    public static synchronized int[] auxiliaryFrame() {
        return auxiliaryFrame;
    }

    public static synchronized void setAuxiliaryFrame(int x, int y, int width, int height) {
        auxiliaryFrame = new int[] {x, y, width, height};
    }

    /** Asks the room to show or do something; the room refuses when the user is in none. */
    public static synchronized boolean request(String what, String detail) {
        if (!inRoom()) {
            return false;
        }
        requests.add(detail == null ? what : what + ": " + detail);
        return true;
    }

    /** What the room was asked to show or do, oldest first. */
    public static synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Leaves the room and forgets everything. */
    public static synchronized void reset() {
        sid = 0;
        ssid = 0;
        type = null;
        token = null;
        minimised = false;
        videoMode = "normal";
        auxiliaryFrame = null;
        requests.clear();
    }
}
