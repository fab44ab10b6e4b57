/*
 * Downloads a file through the system DownloadManager and opens it with an app that views its type
 * once it completes. The call returns the download id at once; the outcome reaches the page later
 * through the callback, sent by a receiver that listens for completed downloads and acts only on
 * this id.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class DownLoadAndOpen {

	public Object invoke(String param, Context context, UiJsParam ui, IApiModule.IJSCallback callback) {
		String url = JsResult.text(JsResult.param(param), "url");
		// The prefix check lets both http and https through and turns away other schemes such as
		// file or content.
		if (url == null || !url.startsWith("http")) {
			return JsResult.fail("an http(s) url is required");
		}
		// The application context is used so the receiver and the later startActivity do not rest
		// on the page staying open.
		Context app = ui.getPage().getApplicationContext();
		DownloadManager downloads = app.getSystemService(DownloadManager.class);
		long id = downloads.enqueue(new DownloadManager.Request(Uri.parse(url))
				.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
		app.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent intent) {
				// Completion broadcasts for other downloads arrive here too; they are ignored and
				// the receiver stays registered until its own download finishes.
				if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
					return;
				}
				app.unregisterReceiver(this);
				// A null uri for the finished id is taken as a failed download.
				Uri file = downloads.getUriForDownloadedFile(id);
				if (file == null) {
					JsResult.send(callback, JsResult.fail("download failed"));
					return;
				}
				try {
					// NEW_TASK is needed to start an activity from the application context, and
					// the read grant lets the viewing app open the content uri.
					app.startActivity(new Intent(Intent.ACTION_VIEW)
							.setDataAndType(file, app.getContentResolver().getType(file))
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
					JsResult.send(callback, JsResult.ok("id", id, "uri", file.toString()));
				} catch (ActivityNotFoundException e) {
					JsResult.send(callback, JsResult.fail("no app opens " + file));
				}
			}
		}, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
		return JsResult.ok("id", id);
	}
}
