/*
 * Sends the answer game's reward requests through a Retrofit service built from the inherited
 * retrofit instance. Each request wraps a SignAdInfo payload in a JSON body under "data".
 * postWdPrivilege starts the withdrawal-guide flow: it claims the gold guide reward and hands the
 * reply to WdPrivilegeListener, which decides whether the withdrawal dialog appears.
 */
package net.it.work.answer.network;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.elneren.get.model.CacheAdInfoChild;
import com.elneren.get.model.NetAdInfo;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.request.BaseNetRequst;
import com.daldania.network.request.RequestCovert;

import net.it.work.common.bean.SignAdInfo;
import net.it.work.common.bean.SignSuccessInfo;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class AnswerNetRequest extends BaseNetRequst {

    public static class InstanceHolder {
        public static AnswerNetRequest instance = new AnswerNetRequest();

        private InstanceHolder() {
        }
    }

    public static AnswerNetRequest getInstance() {

        return InstanceHolder.instance;
    }


    private AnswerGameRequestService requestService;

    public AnswerNetRequest() {
        super();
        // retrofit must already be set up by the super constructor, since the service is created
        // from it here.
        requestService = retrofit.create(AnswerGameRequestService.class);
    }

    /**
     * 答题游戏领取奖励
     */
    public void postAnswerGameGetCoin(Context context, NetAdInfo adInfo, CacheAdInfoChild cache, int scene, OnServerResponseListener listener) {
        // Any exception while building the body is printed and swallowed, and the listener is then
        // never called.
        try {
            JSONObject object = new JSONObject();
            SignAdInfo signAdInfo = new SignAdInfo();
            String data = signAdInfo.toEncryptedIncentiveAdVideo(cache, adInfo, adInfo.position, scene);
            object.put("data", data);
            object.put("type", 2);
            // JSONObject escapes a newline inside data as a backslash followed by n; removing
            // those pairs sends data without its line breaks.
            String json = object.toString().replace("\\n","");
            RequestBody requestBody = RequestCovert.jsonStrCovertRequestBody(json);
            doRequest(requestService.postAnswerGameGetCoin(requestBody), context, 0, listener);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void postGoldGuideReceive(Context context, Integer progress, OnServerResponseListener<SignSuccessInfo> listener) {
        try {
            JSONObject object = new JSONObject();
            SignAdInfo signAdInfo = new SignAdInfo();
            String unionSign = "";
            String data = signAdInfo.toNormalInfo(unionSign, progress);
            object.put("data", data);
            RequestBody requestBody = RequestCovert.jsonStrCovertRequestBody(object.toString());
            doRequest(requestService.postGoldGuideReceive(requestBody), context, 0, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void postWdPrivilege(Activity context, View.OnClickListener clickListener, Runnable runnable) {
        // Claims with progress 2; the listener keeps the activity, button listener and runnable
        // for the dialog that may follow.
        this.postGoldGuideReceive(context, 2, new WdPrivilegeListener(this, context, clickListener, runnable));
    }

}
