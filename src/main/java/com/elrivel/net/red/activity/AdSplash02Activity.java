/*
 * Shows the splash ad in fl_splash_container and then hands off to IntentHelper with a
 * LauncherInfo telling it where to go. The LauncherInfo comes from the Constants.KEY_BEAN extra,
 * or is built from the "jump_value" extra when that is absent. The ad helper's completion callback
 * calls jump, and the jumped flag allows only one hand-off per activity.
 */
package com.elrivel.net.red.activity;

import a.answer.show.R;
import a.people.answer.helper.IntentHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.daldania.fastcleaner.common.ad.AdPosition;
import com.daldania.fastcleaner.common.base.BaseAdHelper;
import com.daldania.fastcleaner.common.constants.Constants;
import com.dornemex.best.model.LauncherInfo;
import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Parameters;

/**
 * 开屏：展示开屏广告，结束后按 "key_bean" 的 LauncherInfo（或 "jump_value" 的包名）跳转
 */
public class AdSplash02Activity extends AppCompatActivity {

    private LauncherInfo launcherInfo;
    /**
     * Set on the first jump, so a repeated onComplete does nothing.
     */
    private boolean jumped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_splash);
        launcherInfo = (LauncherInfo) getIntent().getSerializableExtra(Constants.KEY_BEAN);
        if (launcherInfo == null) {
            launcherInfo = new LauncherInfo();
            // With neither extra present, jumpValue is null and source keeps LauncherInfo's
            // default.
            launcherInfo.jumpValue = getIntent().getStringExtra("jump_value");
            // 唤醒时只带包名：按 3000 拉起该应用
            if (!TextUtils.isEmpty(launcherInfo.jumpValue)) {
                launcherInfo.source = 3000;
            }
        }
        View container = findViewById(R.id.fl_splash_container);
        BaseAdHelper.getInstance().loadInternalFeed(new Parameters(this, AdPosition.P1_SPLASH, container), new OnAggregationListener() {
            @Override
            public void onComplete(Parameters parameters, AdData adData) {
                jump();
            }
        });
    }

    private void jump() {
        // Also skips once the activity is already finishing.
        if (jumped || isFinishing()) {
            return;
        }
        jumped = true;
        IntentHelper.jumpWitheLaucherInfo(this, launcherInfo, this::finish);
        // finish is given to IntentHelper as a callback and is also called here, so the splash
        // closes even if that callback never runs; the isFinishing check avoids a second call.
        if (!isFinishing()) {
            finish();
        }
    }
}
