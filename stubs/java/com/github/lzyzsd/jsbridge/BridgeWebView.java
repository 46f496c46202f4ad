// Replacement for JsBridge (com.github.lzyzsd.jsbridge, not served): a WebView that passes JSON messages
// between the page's window.WebViewJavascriptBridge (callHandler, registerHandler, init, send) and the
// registered BridgeHandlers, with responses routed back to the caller's callback. The page reaches the
// app through the JavaScript interface "WebViewJavascriptBridgeNative"; the app reaches the page by
// evaluating WebViewJavascriptBridge._handleMessageFromNative(json). The page's side is injected when a
// page finishes loading; messages sent before that wait for it.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike JsBridge's BridgeWebView, this one has no send methods for messages that name no handler,
 * so the app can reach the page only through callHandler.
 */
public class BridgeWebView extends WebView {
    private static final String JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=1,receive=null,queue=[];"
            + "function send(m,cb){if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}"
            + "WebViewJavascriptBridgeNative.send(JSON.stringify(m));}"
            + "function dispatch(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){delete callbacks[m.responseId];cb(m.responseData);}return;}"
            + "var respond=function(){};"
            + "if(m.callbackId){var cid=m.callbackId;respond=function(d){send({responseId:cid,responseData:d});};}"
            + "var h=m.handlerName?handlers[m.handlerName]:receive;if(h){h(m.data,respond);}}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(fn){receive=fn;var q=queue;queue=null;for(var i=0;i<q.length;i++){dispatch(q[i]);}},"
            + "send:function(data,cb){send({data:data},cb);},"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){send({handlerName:name,data:data},cb);},"
            + "_handleMessageFromNative:function(json){if(queue){queue.push(json);}else{dispatch(json);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);"
            + "})();";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private List<String> startupMessages = new ArrayList<>();
    private long uniqueId = 0;

    /**
     * Only the layout-inflation constructor exists in this stub, so this view can only be inflated
     * from a layout; JsBridge's BridgeWebView can also be built in code from a Context alone.
     */
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), "WebViewJavascriptBridgeNative");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                startupMessages = new ArrayList<>();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript(JS, null);
                List<String> messages = startupMessages;
                startupMessages = null;
                for (String m : messages) {
                    dispatch(m);
                }
            }
        });
    }

    // What the page calls; page code runs off the main thread, the handlers run on it.
    public class JsInterface {
        @JavascriptInterface
        public void send(final String message) {
            mainHandler.post(() -> receive(message));
        }
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject m = new JSONObject();
        try {
            m.put("handlerName", handlerName);
            if (data != null) m.put("data", data);
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                m.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        queueMessage(m.toString());
    }

    private void queueMessage(String message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatch(message);
        }
    }

    private void dispatch(String message) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message) + ");", null);
    }

    private void receive(String message) {
        JSONObject m;
        try {
            m = new JSONObject(message);
        } catch (JSONException e) {
            return;
        }
        String responseId = m.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction function = responseCallbacks.remove(responseId);
            if (function != null) {
                function.onCallBack(valueOf(m, "responseData"));
            }
            return;
        }
        final String callbackId = m.optString("callbackId", null);
        CallBackFunction responseFunction = data -> {
            if (callbackId == null) return;
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                if (data != null) response.put("responseData", data);
            } catch (JSONException e) {
                return;
            }
            queueMessage(response.toString());
        };
        String handlerName = m.optString("handlerName", null);
        BridgeHandler handler = handlerName != null ? messageHandlers.get(handlerName) : defaultHandler;
        if (handler != null) {
            handler.handler(valueOf(m, "data"), responseFunction);
        }
    }

    private static String valueOf(JSONObject m, String key) {
        return m.isNull(key) ? null : String.valueOf(m.opt(key));
    }
}
