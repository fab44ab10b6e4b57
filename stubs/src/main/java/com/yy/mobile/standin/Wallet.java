/*
 * Stand-in for the app's billing (Alipay, WeChat, UnionPay, credit, charge), which is not rebuilt
 * here. Every payment answers unpaid; only a test's own call may set it to pay. It records the
 * orders, statuses, purchases and commissions the page reports, and answers the history and
 * today's commission from them.
 */
package com.yy.mobile.standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class Wallet {

    private static boolean pays;
    private static final List<String> history = new ArrayList<>();
    private static final List<LocalDate> commissionDays = new ArrayList<>();
    private static final List<Double> commissions = new ArrayList<>();

    private Wallet() {
    }

    /** Only a test's own call may set the wallet to pay. */
    public static synchronized void setPays(boolean value) {
        pays = value;
    }

    /** Pays an order through a channel; answers whether it was paid. */
    public static synchronized boolean pay(String channel, String orderId, double amount) {
        history.add("order " + orderId + " " + channel + " " + amount + (pays ? " paid" : " unpaid"));
        return pays;
    }

    /** Opens the charge step; answers whether anything was paid. */
    public static synchronized boolean openCharge() {
        history.add("charge step " + (pays ? "paid" : "unpaid"));
        return pays;
    }

    public static synchronized void orderStatus(String orderId, String status) {
        history.add("status " + orderId + " " + status);
    }

    public static synchronized void purchase(String what) {
        history.add("purchase " + what);
    }

    public static synchronized void commitCommission(double amount) {
        LocalDate today = LocalDate.now();
        commissionDays.add(today);
        commissions.add(amount);
        history.add("commission " + amount + " " + today);
    }

    /** The sum of the commissions committed today. */
    public static synchronized double todayCommission() {
        double sum = 0;
        for (int i = 0; i < commissions.size(); i++) {
            if (commissionDays.get(i).equals(LocalDate.now())) {
                sum += commissions.get(i);
            }
        }
        return sum;
    }

    /** Everything recorded, oldest first. */
    public static synchronized List<String> history() {
        return new ArrayList<>(history);
    }

    /** Back to unpaid, with nothing recorded. */
    public static synchronized void reset() {
        pays = false;
        history.clear();
        commissionDays.clear();
        commissions.clear();
    }
}
