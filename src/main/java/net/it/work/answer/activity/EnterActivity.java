/*
 * Full-screen page hosting a WebView that shows the URL from a serialized WebNavAction extra, or
 * an empty action when the extra is missing. onCreate sizes the status-bar spacer and the settings
 * icon, shows a loading overlay, calls initView to configure and load the WebView, then starts a
 * one-second RxJava timer. Each tick goes to onTimerTick. It either sends non-natural users
 * straight to the main screen, or hides the overlay at tick 3 and stops the timer from tick 10.
 * Back presses, the back key and the default click branch step back through WebView history before
 * finishing, and onDestroy stops the timer and tears down the WebView.
 */
package net.it.work.answer.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.daldania.fastcleaner.common.constants.Constants;
import com.gyf.immersionbar.ImmersionBar;
import com.elneren.get.network.ResponseHelper;
import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.DensityUtils;
import com.daldania.basecommon.utils.ScreenUtils;
import com.daldania.fastcleaner.common.CommonConfig;
import com.daldania.fastcleaner.common.base.BaseJsInterface;
import com.daldania.fastcleaner.common.base.BaseVisceraActivity;
import com.daldania.fastcleaner.common.model.WebNavAction;
import com.daldania.fastcleaner.common.tracking.UnionTracking;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import net.it.work.answer.R;
import net.it.work.answer.databinding.AnswerGameActivityEnterBinding;
import net.it.work.common.router.ARouterUtils;
import net.it.work.common.router.RouterPath;

public class EnterActivity extends BaseVisceraActivity<AnswerGameActivityEnterBinding> {
    public static final String FROM_LOCKER = "from_locker";
    private WebNavAction navAction;
    private String currentUrl;
    /**
     * Set by startTimer and disposed by onTimerTick or onDestroy.
     */
    private Disposable timerSubscription;
    /**
     * Callback used by startTimer. tick is the interval's count, starting at 0.
     */
    public interface IRxNext { void doNext(long tick); }

    @Override
    public int initContentViewRes() {
        return R.layout.answer_game_activity_enter;
    }

    /**
     * Click handler handed to the binding. Any view id other than btn_back and iv_setting falls
     * through to handleBack, which goes back in WebView history. overridePendingTransition(0, 0)
     * removes the transition animation when opening settings.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.btn_back) {
                finish();
            } else if (view.getId() == R.id.iv_setting) {
                ARouterUtils.toActivity(EnterActivity.this, RouterPath.USER_SETTING);
                overridePendingTransition(0, 0);
            } else {
                handleBack(EnterActivity.this);
            }

        }
    };

    /**
     * Static entry point used by the click and key listeners. It delegates to goBackOrFinish on
     * the given activity.
     */
    public static void handleBack(EnterActivity act) {
        act.goBackOrFinish();
    }

    public void initView() {
        try {
            // Missing extras or a value of the wrong type throws here. The exception is printed
            // and navAction stays null, so the empty action below is used.
            navAction = (WebNavAction) getIntent().getExtras().getSerializable(Constants.KEY_BEAN);
            int pageType = navAction.pageType;
            // Only this page type lets the window show above the lock screen.
            if (pageType == 300) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (navAction == null) {
            navAction = new WebNavAction();
        }
        currentUrl = navAction.url;
        binding.webView.loadUrl(currentUrl);
        binding.setListener(clickListener);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.getJavaScriptCanOpenWindowsAutomatically();
        // Universal access from file URLs is turned on only when isAssetUrl accepts the URL. The
        // bundled page set in start is one such URL.
        settings.setAllowUniversalAccessFromFileURLs(isAssetUrl(currentUrl));
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        /*设置滚动条的样式*/
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webView.setWebChromeClient(chromeClient);
        // Page scripts reach JsInterface under the name Android.
        binding.webView.addJavascriptInterface(new JsInterface(this), "Android");
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only a back key-down while the WebView has history is consumed here. Returning
                // false lets the event reach the activity, where onBackPressed still calls
                // goBackOrFinish.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (binding.webView.canGoBack()) {
                            handleBack(EnterActivity.this);
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    private static boolean isAssetUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        return "file".equalsIgnoreCase(uri.getScheme()) && path != null
                && path.startsWith("/android_asset/") && !path.contains("..");
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    /**
     * Steps back one page when WebView history allows it, otherwise closes the activity.
     */
    private void goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override public void onReceivedTitle(WebView view, String title) { super.onReceivedTitle(view, title); }
    };


    /**
     * Methods called from page JavaScript. Such calls arrive off the main thread, so doError posts
     * its work to the WebView's thread.
     */
    public class JsInterface extends BaseJsInterface {

        public JsInterface(Context mContext) {
            super(mContext);
        }

        @JavascriptInterface
        public void finishActivity() {
        }

        @JavascriptInterface
        public void goMainHome() {
        }

        @JavascriptInterface
        public void toActivity(final String url) {
        }

        @JavascriptInterface
        public void doError(final int code, final String msg) {
            // ResponseHelper.doErrorCode runs on the UI thread, and any exception it throws is
            // printed instead of propagating.
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ResponseHelper.doErrorCode(code, msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The spacer takes the status bar's height, so the content starts below it.
        RelativeLayout.LayoutParams barParams = (RelativeLayout.LayoutParams) binding.statusBar.getLayoutParams();
        barParams.height = ScreenUtils.getStatusHeight();
        binding.statusBar.setLayoutParams(barParams);

        RelativeLayout.LayoutParams ivSettingParams = (RelativeLayout.LayoutParams) binding.ivSetting.getLayoutParams();
        // Places the settings icon 10dp below the status bar.
        ivSettingParams.topMargin = ScreenUtils.getStatusHeight() + DensityUtils.dp2px(10f);
        binding.ivSetting.setLayoutParams(ivSettingParams);
        // The overlay stays up until onTimerTick hides it at tick 3.
        binding.smartRelativeLayout.showLoading("加载中...");
        initView();
        // Started after initView. The first tick, 0, arrives one second after this call.
        startTimer(1, (tick -> onTimerTick(tick)));

        //答题游戏_首页
        UnionTracking.extEvent(3110003);
        CommonTracking.onUmEvent("newUser_homePage_show");
    }

    /**
     * Receives ticks 0, 1, 2, and so on. For non-natural users the first tick disposes the timer,
     * then opens the main screen without animation and finishes this page. Otherwise tick 3, about
     * four seconds after start, hides the loading overlay, and the tick that reaches 10 disposes
     * the timer, so ticks 0 through 10 are handled. UI changes go through runOnUiThread. Any
     * exception is printed and the timer keeps running.
     */
    private void onTimerTick(long time) {
        try {
            if(!CommonConfig.isNature()){ //非自然量用户
                timerSubscription.dispose();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ARouterUtils.toActivity(EnterActivity.this, RouterPath.APP_MAIN);
                        finish();
                        overridePendingTransition(0, 0);
                    }
                });
                return;
            }

            if (time == 3) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.smartRelativeLayout.showContent();
                        binding.smartRelativeLayout.setVisibility(View.GONE);
                    }
                });
            }
            if(time>=10){
                timerSubscription.dispose();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Emits 0, 1, 2, and so on every timeInterval seconds, with the first tick after one interval.
     * onBackpressureDrop discards ticks the subscriber cannot accept yet. Errors reach an empty
     * handler, so they are ignored.
     */
    private void startTimer(long timeInterval, IRxNext next) {
        timerSubscription = Flowable.interval(timeInterval, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> next.doNext(tick)
                        , throwable -> {
                        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer stops with the page; the WebView is detached first and destroyed last.
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
        try{
            // Detaching and destroying sit in separate try blocks, so a failure while detaching
            // still lets destroy() run.
            if(binding.webView != null){
                binding.webView.setVisibility(View.GONE);
                binding.webView.clearHistory();
                binding.webView.removeAllViews();
                ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            if(binding.webView != null){
                binding.webView.destroy();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the bundled game page from any Context. NEW_TASK allows a non-activity context, and
     * together with CLEAR_TASK it clears the existing task so this activity becomes the task's
     * root.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EnterActivity.class);
        WebNavAction action = new WebNavAction();
        action.url = "file:///android_asset/game/index.html";
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.KEY_BEAN, action);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
