/*
 * Runs MainActivity under Robolectric at 420 dpi, with fake system bars and a fake service-worker
 * controller, then calls the SafeInsets plugin through Cordova's JavaScript bridge. The setup
 * starts the activity from the package's launch intent and does the bridge handshake to get the
 * secret. Each test then calls exec, which makes the bridge call off the main thread. It then
 * drains the main looper, so replies reach the WebView before the assertions read the last
 * evaluated JavaScript.
 */
package com.evredex.isimio.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Insets;
import android.os.Looper;
import android.view.ViewRootImpl;
import android.view.WindowInsets;
import android.webkit.JsPromptResult;
import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;
import android.webkit.WebView;

import org.apache.cordova.ExposedJsApi;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.util.concurrent.FutureTask;

/** Starts the app as Android does and reaches the plugin as the page's cordova.js does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "420dpi", shadows = {MainActivityTest.DeviceBars.class, MainActivityTest.WebViewProvider.class})
public class MainActivityTest {
    // Kept so a test can check which activity the launch intent resolves to.
    private Intent start;
    private WebView webView;
    // Set by the handshake in launch; every exec call must present it.
    private int bridgeSecret;

    @Before
    public void launch() {
        Application app = RuntimeEnvironment.getApplication();
        start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume, so loadUrl has already run
        // when the WebView is fetched.
        webView = Robolectric.buildActivity(MainActivity.class, start).setup().get().findViewById(100);
        JsPromptResult prompt = new JsPromptResult(result -> {});
        // Answers the handshake prompt as cordova.js would; the prompt's result text holds the
        // bridge secret, so this must happen before any exec.
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(), "", "gap_init:3", prompt);
        bridgeSecret = Integer.parseInt(prompt.getStringResult());
    }

    /** Calls cordova.exec(ok, fail, "SafeInsets", action, []) from the page's own thread. */
    private String exec(String action) throws Exception {
        ExposedJsApi bridge = (ExposedJsApi) shadowOf(webView).getJavascriptInterface("_cordovaNative");
        // The callback id SafeInsets1 comes back in the evaluated JavaScript, and "[]" passes no
        // arguments.
        FutureTask<String> call = new FutureTask<>(() -> bridge.exec(bridgeSecret, "SafeInsets", action, "SafeInsets1", "[]"));
        // Runs the bridge call off the main thread, as the page's own thread would; get blocks
        // until exec returns its direct answer.
        new Thread(call).start();
        String answer = call.get();
        // Idling the main looper delivers any posted plugin result, so the evaluated JavaScript
        // exists before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    @Test
    public void startLoadsTheLaunchUrlOfConfigXml() {
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("https://localhost/index.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void getAnswersSystemBarsInDpWithoutTheCutout() throws Exception {
        // At 420 dpi one dp is 2.625 px, so top 63 px gives 24, bottom 126 gives 48 and right 21
        // gives 8, while the 42 px left cutout is left out, giving 0.
        exec("get");
        assertEquals("cordova.callbackFromNative('SafeInsets1',true,1,"
                + "[{\"top\":24,\"bottom\":48,\"left\":0,\"right\":8}],false);",
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void mistypedActionGetsCordovasInvalidAction() throws Exception {
        // An unknown action is answered directly through exec's return value, and no callback is
        // evaluated.
        assertEquals("31 F07 SafeInsets1 sInvalid action", exec("gett"));
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
    }

    /** Stands in for a device's status bar (63 px), navigation bar and display cutout. */
    @Implements(value = ViewRootImpl.class, isInAndroidSdk = false)
    public static class DeviceBars extends ShadowViewRootImpl {
        @Implementation
        protected WindowInsets getWindowInsets(boolean forceConstruct) {
            // Each type of inset uses its own sides, so the expected answer shows which of them
            // the plugin counts.
            return new WindowInsets.Builder()
                    .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 63, 0, 0))
                    .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 21, 126))
                    .setInsets(WindowInsets.Type.displayCutout(), Insets.of(42, 0, 0, 0))
                    .build();
        }
    }

    /** Stands in for the device's WebView provider, which Robolectric lacks, for service workers. */
    @Implements(ServiceWorkerController.class)
    public static class WebViewProvider {
        @Implementation
        protected static ServiceWorkerController getInstance() {
            // A bare controller that ignores the client it is given and supplies no settings
            // object.
            return new ServiceWorkerController() {
                @Override
                public ServiceWorkerWebSettings getServiceWorkerWebSettings() {
                    return null;
                }

                @Override
                public void setServiceWorkerClient(ServiceWorkerClient client) {
                }
            };
        }
    }
}
