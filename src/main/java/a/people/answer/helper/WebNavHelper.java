/*
 * Opens in-app web pages and a customer service chat. Every page path builds a WebNavAction
 * holding a page type, title and URL, then calls nav. nav adds a time query to the URL and starts
 * Web02Activity with the action as a serializable extra under Constants.KEY_BEAN. The agreement,
 * privacy and about URLs put CommonConfig.APPID into the file name, so each app ID gets its own
 * page. The navWeb overloads start from the top activity instead of a given context, and any
 * exception in them is printed and swallowed.
 */
package a.people.answer.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.daldania.fastcleaner.common.constants.Constants;
import com.elrivel.net.red.activity.Web02Activity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.common.CommonConfig;
import com.daldania.fastcleaner.common.helper.BaseWebNavHelper;
import com.daldania.fastcleaner.common.model.WebNavAction;

/**
 * 导航
 */
public class WebNavHelper extends BaseWebNavHelper {

    private static final String USER_AGREEMENT_H5_URL = "http://cdn.app.example/walk/h5/user_agreement_" + CommonConfig.APPID + ".html";
    private static final String USER_PRIVACY_H5_URL = "http://cdn.app.example/walk/h5/user_privacy_" + CommonConfig.APPID + ".html";
    public static final String ABOUNT_US = "http://cdn.app.example/walk/h5/about_us_" + CommonConfig.APPID + ".html";

    public static WebNavAction webNavAction;

    /**
     * Appends the current time as a query parameter, so each open loads a distinct URL rather than
     * a cached copy. For example, a URL ending in ".html" gets "?time=" plus the millisecond clock,
     * and one that already has a query gets "&time=".
     */
    private static String addTimeStamp(String url) {
        return url + (url.contains("?") ? "&" : "?") + "time=" + System.currentTimeMillis();
    }

    private static void nav(Context context, WebNavAction bean) {
        // This replaces the URL on the caller's WebNavAction itself, so passing the same object
        // twice appends a second time parameter.
        bean.url = addTimeStamp(bean.url);
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.KEY_BEAN, bean);
        Intent intent = new Intent(context, Web02Activity.class);
        intent.putExtras(bundle);
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in is expected to be an
        // Activity, and the navWeb overloads pass the top activity.
        context.startActivity(intent);
    }

    /**
     * 企微客服会话
     */
    public static void navService(Context context) {
        try {
            final IWXAPI api = WXAPIFactory.createWXAPI(context,
                    "YOUR_WECHAT_APP_ID");
            // The request is sent only when the installed messaging app reports an API level that
            // supports the open customer service chat; otherwise the method does nothing.
            if (api.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                WXOpenCustomerServiceChat.Req req =
                        new WXOpenCustomerServiceChat.Req();
                req.corpId = "YOUR_CORP_ID";
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                api.sendReq(req);
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }


    /**
     * 用户协议
     */
    public static void navUserAgreement(Context context) {
        WebNavAction bean = new WebNavAction();
        bean.pageType = 100;
        bean.title = "用户协议";
        bean.url = USER_AGREEMENT_H5_URL;
        nav(context, bean);
    }

    /**
     * 用户隐私
     */
    public static void navUserPrivicy(Context context) {
        WebNavAction bean = new WebNavAction();
        bean.pageType = 101;
        bean.title = "隐私协议";
        bean.url = USER_PRIVACY_H5_URL;

        nav(context, bean);
    }

    public static void navWeb(int pageType, String title, String url) {
        try {
            // Any exception from looking up the activity or starting the page is printed and
            // swallowed here, so callers continue.
            Activity activity = BaseCommonUtil.getTopActivity();
            WebNavAction nav = new WebNavAction();
            nav.pageType = pageType;
            nav.title = title;
            nav.url = url;

            nav(activity, nav);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void navWeb(int pageType, String url) {
        try {
            Activity activity = BaseCommonUtil.getTopActivity();
            WebNavAction nav = new WebNavAction();
            nav.pageType = pageType;
            // This overload leaves the title unset.
            nav.url = url;

            nav(activity, nav);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
