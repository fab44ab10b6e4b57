/*
 * Checks the payment handlers against Wallet, which records each payment, report and purchase as a
 * line in its history. Wallet.setPays decides whether payments succeed. Some handlers answer
 * directly, others return null and answer through the callback. The short-cut pay dialog pays only
 * when its OK button is tapped. Refused calls leave the history empty.
 */
package com.yy.mobile.ui.webviewutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;

import com.yy.mobile.standin.Wallet;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PayHandlersTest extends PageTest {

	/**
	 * Order o1 for amount 6; the history prints the amount as 6.0.
	 */
	private static final String ORDER = "{\"orderId\":\"o1\",\"amount\":6}";

	@Test
	public void payHandlersPayThroughTheirChannels() {
		// Before setPays(true), credit pay answers paid false directly and the history records it
		// as unpaid.
		assertFalse(answer("YYAnchorCreditPay", ORDER).get("paid").getAsBoolean());
		Wallet.setPays(true);
		// gotoPayOneOrder answers through the callback; its success shows only in the history as
		// "order 6.0 paid".
		assertNull(call("gotoPayOneOrder", ORDER));
		// These three answer through the callback; openChargePage records only "charge step paid",
		// without the order.
		for (String name : new String[] {"payByAli", "payByWX", "openChargePage"}) {
			assertNull(call(name, ORDER));
			assertTrue(callback().get("paid").getAsBoolean());
		}
		// The param carries no amount, so the history shows 0.0.
		assertTrue(answer("onUnionPayByH5OrderId", "{\"orderId\":\"o2\"}").get("paid").getAsBoolean());
		assertEquals(Arrays.asList("order o1 credit 6.0 unpaid", "order o1 order 6.0 paid", "order o1 alipay 6.0 paid",
				"order o1 wechat 6.0 paid", "charge step paid", "order o2 unionpay 0.0 paid"), Wallet.history());
	}

	@Test
	public void shortCutPayDialogPaysOnOkOnly() {
		Wallet.setPays(true);
		// Cancelling through the negative button answers "cancelled" and records nothing.
		call("onShortCutPayDialog", "{\"orderId\":\"o2\",\"amount\":1}");
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals("cancelled", callback().get("msg").getAsString());
		assertNull(call("onShortCutPayDialog", ORDER));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(callback().get("paid").getAsBoolean());
		// Back, or a tap outside, cancels as the Cancel button does.
		call("onShortCutPayDialog", "{\"orderId\":\"o3\",\"amount\":1}");
		ShadowDialog.getLatestDialog().cancel();
		assertEquals("cancelled", callback().get("msg").getAsString());
		// Only the order confirmed with OK reaches the history; both cancelled ones are absent.
		assertEquals(Arrays.asList("order o1 quickpay 6.0 paid"), Wallet.history());
	}

	@Test
	public void reportsAreRecordedAndQueried() {
		assertEquals(0, code("onOrderStatusChange", "{\"orderId\":\"o1\",\"status\":\"closed\"}"));
		assertEquals(0, code("hjbCallSuccess", "{\"sku\":\"s\"}"));
		// The purchase answer echoes the months bought.
		assertEquals(3, answer("buyAtmosphereLampSuccess", "{\"lampId\":\"L\",\"months\":3}").get("months").getAsInt());
		// Commit answers through the callback with the commission now held, and a later query
		// returns the same 3.0.
		assertNull(call("commitDailyCommission", "{\"amount\":3}"));
		assertEquals(3.0, callback().get("commission").getAsDouble(), 0);
		call("queryDailyCommission", "{}");
		assertEquals(3.0, callback().get("commission").getAsDouble(), 0);
		call("queryYbHistory", "{}");
		// The history answer lists the four entries Wallet holds by this point.
		assertEquals(4, callback().get("history").getAsJsonArray().size());
		assertEquals("status o1 closed", Wallet.history().get(0));
		assertEquals("purchase lamp L 3 months", Wallet.history().get(2));
	}

	@Test
	public void payAppChecksSeeInstalledApps() {
		// No package is installed for the first check, so it answers false; installing the package
		// named below makes the second check true.
		assertFalse(answer("isSupportWXPay", "{}").get("installed").getAsBoolean());
		PackageInfo info = new PackageInfo();
		info.packageName = "com.eg.android.AlipayGphone";
		shadowOf(app.getPackageManager()).installPackage(info);
		assertTrue(answer("isSupportAliPay", "{}").get("installed").getAsBoolean());
	}

	@Test
	public void missingOrEmptyRequiredFieldsFail() {
		// A missing amount is refused through the callback with code -1, and a missing orderId
		// keeps the pay dialog from showing at all.
		assertNull(call("payByAli", "{\"orderId\":\"o1\"}"));
		assertEquals(-1, callback().get("code").getAsInt());
		assertNull(call("onShortCutPayDialog", "{\"amount\":1}"));
		assertEquals(-1, callback().get("code").getAsInt());
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(-1, code("onOrderStatusChange", "{\"orderId\":\"o1\",\"status\":\"\"}"));
		assertEquals(-1, code("buyAtmosphereLampSuccess", "{\"lampId\":\"L\"}"));
		assertEquals(-1, code("onUnionPayByH5OrderId", "{}"));
		// None of the refused calls reaches the history.
		assertTrue(Wallet.history().isEmpty());
	}
}
