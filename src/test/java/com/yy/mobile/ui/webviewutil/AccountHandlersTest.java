package com.yy.mobile.ui.webviewutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Looper;

import com.yy.mobile.standin.Account;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

public class AccountHandlersTest extends PageTest {

	@Test
	public void signInPromptsGoToAccountAndReportSignedIn() {
		assertEquals("{\"code\":0,\"signedIn\":false}", call("showLoginDialog", "{\"text\":\"gifts\"}"));
		assertFalse(callback().get("signedIn").getAsBoolean());
		Account.signIn(7, "t7");
		call("showLoginPage", "{\"text\":\"pay\"}");
		assertTrue(callback().get("signedIn").getAsBoolean());
		assertTrue(answer("showNewLoginDialog", "{}").get("signedIn").getAsBoolean());
		call("showLoginDialogWithText", "{}");
		assertEquals(Arrays.asList("sign-in prompt: gifts", "sign-in prompt: pay", "sign-in prompt", "sign-in prompt"),
				Account.events());
	}

	@Test
	public void uidAndTokensComeFromAccount() {
		assertEquals(0, answer("miuid", "{}").get("uid").getAsLong());
		assertEquals(-1, code("mitoken", "{}"));
		Account.signIn(42, "tok");
		assertEquals(42, answer("miuid", "{}").get("uid").getAsLong());
		assertEquals("tok", answer("mitoken", "{}").get("token").getAsString());
		assertEquals("tok", answer("getSugToken", "{}").get("token").getAsString());
	}

	@Test
	public void bindPhoneStepAndResult() {
		call("openBindPhone", "{}");
		assertFalse(callback().get("bound").getAsBoolean());
		assertEquals(0, code("onBindPhoneResult", "{\"result\":true,\"phone\":\"123\"}"));
		assertTrue(page.isFinishing());
		assertEquals(Arrays.asList("bind-phone step", "bind-phone bound 123"), Account.events());
	}

	@Test
	public void passwordResultsRecordedAndCloseOnSuccess() {
		assertEquals(0, code("onGetBackPasswordResult", "{\"result\":false}"));
		assertFalse(page.isFinishing());
		assertEquals(0, code("onModifyPasswordResult", "{\"result\":true}"));
		assertTrue(page.isFinishing());
		assertEquals(Arrays.asList("password retrieved failed", "password modified done"), Account.events());
	}

	@Test
	public void certificationRefused() {
		assertEquals(-1, code("txCerticate", "{}"));
		assertEquals(Arrays.asList("certification refused"), Account.events());
	}

	@Test
	public void parentsModeDialogSavesChoice() {
		assertFalse(answer("isParentMode", "{}").get("parentMode").getAsBoolean());
		// Back answers the state, unchanged.
		call("showParentsModeDialog", "{}");
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		assertFalse(callback().get("parentMode").getAsBoolean());
		tap("showParentsModeDialog", AlertDialog.BUTTON_POSITIVE);
		assertTrue(callback().get("parentMode").getAsBoolean());
		assertTrue(answer("isParentMode", "{}").get("parentMode").getAsBoolean());
		tap("showParentsModeDialog", AlertDialog.BUTTON_NEGATIVE);
		assertFalse(answer("isParentMode", "{}").get("parentMode").getAsBoolean());
	}

	@Test
	public void missingOrEmptyResultFails() {
		assertEquals(-1, code("onBindPhoneResult", "{}"));
		assertEquals(-1, code("onGetBackPasswordResult", "{\"result\":\"\"}"));
		assertFalse(page.isFinishing());
		assertTrue(Account.events().isEmpty());
	}

	private void tap(String name, int button) {
		call(name, "{}");
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}
}
