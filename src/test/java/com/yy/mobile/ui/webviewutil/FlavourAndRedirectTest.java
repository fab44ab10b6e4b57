/*
 * Checks two settings read outside the page. The spdt.flavor system property picks which
 * SpdtFeedbackAppId implementation Spdt.of returns, and the webAppType and submitFeedBack handlers
 * follow that choice. A Web_Redirect_Config entry in the properties file named by publess.config
 * maps a requested page URL to another one before the WebView loads it. A config with no such key,
 * or an empty value, leaves URLs unchanged.
 */
package com.yy.mobile.ui.webviewutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.teldafen.mobile.spdt.Spdt;
import com.yy.mobile.standin.FeedbackServer;
import com.yy.mobile.ui.feedback.DefaultFeedbackAppId;
import com.yy.mobile.ui.feedback.SpdtFeedbackAppId;
import com.yy.mobile.ui.feedback.VivoFeedbackAppId;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

public class FlavourAndRedirectTest extends PageTest {

    /**
     * System properties are shared by the whole JVM, so both are cleared after each test to keep a
     * flavour or config from reaching the next one.
     */
    @After
    public void clearSettings() {
        System.clearProperty("spdt.flavor");
        System.clearProperty("publess.config");
    }

    @Test
    public void listedFlavourGetsItsFeedbackAppId() {
        System.setProperty("spdt.flavor", "VIVO");
        assertTrue(Spdt.of(SpdtFeedbackAppId.class) instanceof VivoFeedbackAppId);
        assertEquals("VIVO", answer("webAppType", "{}").get("webAppType").getAsString());
        assertEquals(0, code("submitFeedBack", "{\"content\":\"lag\",\"contact\":\"a@b.c\"}"));
        // The recorded submission combines the flavour's feedback prefix, the content and the
        // contact.
        assertEquals("feedback-vivo: lag (a@b.c)", FeedbackServer.submissions().get(0));
    }

    @Test
    public void otherFlavourGetsTheDefault() {
        System.setProperty("spdt.flavor", "NONE");
        assertTrue(Spdt.of(SpdtFeedbackAppId.class) instanceof DefaultFeedbackAppId);
        assertEquals("DEFAULT", answer("webAppType", "{}").get("webAppType").getAsString());
    }

    @Test
    public void feedbackWithoutContentIsRefused() {
        assertEquals(-1, code("submitFeedBack", "{\"contact\":\"a@b.c\"}"));
        // Empty content is refused just like missing content, and neither call reaches
        // FeedbackServer.
        assertEquals(-1, code("submitFeedBack", "{\"content\":\"\"}"));
        assertTrue(FeedbackServer.submissions().isEmpty());
    }

    @Test
    public void redirectConfigSendsThePageToItsTarget() throws Exception {
        File config = File.createTempFile("publess", ".properties");
        config.deleteOnExit();
        // The config value is a JSON object from source URL to target URL.
        Files.write(config.toPath(), Collections.singletonList(
                "Web_Redirect_Config={\"https://old.example/\":\"https://new.example/\"}"));
        System.setProperty("publess.config", config.getPath());
        // A request for the old site's /x path loads the target URL itself, not the target with /x
        // appended; a URL matching no entry loads unchanged.
        assertEquals("https://new.example/", loads("https://old.example/x"));
        assertEquals("https://other.example/", loads("https://other.example/"));
    }

    @Test
    public void pageLoadsItsOwnUrlWithoutTheConfigKey() {
        // No publess.config is set here, so the page built in startPage loads exactly the URL it
        // was started with.
        assertEquals("https://example.org/", shadowOf(page.getWebView()).getLastLoadedUrl());
        // Both a missing key and an empty value parse to a redirect that returns its input.
        assertEquals("https://old.example/x",
                new WebRedirectBaseConfig$Parser().parse(Collections.emptyMap()).redirect("https://old.example/x"));
        assertEquals("https://old.example/x", new WebRedirectBaseConfig$Parser()
                .parse(Collections.singletonMap("Web_Redirect_Config", "")).redirect("https://old.example/x"));
    }

    /**
     * Starts a second WebViewActivity as the app would, reads the URL its WebView loaded, then
     * destroys it so it does not outlive the test.
     */
    private String loads(String url) {
        WebViewActivity.start(app, url);
        ActivityController<WebViewActivity> other = Robolectric.buildActivity(WebViewActivity.class, nextStarted()).setup();
        String loaded = shadowOf(other.get().getWebView()).getLastLoadedUrl();
        other.destroy();
        return loaded;
    }
}
