/*
 * Shows a dialog that greets the user with the app's own label and then two tappable links to the
 * user agreement and the privacy policy. Touching outside the dialog does not close it. Tapping a
 * link marks a URL click on DelayAliveManager, opens the page through WebNavHelper and logs a
 * splash event. A button click goes to the base class first, then the confirm button logs a guide
 * event, and every click is passed on to the optional listener.
 */
package a.people.answer.permission;

import a.answer.show.R;
import a.people.answer.helper.WebNavHelper;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elrivel.net.red.delay.DelayAliveManager;
import com.daldania.basecommon.base.BaseDialog;
import com.daldania.fastcleaner.common.tracking.TrackingCategory;
import com.daldania.fastcleaner.databinding.DialogUsePremiseBinding;

/**
 * 使用前提示的dialog
 */
public class UsePremiseDialog extends BaseDialog<DialogUsePremiseBinding> {

    /**
     * Optional outside receiver of all button clicks; it stays null until setOnClickListener is
     * called.
     */
    private View.OnClickListener mOnClickListener;

    public UsePremiseDialog(Context context) {
        super(context);
        // context.getApplicationInfo().labelRes 是app 名字资源id
        final int textColor = ContextCompat.getColor(context, R.color.COLOR_32A5FD);
        // The app label is looked up through its resource id, so the prefix length changes with
        // the app name.
        String content = "欢迎使用" + context.getString(context.getApplicationInfo().labelRes) + "，我们将通过";
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // The links are placed on this fixed second text, not on the joined text, so their offsets
        // do not depend on how long the app label is.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("《用户协议》和《隐私政策》帮助您了解我们收集、使用、存储和共享个人信息的情况以及您享有的相关权利。");
        ClickableSpan agreementSpan = new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                DelayAliveManager.INSTANCE.setClickUrl();
                WebNavHelper.navUserAgreement(UsePremiseDialog.this.mContext);
                TrackingCategory.onSplashEvent("SplashPermissionUserClick");
            }

            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); //去除超链接的下划线
                ds.setColor(textColor);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            public void onClick(View widget) {
                DelayAliveManager.INSTANCE.setClickUrl();
                WebNavHelper.navUserPrivicy(UsePremiseDialog.this.mContext);
                TrackingCategory.onSplashEvent("SplashPermissionPrivacyClick");
            }

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //去除超链接的下划线
                ds.setColor(textColor);//设置超链接文字颜色
            }
        };
        // Offsets count within the fixed text: 《用户协议》 takes 0-5, so it ends at 6; 和 sits at 6, and
        // 《隐私政策》 takes 7-12, ending at 13. Editing the literal means recounting.
        spannableString.setSpan(agreementSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appending a Spanned keeps its spans, shifted past the greeting prefix, so the links stay
        // on the same words in the final text.
        builder.append(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the spans.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(builder);
        // A transparent highlight stops the tapped link from flashing a background colour.
        binding.tvContent.setHighlightColor(0);
        // Routes the layout's bound click handlers into onClick.
        binding.setListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_sure_agreement) {
            // This confirm event name differs from the one used by the retention dialog, so the
            // two dialogs can be told apart in tracking.
            TrackingCategory.onSplashEvent("SplashPermissionGuideBtnClick");
        }
        if (mOnClickListener != null) {
            mOnClickListener.onClick(view);
        }
    }

    public void setOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_use_premise;
    }

    @Override
    public boolean isOutSideCancel() {
        return false;
    }
}
