/*
 * Lets a web page switch shake detection on and off: invoke registers an accelerometer listener on
 * the top page's sensor manager, and each detected shake is sent to the callback given when it was
 * switched on. Every call first drops any earlier registration through release, so this instance
 * has at most one registration at a time.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.google.gson.JsonObject;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.ui.webviewutil.WebViewActivity;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class EnableShakeService implements JsLifecycleProvider {

	// A shake: the acceleration goes above 2.5 g; its many samples count once a second at most.
	private static final float SHAKE_G = 2.5f;
	private static final long SHAKE_GAP_MS = 1000;

	/**
	 * Volatile so a write made in invoke or release is seen by whichever thread reads the field
	 * next.
	 */
	private volatile SensorManager sensors;
	private volatile IApiModule.IJSCallback shakeCallback;
	/**
	 * Starting one gap in the past lets the very first shake count: at elapsed time 0 the test 0 -
	 * (-1000) >= 1000 holds.
	 */
	private long lastShake = -SHAKE_GAP_MS;

	private final SensorEventListener listener = new SensorEventListener() {
		@Override
		public void onSensorChanged(SensorEvent event) {
			float x = event.values[0], y = event.values[1], z = event.values[2];
			long now = SystemClock.elapsedRealtime();
			// Magnitude of the acceleration including gravity, so a phone at rest reads about
			// 9.81; e.g. (20, 15, 10) gives about 26.9, above 2.5 × 9.81 ≈ 24.5, and counts if a
			// second has passed.
			if (Math.sqrt(x * x + y * y + z * z) > SHAKE_G * SensorManager.GRAVITY_EARTH && now - lastShake >= SHAKE_GAP_MS) {
				lastShake = now;
				JsResult.send(shakeCallback, JsResult.ok("shake", true));
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	public Object invoke(String param, IApiModule.IJSCallback callback) {
		JsonObject p = JsResult.param(param);
		if (JsResult.text(p, "enable") == null) {
			return JsResult.fail("enable is required");
		}
		// Released before enable is read, so false just switches off, and a failure further on
		// leaves detection off because the old listener is already gone.
		release();
		if (!p.get("enable").getAsBoolean()) {
			return JsResult.ok("enable", false);
		}
		WebViewActivity page = WebViewActivity.top();
		if (page == null) {
			return JsResult.fail("no open page");
		}
		SensorManager manager = page.getSystemService(SensorManager.class);
		Sensor accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometer == null) {
			return JsResult.fail("no accelerometer");
		}
		// The callback is stored before registering so the first sensor event already finds it.
		shakeCallback = callback;
		sensors = manager;
		manager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI);
		return JsResult.ok("enable", true);
	}

	@Override
	public void release() {
		// Clearing the field before unregistering makes a second release do nothing.
		SensorManager manager = sensors;
		sensors = null;
		if (manager != null) {
			manager.unregisterListener(listener);
		}
	}
}
