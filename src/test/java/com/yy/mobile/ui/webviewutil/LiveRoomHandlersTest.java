/*
 * Checks the live-room handlers against the LiveRoom class, which PageTest resets before each
 * test. A test first enters a room with launchLivePlugin, then queries channel ids, type, token
 * and room state, or sends requests that LiveRoom records in call order. Without a room, queries
 * and requests fail with code -1, or with a message through the callback for handlers that answer
 * that way. Required fields that are missing or empty are refused without recording anything.
 */
package com.yy.mobile.ui.webviewutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.yy.mobile.standin.LiveRoom;

import java.util.Arrays;

import org.junit.Test;

public class LiveRoomHandlersTest extends PageTest {

	/**
	 * Enters room sid 123, ssid 456 of type "game"; every test that needs a room calls this first,
	 * since LiveRoom starts empty.
	 */
	private void enter() {
		assertEquals(0, code("launchLivePlugin", "{\"sid\":123,\"ssid\":456,\"type\":\"game\"}"));
	}

	@Test
	public void launchEntersTheRoomAndChannelQueriesAnswerIt() {
		enter();
		assertEquals("game", LiveRoom.type());
		JsonObject id = answer("channelid", "{}");
		assertEquals(123, id.get("sid").getAsLong());
		assertEquals(456, id.get("ssid").getAsLong());
		assertEquals("game", answer("channeltype", "{}").get("channeltype").getAsString());
		// The token is compared with LiveRoom's own value rather than a fixed string.
		assertEquals(LiveRoom.token(), answer("channeltoken", "{}").get("token").getAsString());
		assertTrue(answer("checkOpenLive", "{}").get("open").getAsBoolean());
	}

	@Test
	public void channelChangeMovesTheRoom() {
		enter();
		// A channel change replaces both ids: LiveRoom's sid and the answered ssid both move.
		assertEquals(0, code("ys_channelChange", "{\"sid\":7,\"ssid\":8}"));
		assertEquals(7, LiveRoom.sid());
		assertEquals(8, answer("channelid", "{}").get("ssid").getAsLong());
	}

	@Test
	public void roomStateQueriesAnswerTheLiveCore() {
		enter();
		// The state is set on LiveRoom directly, and the queries must answer it back unchanged.
		LiveRoom.setMinimised(true);
		LiveRoom.setVideoMode("landscape");
		LiveRoom.setAuxiliaryFrame(1, 2, 30, 40);
		assertTrue(answer("isMinLive", "{}").get("minimised").getAsBoolean());
		assertEquals("landscape", answer("getCurrentVideoMode", "{}").get("videoMode").getAsString());
		JsonObject frame = answer("getAuxiliaryVideoViewFrame", "{}");
		assertEquals(2, frame.get("y").getAsInt());
		assertEquals(30, frame.get("width").getAsInt());
	}

	@Test
	public void requestsReachTheRoom() {
		enter();
		// Each pair is a handler name and its param; each call should answer code 0 and add one
		// request.
		String[][] calls = {
				{"setLiveRoomTip", "{\"tip\":\"hi\"}"},
				{"showChuanYunJianBroadcast", "{\"text\":\"news\"}"},
				{"onCompetitionAction", "{\"action\":\"join\"}"},
				{"playAnimation", "{\"url\":\"https://a/b.svga\"}"},
				{"showTreasureBoxRedPoint", "{\"show\":true}"},
				{"closeGiftPk", "{}"},
				{"showExchangeRedDiamondPage", "{}"},
				{"pkCloseRight", "{}"},
				{"onRefreshTaskSystem", "{}"},
				{"showApplyTreasureDialog", "{}"},
				{"onStartUpYearPk", "{}"}};
		for (String[] c : calls) {
			// The handler name is the failure message, so a failing assertion names which call
			// went wrong.
			assertEquals(c[0], 0, code(c[0], c[1]));
		}
		// These two answer through the callback instead of their return value.
		call("showReportView", "{\"uid\":\"42\"}");
		assertEquals(0, callback().get("code").getAsInt());
		call("startDisplay", "{\"mode\":\"pip\"}");
		// The list follows the calls' order; some requests record a field, some the raw param such
		// as {}, some only a name.
		assertEquals(Arrays.asList("tip: hi", "chuanYunJianBroadcast: news", "competitionAction: join",
				"playAnimation: https://a/b.svga", "treasureBoxRedPoint: true", "closeGiftPk: {}",
				"exchangeRedDiamondPage", "pkCloseRight", "refreshTaskSystem: {}", "applyTreasureDialog",
				"startUpYearPk: {}", "reportView: 42", "startDisplay: {\"mode\":\"pip\"}"), LiveRoom.requests());
	}

	@Test
	public void missingFieldsAndNoRoomFail() {
		// With no room entered, channel queries and room requests are refused, and startDisplay
		// gives its reason through the callback.
		assertEquals(-1, code("channelid", "{}"));
		assertEquals(-1, code("pkCloseRight", "{}"));
		call("startDisplay", "{}");
		assertEquals("not in a live room", callback().get("msg").getAsString());
		assertFalse(answer("checkOpenLive", "{}").get("open").getAsBoolean());
		// An empty type refuses the launch, so the room stays empty.
		assertEquals(-1, code("launchLivePlugin", "{\"sid\":1,\"ssid\":2,\"type\":\"\"}"));
		assertFalse(LiveRoom.inRoom());
		enter();
		assertEquals(-1, code("setLiveRoomTip", "{}"));
		call("showReportView", "{}");
		assertEquals("uid is required", callback().get("msg").getAsString());
		// The refused calls after entering record nothing.
		assertTrue(LiveRoom.requests().isEmpty());
	}
}
