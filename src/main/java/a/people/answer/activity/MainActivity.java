/*
 * Main page that builds its bottom tabs in onCreate and then switches to the tab named in the
 * launch intent. start sends that key. A running instance gets it again through onNewIntent, so
 * both the first key and each later one go through selectTab.
 */
package a.people.answer.activity;

import a.answer.show.R;
import a.people.answer.helper.MainViewAssistant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldania.fastcleaner.common.CommonConfig;
import com.daldania.fastcleaner.common.ad.AdPosition;
import com.daldania.fastcleaner.common.base.DataBindingActivity;
import com.daldania.fastcleaner.databinding.ActivityMainBinding;

import net.it.work.common.router.RouterPath;

/**
 * 主页：底部 tab 由 MainViewAssistant 创建，start 的 tab key 选中对应 tab
 */
@Route(name = RouterPath.APP_MAIN_DESC, path = RouterPath.APP_MAIN)
public class MainActivity extends DataBindingActivity<ActivityMainBinding> {
    private static final String KEY_TAB = "key_tab";

    private final MainViewAssistant mainViewAssistant = new MainViewAssistant();

    public static void start(Context context, String tabKey) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_TAB, tabKey);
        // NEW_TASK lets a non-activity context start the page. With CLEAR_TOP and SINGLE_TOP, a
        // running instance is brought forward, the activities above it close, and the key arrives
        // in onNewIntent instead of a new onCreate.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * isRight is the answer result of the aq1 guide; no page here reads it.
     */
    public static void start(Context context, String tabKey, boolean isRight) {
        start(context, tabKey);
    }

    @Override
    public int initContentViewRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainViewAssistant.createView(this, binding);
        // 首个 tab 的视图创建后再切换
        binding.rgBottom.post(() -> selectTab(getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls read this key and not the one the page was first
        // launched with.
        setIntent(intent);
        selectTab(intent);
    }

    private void selectTab(Intent intent) {
        // A missing extra gives null, which matches neither branch, so the current tab stays.
        String tabKey = intent.getStringExtra(KEY_TAB);
        if (TextUtils.equals(tabKey, AdPosition.FG_RED_GROUP)) {
            // 红包 tab 只在正常渠道且红包未关闭时存在
            if (!CommonConfig.isNature() && !CommonConfig.isOppoRedPacketClose()) {
                mainViewAssistant.selectRedGroup();
            }
        } else if (TextUtils.equals(tabKey, AdPosition.FG_AQG1) || TextUtils.equals(tabKey, AdPosition.FG_AQG2)) {
            // Both answer-guide keys lead to the same first tab, chosen by checking its radio
            // button in rgBottom.
            binding.rgBottom.check(R.id.rb_tab0);
        }
    }
}
