/*
 * Drives the JS bridge of VzFanyanWebActivity without loading any page. The test takes the object
 * registered as WebViewJavascriptBridgeNative from the shadow WebView and sends it a handler
 * message the way page script would. It then calls onPageFinished by hand and reads the last
 * script the app evaluated.
 */
package com.elneren.get.fanyan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.elneren.get.ad.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VzFanyanWebActivityTest {

    @Test
    public void jsBridgeDeliversMessageToHandlerAndBack() throws Exception {
        VzFanyanWebActivity activity = Robolectric.buildActivity(VzFanyanWebActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        // The page asks the app for the user id; the answer goes back once the page has loaded the bridge.
        BridgeWebView.JsInterface page = (BridgeWebView.JsInterface) shadowOf(webView)
                .getJavascriptInterface("WebViewJavascriptBridgeNative");
        // The reply must repeat callbackId cb_1 so the page can match it to this call.
        page.send("{\"handlerName\":\"lch_reward_sdk_native_js_obj_getUserId\",\"data\":\"\",\"callbackId\":\"cb_1\"}");
        ShadowLooper.idleMainLooper();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "about:blank");
        String reply = shadowOf(webView).getLastEvaluatedJavascript();
        // The reply itself is the failure message, so a mismatch prints the script that was
        // produced.
        assertTrue(reply, reply.contains("cb_1") && reply.contains("userId") && reply.contains("YOUR_APP_KEY"));
    }
}
