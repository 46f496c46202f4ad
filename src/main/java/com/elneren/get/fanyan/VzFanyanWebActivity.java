/*
 * Hosts a bridged WebView that loads the URL in the static adData and links page scripts to native
 * ad callbacks. onCreate loads the page, reports a rendering event with code 6 to the listener
 * held in HiveBuoyView.ownerParameters, and registers two JS handlers: one reports an ad click,
 * the other replies with a JSON string of user id and app key. Reward video outcomes from the
 * LubanRewardVideoPlayObserver singleton go back to the page through the "videoBack" handler.
 * adData is read in onCreate, so it has to be set before launch; if it is null, no page loads.
 */
package com.elneren.get.fanyan;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.gyf.immersionbar.ImmersionBar;
import com.elneren.get.ad.R;
import com.elneren.get.ad.databinding.FanyanActivityWebBinding;
import com.elneren.get.common.AzxOnRewardVideoPlayListerner;
import com.elneren.get.common.LubanRewardVideoPlayObserver;
import com.elneren.get.hive.HiveBuoyView;
import com.elneren.get.model.AdData;
import com.daldania.basecommon.utils.TokenUtils;

import org.json.JSONObject;

public class VzFanyanWebActivity extends Activity {
    private static final String TAG = VzFanyanWebActivity.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    /**
     * Static and shared by every instance; it is read both when the page loads and when a click is
     * reported.
     */
    public static AdData adData;
    private FanyanActivityWebBinding binding;

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first, so the activity only closes once the page has
        // nowhere left to go back to.
        handleBackPress();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fanyan_activity_web);

        ImmersionBar.with(this).statusBarDarkFont(true).init();

        initWebView();
        // Both the owner parameters and their listener may be absent, so each is null-checked
        // before the event is sent.
        if (HiveBuoyView.ownerParameters != null && HiveBuoyView.ownerParameters.mOnAggregationListener != null) {
            HiveBuoyView.ownerParameters.mOnAggregationListener.onRenderingSuccess(6,
                    HiveBuoyView.ownerParameters,
                    adData);
        }

        // The page's data is ignored and the callback is never invoked, so the script gets no
        // reply for this call.
        binding.webView.registerHandler("lch_reward_sdk_native_js_obj_openRewardAD", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (HiveBuoyView.ownerParameters != null && HiveBuoyView.ownerParameters.mOnAggregationListener != null) {
                    HiveBuoyView.ownerParameters.mOnAggregationListener.onAdClick(6,
                            HiveBuoyView.ownerParameters,
                            VzFanyanWebActivity.adData);
                }
            }
        });
        binding.webView.registerHandler("lch_reward_sdk_native_js_obj_getUserId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The callback runs even when building the JSON throws, in which case the page
                // receives this empty string.
                String userId = "";
                try {
                    JSONObject jsObj = new JSONObject();
                    jsObj.put("userId", "" + TokenUtils.getUserID());
                    jsObj.put("appKey", "YOUR_APP_KEY");

                    userId = jsObj.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                function.onCallBack(userId);
            }
        });

        // Setting this listener replaces whatever the singleton held before, and each outcome is
        // forwarded to the page as "success", "show" or "cancel".
        LubanRewardVideoPlayObserver.getInstance().setOnRewardVideoPlayListerner(new AzxOnRewardVideoPlayListerner() {
            @Override
            public void onSuccess() {
                notifyVideoBack(VzFanyanWebActivity.this, "success");

            }

            @Override
            public void onShow() {
                notifyVideoBack(VzFanyanWebActivity.this, "show");
            }

            @Override
            public void onCancel() {
                notifyVideoBack(VzFanyanWebActivity.this, "cancel");
            }
        });
    }

    private void handleBackPress() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    private void initWebView() {


        // The default handler is installed before the URL loads, so messages that arrive under an
        // unregistered name still have a receiver.
        binding.webView.setDefaultHandler(new DefaultHandler());
        try {
            if (adData != null) {
                binding.webView.loadUrl(adData.url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The observer is cleared before the WebView is torn down.
        LubanRewardVideoPlayObserver.getInstance().onDestroy();

        // Each teardown step has its own try, so a failure in one still lets the other run. The
        // WebView is detached first and destroyed last.
        try {
            if (binding.webView != null) {
                binding.webView.setVisibility(View.GONE);
                binding.webView.clearHistory();
                binding.webView.removeAllViews();
                // If the view has no parent, the exception here is caught and the destroy step
                // below still runs.
                ViewGroup parent = (ViewGroup) binding.webView.getParent();
                parent.removeView(binding.webView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (binding.webView != null) {
                binding.webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void sendVideoBackToJs(String type) {
        // The reply from the page is ignored.
        binding.webView.callHandler("videoBack", type, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {

            }
        });
    }

    /**
     * Static entry point used by the reward listener to reach this instance's WebView.
     */
    public static void notifyVideoBack(VzFanyanWebActivity vzFanyanWebActivity, String type) {
        vzFanyanWebActivity.sendVideoBackToJs(type);
    }

}
