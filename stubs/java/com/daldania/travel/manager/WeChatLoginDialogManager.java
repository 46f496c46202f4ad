// Stand-in for the app's WeChat sign-in dialog (com.daldania.travel, not served): a plain dialog on the top
// activity; its sign-in button finds no WeChat and says so, so the user stays signed out.
package com.daldania.travel.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.daldania.basecommon.utils.BaseCommonUtil;

public class WeChatLoginDialogManager {
    private static final WeChatLoginDialogManager INSTANCE = new WeChatLoginDialogManager();

    public static WeChatLoginDialogManager getInstance() {
        return INSTANCE;
    }

    public void show(String from) {
        Activity activity = BaseCommonUtil.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("微信登录")
                .setMessage("登录后金币可提现到微信")
                .setPositiveButton("微信登录", (dialog, which) ->
                        Toast.makeText(activity, "未安装微信，无法登录", Toast.LENGTH_SHORT).show())
                .setNegativeButton("取消", null)
                .show();
    }
}
