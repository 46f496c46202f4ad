/*
 * Shows a dialog whose body text holds two tappable links, one for the user agreement and one for
 * the privacy policy. Touching outside the dialog does not close it. Tapping a link marks a URL
 * click on DelayAliveManager, opens the page through WebNavHelper and logs a splash event. A
 * button click goes to the base class first. The confirm button then logs its own event, and every
 * click is passed on to the optional listener.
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
import com.daldania.fastcleaner.databinding.DialogRetentionBinding;

/**
 * 留存弹窗dialog
 */
public class RetentionDailog extends BaseDialog<DialogRetentionBinding> {

    /**
     * Optional outside receiver of all button clicks; it stays null until setOnClickListener is
     * called.
     */
    private View.OnClickListener mOnClickListener;

    public RetentionDailog(Context context) {
        super(context);
        // The colour is resolved once and captured by both spans, so the two links always share
        // it.
        final int textColor = ContextCompat.getColor(context, R.color.COLOR_32A5FD);
        // The display event is logged when the dialog is constructed, not when it is shown, so
        // building it without showing it still counts.
        TrackingCategory.onSplashEvent("SplashDetainmentPopupShow");
        SpannableStringBuilder builder = new SpannableStringBuilder("需同意《用户协议》和《隐私政策》后我们才能继续为您提供服务");
        ClickableSpan agreementSpan = new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                DelayAliveManager.INSTANCE.setClickUrl();
                WebNavHelper.navUserAgreement(RetentionDailog.this.mContext);
                TrackingCategory.onSplashEvent("SplashPermissionUserClick");
            }

            // Overriding the draw state replaces the default link look (underline plus theme link
            // colour) with plain coloured text.
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); //去除超链接的下划线
                ds.setColor(textColor);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            public void onClick(View widget) {
                DelayAliveManager.INSTANCE.setClickUrl();
                WebNavHelper.navUserPrivicy(RetentionDailog.this.mContext);
                TrackingCategory.onSplashEvent("SplashPermissionPrivacyClick");
            }

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //去除超链接的下划线
                ds.setColor(textColor);//设置超链接文字颜色
            }
        };
        // Offsets count from the start of the literal. "需同意" takes 0-2, so 3..9 covers 《用户协议》 and
        // 10..16 covers 《隐私政策》, with the end exclusive. Editing the text means recounting.
        builder.setSpan(agreementSpan, 3, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacySpan, 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpans, so neither link
        // would open.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(builder);
        // A transparent highlight stops the tapped link from flashing a background colour.
        binding.tvContent.setHighlightColor(0);
        binding.setListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the confirm button adds a tracking event; every other id is just forwarded.
        if (view.getId() == R.id.tv_sure_agreement) {
            TrackingCategory.onSplashEvent("SplashDetainmentPopupBtnClick");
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
        return R.layout.dialog_retention;
    }

    @Override
    public boolean isOutSideCancel() {
        return false;
    }
}
