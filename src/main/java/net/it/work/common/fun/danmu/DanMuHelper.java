/*
 * Sends each danmaku to every registered, live and visible DanMuParentView. add registers
 * containers through weak references. addDanMu inflates a separate item for each container,
 * because a view can have only one parent. release clears every container still alive and forgets
 * them all. createItem builds one row: the avatar image, then the sender name and a space, then
 * the text tinted with one fixed color.
 */
package net.it.work.common.fun.danmu;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.it.work.base_lib.R;
import net.it.work.common.fun.danmu.model.DanmakuEntity;
import net.it.work.common.utils.GlideManageUtils;

/**
 * 弹幕帮助类：把弹幕加到登记过的容器里
 */
public class DanMuHelper {
    /**
     * Collected entries stay in the list and are skipped. A container added twice receives each
     * danmaku twice.
     */
    private final List<WeakReference<DanMuParentView>> containers = new ArrayList<>();
    private Context context;

    public DanMuHelper(Context context) {
        // Only the application context is kept, so the helper holds no Activity.
        this.context = context.getApplicationContext();
    }

    public void add(DanMuParentView container) {
        if (container != null) {
            containers.add(new WeakReference<>(container));
        }
    }

    public void addDanMu(Context context, DanmakuEntity entity, boolean isSelf) {
        if (entity == null) {
            return;
        }
        for (WeakReference<DanMuParentView> reference : containers) {
            DanMuParentView container = reference.get();
            if (container == null || container.isHidden()) {
                continue;
            }
            // A non-null caller context is used in place of the stored application context for
            // inflation and image loading.
            container.addDanMuView(createItem(context != null ? context : this.context, entity, isSelf));
        }
    }

    private View createItem(Context context, DanmakuEntity entity, boolean isSelf) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_dan_mu, null, false);
        if (isSelf) {
            item.setBackgroundResource(R.drawable.shape_dan_mu_self_bg);
        }
        ImageView avatar = item.findViewById(R.id.iv_dan_mu_avatar);
        GlideManageUtils.Companion.getInstance().loadImage(context, avatar, entity.getAvatar(),
                R.drawable.icon_dan_mu_avatar_default);
        TextView content = item.findViewById(R.id.tv_dan_mu_content);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(entity.getName() == null ? "" : entity.getName()).append(" ");
        // start marks where the text begins. Name "abc" and text "hi" give "abc hi", with the
        // color span covering indexes 4 to 6.
        int start = builder.length();
        builder.append(entity.getText() == null ? "" : entity.getText());
        builder.setSpan(new ForegroundColorSpan(0xFFFAD855), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(builder);
        return item;
    }

    public void release() {
        for (WeakReference<DanMuParentView> reference : containers) {
            DanMuParentView container = reference.get();
            if (container != null) {
                container.clear();
            }
        }
        containers.clear();
        // After release the list is empty, so addDanMu does nothing until add runs again. From
        // then on it needs a non-null context argument.
        context = null;
    }
}
