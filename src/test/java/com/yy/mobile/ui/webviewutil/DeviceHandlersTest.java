/*
 * Checks the device-facing handlers through the page's JS interface: toasts, clipboard, screen
 * metrics, installed-package checks, system screens, picture picking, dialogs, the progress
 * window, shake detection and downloads. Each test calls a handler by name and then inspects what
 * Robolectric's shadows recorded: the latest toast or dialog, the next started intent, registered
 * sensor listeners or download requests. Some handlers answer in their return value (read with
 * code or answer), others return nothing useful and answer through the JS callback (read with
 * callback()). Tests that destroy the page mid-test set a flag so the shared teardown does not
 * destroy it a second time.
 */
package com.yy.mobile.ui.webviewutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

public class DeviceHandlersTest extends PageTest {

	/**
	 * Set once a test has destroyed the page itself, so closePage skips the second
	 * controller.destroy().
	 */
	private boolean destroyed;

	private void destroyPage() {
		destroyed = true;
		controller.destroy();
	}

	@After
	@Override
	public void closePage() {
		// Only pages still alive are closed; destroying an already destroyed controller again is
		// avoided.
		if (!destroyed) {
			super.closePage();
		}
	}

	/**
	 * Clicks the given button of the most recent AlertDialog and returns the callback that click
	 * sent to the page.
	 */
	private JsonObject tap(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		return callback();
	}

	@Test
	public void toasts() {
		assertEquals(0, code("toast", "{\"message\":\"hi\"}"));
		assertEquals("hi", ShadowToast.getTextOfLatestToast());
		// The handler answers with the message it showed, so the toast is compared with that
		// answer rather than with fixed text.
		JsonObject exchanged = answer("onExchangeSuccessToast", "{}");
		assertEquals(exchanged.get("message").getAsString(), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void copyText() {
		assertEquals(0, code("copyText", "{\"text\":\"abc\"}"));
		assertEquals("abc", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	@Config(qualifiers = "land-xhdpi")
	public void screenAndDeviceId() {
		// The land-xhdpi qualifier gives a density of 2, so getScreenSize answers dp as pixels / 2
		// rounded: 1001 px would give Math.round(500.5) = 501.
		DisplayMetrics metrics = page.getResources().getDisplayMetrics();
		JsonObject dp = answer("getScreenSize", "{}");
		assertEquals(Math.round(metrics.widthPixels / 2f), dp.get("width").getAsInt());
		assertEquals(Math.round(metrics.heightPixels / 2f), dp.get("height").getAsInt());
		// Both of these names answer raw pixels, not dp.
		for (String name : new String[] {"getScreenSizePX", "screenWidthHeight"}) {
			assertEquals(metrics.widthPixels, answer(name, "{}").get("width").getAsInt());
			assertEquals(metrics.heightPixels, answer(name, "{}").get("height").getAsInt());
		}
		assertEquals("landscape", answer("getOrientation", "{}").get("orientation").getAsString());
		// hdid answers the ANDROID_ID value from secure settings, so setting it here fixes the
		// expected answer.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
		assertEquals("dev-1", answer("hdid", "{}").get("hdid").getAsString());
	}

	@Test
	public void checkIsInstall() {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example.some";
		shadowOf(app.getPackageManager()).installPackage(info);
		assertTrue(answer("checkIsInstall", "{\"package\":\"com.example.some\"}").get("installed").getAsBoolean());
		assertFalse(answer("checkIsInstall", "{\"package\":\"com.example.none\"}").get("installed").getAsBoolean());
	}

	@Test
	public void systemScreensStart() {
		// gotoBrowser's return value is ignored; it reports its code through the callback after
		// starting the view intent.
		call("gotoBrowser", "{\"url\":\"https://example.org/a\"}");
		Intent view = nextStarted();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.org/a", view.getDataString());
		assertEquals(0, callback().get("code").getAsInt());
		call("openSettings", "{}");
		assertEquals(Settings.ACTION_SETTINGS, nextStarted().getAction());
		assertEquals(0, code("openNotificationPermission", "{}"));
		Intent notifications = nextStarted();
		assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
		assertEquals(app.getPackageName(), notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));
		assertEquals(0, code("share", "{\"title\":\"T\",\"text\":\"hi\",\"url\":\"https://e.org\"}"));
		// The started intent carries the real ACTION_SEND intent in EXTRA_INTENT, as a chooser
		// does; its text is the text and url joined by one space.
		Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("hi https://e.org", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void pickPicture() {
		call("openCameraOrAlbumCommon", "{\"type\":\"camera\"}");
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, nextStarted().getAction());
		call("openCameraOrAlbumForUrl", "{}");
		assertEquals("image/*", nextStarted().getType());
		call("openCameraOrAlbum", "{\"type\":\"album\"}");
		Intent album = nextStarted();
		assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
		assertEquals(0, callback().get("code").getAsInt());
		// Feeding an OK result with a content uri back for the album intent makes the page send
		// that uri through the callback.
		shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://images/1")));
		assertEquals("content://images/1", callback().get("uri").getAsString());
		// With checkActivities on, starting an intent that no activity resolves fails, so the
		// camera request now reports "no app for camera" instead of starting.
		shadowOf(app).checkActivities(true);
		call("openCameraOrAlbumCommon", "{\"type\":\"camera\"}");
		assertEquals("no app for camera", callback().get("msg").getAsString());
	}

	@Test
	public void listDialogs() {
		assertEquals(0, code("showActionSheet", "{\"title\":\"Pick\",\"items\":[\"a\",\"b\"]}"));
		// Clicking list item 1 of the action sheet sends index 1 back; the picker below answers
		// with the item text instead of its index.
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
		assertEquals(1, callback().get("index").getAsInt());
		assertEquals(0, code("showPicker", "{\"items\":[\"x\",\"y\",\"z\"]}"));
		Dialog picker = ShadowDialog.getLatestDialog();
		shadowOf((AlertDialog) picker).clickOnItem(2);
		assertEquals("z", callback().get("item").getAsString());
		// A pick dismisses the picker on its own.
		assertFalse(picker.isShowing());
	}

	@Test
	public void buttonDialogs() {
		assertEquals(0, code("showAlertDialog", "{\"message\":\"m\",\"button\":\"Got it\"}"));
		assertEquals("Got it", tap(AlertDialog.BUTTON_POSITIVE).get("button").getAsString());
		assertEquals(0, code("showThreeButtonDialog", "{\"message\":\"m\",\"buttons\":[\"A\",\"B\",\"C\"]}"));
		// The neutral button is answered as index 1, the middle of the three button labels.
		assertEquals(1, tap(AlertDialog.BUTTON_NEUTRAL).get("index").getAsInt());
		call("showTrueLoveAlertDialog", "{\"message\":\"m\"}");
		// The negative button answers ok false and the positive one ok true.
		assertFalse(tap(AlertDialog.BUTTON_NEGATIVE).get("ok").getAsBoolean());
		assertEquals(0, code("openOkCancelDialog", "{\"message\":\"m\"}"));
		assertTrue(tap(AlertDialog.BUTTON_POSITIVE).get("ok").getAsBoolean());
	}

	@Test
	public void progressWindow() {
		assertEquals(0, code("showProgressWindow", "{\"show\":true,\"text\":\"Loading\"}"));
		Dialog progress = ShadowDialog.getLatestDialog();
		// Showing creates a ProgressDialog; show false hides that same dialog rather than creating
		// another.
		assertTrue(progress instanceof ProgressDialog && progress.isShowing());
		assertEquals(0, code("showProgressWindow", "{\"show\":false}"));
		assertFalse(progress.isShowing());
		code("showProgressWindow", "{\"show\":true}");
		progress = ShadowDialog.getLatestDialog();
		// Destroying the page must dismiss a progress dialog that is still showing.
		destroyPage();
		assertFalse(progress.isShowing());
	}

	@Test
	public void shakeService() {
		SensorManager sensors = page.getSystemService(SensorManager.class);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		assertEquals(0, code("enableShakeService", "{\"enable\":true}"));
		// A reading of gravity alone (0, 0, 9.8) is not a shake and sends no callback; a strong x
		// value of 30 is and sends shake true.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, 9.8f}).build());
		assertNull(callback());
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {30, 0, 9.8f}).build());
		assertTrue(callback().get("shake").getAsBoolean());
		assertEquals(0, code("enableShakeService", "{\"enable\":false}"));
		// Disabling removes every sensor listener; switchShakeService registers exactly one, and
		// destroying the page removes it again.
		assertTrue(shadowOf(sensors).getListeners().isEmpty());
		assertEquals(0, code("switchShakeService", "{\"enable\":true}"));
		assertEquals(1, shadowOf(sensors).getListeners().size());
		destroyPage();
		assertTrue(shadowOf(sensors).getListeners().isEmpty());
	}

	@Test
	public void downloadThenOpen() {
		// downLoadAndOpen answers with the DownloadManager id; marking that request successful and
		// broadcasting ACTION_DOWNLOAD_COMPLETE for the id makes the page report the file uri and
		// open it with ACTION_VIEW.
		long id = answer("downLoadAndOpen", "{\"url\":\"https://example.org/f.pdf\"}").get("id").getAsLong();
		DownloadManager.Request request = shadowOf(app.getSystemService(DownloadManager.class)).getRequest(id);
		assertEquals("https://example.org/f.pdf", shadowOf(request).getUri().toString());
		shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
		app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
		String uri = callback().get("uri").getAsString();
		Intent open = nextStarted();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(uri, open.getDataString());
	}

	@Test
	public void missingFieldsFail() {
		// An empty message counts as missing, as does an empty item list or too few buttons.
		assertEquals(-1, code("toast", "{\"message\":\"\"}"));
		assertEquals(-1, code("showActionSheet", "{\"items\":[]}"));
		assertEquals(-1, code("showThreeButtonDialog", "{\"buttons\":[\"a\"]}"));
		assertEquals(-1, code("enableShakeService", "{}"));
		assertEquals(-1, code("share", "{\"title\":\"t\"}"));
		call("gotoBrowser", "{}");
		assertEquals(-1, callback().get("code").getAsInt());
		call("openCameraOrAlbumCommon", "{\"type\":\"video\"}");
		assertTrue(callback().get("msg").getAsString().contains("type"));
		// None of the refused calls may show a dialog or start an activity.
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(nextStarted());
	}
}
