/*
 * Puts a reward label on top of the top activity's window after a render succeeds, but only when
 * isTag2 accepts the parameters. onRenderingSuccess first removes any earlier label through close,
 * then adds a styled TextView to the decor view, pinned top-center. The single instance keeps only
 * a weak reference to the label. close detaches the label and forgets it.
 */
package net.it.work.common.ad;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.common.ad.AdPosition;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Parameters;

import java.lang.ref.WeakReference;

import net.it.work.base_lib.R;

/**
 * 全屏视频当作激励视频播放时（场景 2001），在视频页顶部加上“看完领奖励”的标签
 */
public class AdFullVideoAddTagUtils2 {
    private static final AdFullVideoAddTagUtils2 instance = new AdFullVideoAddTagUtils2();

    /**
     * Weak, so a label whose activity is gone can be collected. It is null once close has run.
     */
    private WeakReference<TextView> tagView;

    public static AdFullVideoAddTagUtils2 getInstance() {
        return instance;
    }

    public boolean isTag2(Parameters parameters) {
        return parameters != null && parameters.scenes == AdPosition.SCENE_2001_FULL;
    }

    public void onRenderingSuccess(Parameters parameters, AdData adData) {
        if (!isTag2(parameters)) {
            return;
        }
        // Removing the earlier label first keeps at most one tracked label on screen, even when
        // rendering succeeds twice.
        close();
        Activity activity = BaseCommonUtil.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TextView tag = new TextView(activity);
        tag.setText(R.string.str_full_video_reward_tag);
        tag.setTextColor(Color.WHITE);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tag.setBackgroundResource(R.drawable.shape_common_loading_bg);
        // This is 8 dp in pixels. At density 3.0 it is 24 px, which gives 48 px horizontal
        // padding, 24 px vertical padding and a 144 px top margin.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                activity.getResources().getDisplayMetrics());
        tag.setPadding(padding * 2, padding, padding * 2, padding);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.topMargin = padding * 6;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(tag, params);
        tagView = new WeakReference<>(tag);
    }

    public void close() {
        // Clearing the field before removal makes a second close call do nothing.
        TextView tag = tagView == null ? null : tagView.get();
        tagView = null;
        if (tag != null && tag.getParent() instanceof ViewGroup) {
            ((ViewGroup) tag.getParent()).removeView(tag);
        }
    }
}
