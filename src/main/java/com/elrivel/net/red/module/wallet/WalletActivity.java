/*
 * Wallet screen reached through the withdraw route, showing the coin count and the cash balance.
 * It first fills both fields from the HomeStepInfo fallback. It then asks HomeRepository for
 * StepCoinInfo and replaces the figures when the response passes ResponseHelper's check. A failed
 * or rejected request leaves the fallback figures on screen.
 */
package com.elrivel.net.red.module.wallet;

import a.answer.show.R;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;
import com.elneren.get.network.ResponseHelper;

import net.it.work.common.bean.HomeStepInfo;
import net.it.work.common.bean.StepCoinInfo;
import net.it.work.common.network.HomeRepository;
import net.it.work.common.router.RouterPath;
import net.it.work.common.utils.FormatUtils;

/**
 * 我的钱包：服务器给的金币和现金
 */
@Route(name = RouterPath.APP_STEP_PAGE_WITH_DRAW_DESC, path = RouterPath.APP_STEP_PAGE_WITH_DRAW)
public class WalletActivity extends AppCompatActivity {
    private TextView tvCoin;
    private TextView tvCash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        tvCoin = findViewById(R.id.tv_wallet_coin);
        tvCash = findViewById(R.id.tv_wallet_cash);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        // Shown before the request, so the fields are not empty while it runs.
        showInfo(new HomeStepInfo().getData());
        HomeRepository.Companion.getInstance().getStepCoinInfo(this, new OnServerResponseListener<StepCoinInfo>() {
            @Override
            public void success(int what, BaseResponse<StepCoinInfo> response) {
                if (ResponseHelper.isQualifedData(response)) {
                    // addData turns the StepCoinInfo into the HomeStepInfo that showInfo reads.
                    showInfo(response.getData().addData());
                }
            }

            @Override
            public void error(int what, BaseResponse response) {
            }
        });
    }

    private void showInfo(HomeStepInfo info) {
        tvCoin.setText(String.valueOf(info.getIntegral()));
        // The balance goes through FormatUtils.formatDouble, while the coin count is shown as a
        // plain integer.
        tvCash.setText(FormatUtils.getInstance().formatDouble(info.getBalance()));
    }
}
