/*
 * Settings screen reached through the USER_SETTING route. It fills a title bar model with a dark
 * title and a back icon. One click listener serves the back button and the three text rows,
 * choosing its action by view id. The listener is given both to the binding and directly to the
 * three rows.
 */
package com.elrivel.net.red.module.setting;

import a.answer.show.R;
import a.people.answer.helper.WebNavHelper;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldania.fastcleaner.common.base.DataBindingActivity;
import com.daldania.fastcleaner.common.model.TitlebarModel;
import com.daldania.fastcleaner.databinding.ActivityStepSettingBinding;

import net.it.work.common.router.RouterPath;

/**
 * ARouter registers this activity under RouterPath.USER_SETTING so it can be opened by path.
 */
@Route(name = RouterPath.USER_SETTING_DESC, path = RouterPath.USER_SETTING)
public class StepSettingActivity extends DataBindingActivity<ActivityStepSettingBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The route description is reused as the title text.
        TitlebarModel titlebarModel = new TitlebarModel(RouterPath.USER_SETTING_DESC, null, false, true);
        titlebarModel.titleTextColor = ContextCompat.getColor(this, R.color.color_333333);
        titlebarModel.leftRes = R.drawable.ic_titlebar_back;
        binding.setTitleModel(titlebarModel);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btn_back gets no direct setOnClickListener below, so this branch runs only if
                // the layout connects it to the listener set on the binding.
                if (view.getId() == R.id.btn_back) {
                    finish();
                } else if (view.getId() == R.id.tv_about_us) {
                    // Unlike the other two rows, the about page is opened without this activity as
                    // context.
                    WebNavHelper.navWeb(102, "关于我们", WebNavHelper.ABOUNT_US);
                } else if (view.getId() == R.id.tv_user_agreement) {
                    WebNavHelper.navUserAgreement(StepSettingActivity.this);
                } else if (view.getId() == R.id.tv_user_privacy) {
                    WebNavHelper.navUserPrivicy(StepSettingActivity.this);
                }
            }
        };
        binding.setListener(listener);
        // Giving these rows the same listener again does not double the handling, since a view
        // keeps only one click listener.
        findViewById(R.id.tv_about_us).setOnClickListener(listener);
        findViewById(R.id.tv_user_agreement).setOnClickListener(listener);
        findViewById(R.id.tv_user_privacy).setOnClickListener(listener);
    }

    @Override
    public int initContentViewRes() {
        return R.layout.activity_step_setting;
    }
}
