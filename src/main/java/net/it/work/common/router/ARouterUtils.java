/*
 * Static helpers that open routed pages through ARouter, passing either a Bundle of extras or, for
 * the wallet page, a single string extra.
 */
package net.it.work.common.router;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public class ARouterUtils {

    public static void toActivity(Context context, String path) {
        toActivity(context, path, null);
    }

    public static void toActivity(Context context, String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(context);
    }

    /**
     * 打开钱包页，from 为入口来源
     */
    public static void navWallet(Context context, String from) {
        // The entry source travels under the key "from", so the wallet page must read it under
        // that same key.
        ARouter.getInstance().build(RouterPath.APP_STEP_PAGE_WITH_DRAW)
                .withString("from", from)
                .navigation(context);
    }
}
