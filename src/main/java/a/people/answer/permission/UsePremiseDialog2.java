/*
 * Shows a first-use dialog with the app-label greeting and agreement links, plus a second text
 * from a string resource that carries its own two links. A checkbox must be ticked before the
 * confirm click is passed on. If it is not ticked, a WeChatLicenseDialog opens over the top
 * activity and sends its clicks back into this dialog's onClick. Its tv_agree button ticks the box
 * and, after 300 ms, forwards the click and closes both dialogs. Closing this dialog always closes
 * any license dialog still held.
 */
package a.people.answer.permission;

import a.answer.show.R;
import a.people.answer.helper.WebNavHelper;

import android.content.Context;
import android.text.SpannableString;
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
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.fastcleaner.common.tracking.TrackingCategory;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.databinding.DialogUsePremise2Binding;
import com.daldania.travel.dialog.WeChatLicenseDialog;

public class UsePremiseDialog2 extends BaseDialog<DialogUsePremise2Binding> {

    private View.OnClickListener mOnClickListener;
    /**
     * Holds the license dialog opened on an unticked confirm, so dismiss can close it as well; it
     * is null when none is open.
     */
    private WeChatLicenseDialog weChatLicenseDialog;

    public UsePremiseDialog2(Context context) {
        super(context);
        // context.getApplicationInfo().labelRes 是app 名字资源id
        final int textColor = ContextCompat.getColor(context, R.color.COLOR_32A5FD);
        String content = "欢迎使用" + context.getString(context.getApplicationInfo().labelRes) + "，我们将通过";
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        SpannableStringBuilder spannableString = new SpannableStringBuilder("《用户协议》和《隐私政策》帮助您了解我们收集、使用、存储和共享个人信息的情况以及您享有的相关权利。");
        ClickableSpan agreementSpan = new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                DelayAliveManager.INSTANCE.setClickUrl();
                WebNavHelper.navUserAgreement(UsePremiseDialog2.this.mContext);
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
                WebNavHelper.navUserPrivicy(UsePremiseDialog2.this.mContext);
                TrackingCategory.onSplashEvent("SplashPermissionPrivacyClick");
            }

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //去除超链接的下划线
                ds.setColor(textColor);//设置超链接文字颜色
            }
        };
        // Offsets are relative to the fixed literal: 0..6 is 《用户协议》 and 7..13 is 《隐私政策》, and both
        // shift past the greeting when appended.
        spannableString.setSpan(agreementSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(builder);
        binding.tvContent.setHighlightColor(0);
        binding.setListener(this);

        // The second text comes from a string resource, so its link offsets 7..13 and 14..20 hold
        // only for that resource's current wording; changing or translating the string means
        // recounting them.
        String content2 = mContext.getString(R.string.login_wechat_desc2);
        SpannableString spannableString2 = new SpannableString(content2);
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                DelayAliveManager.INSTANCE.setClickUrl();
                WebNavHelper.navUserAgreement(UsePremiseDialog2.this.mContext);
                TrackingCategory.onSplashEvent("SplashPermissionUserClick");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(textColor);
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                DelayAliveManager.INSTANCE.setClickUrl();
                WebNavHelper.navUserPrivicy(UsePremiseDialog2.this.mContext);
                TrackingCategory.onSplashEvent("SplashPermissionPrivacyClick");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(textColor);
            }
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This TextView needs its own LinkMovementMethod and transparent highlight, because those
        // settings apply per view.
        binding.tvDesc2.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvDesc2.setHighlightColor(0);
        binding.tvDesc2.setText(spannableString2);
    }

    /**
     * The reference is cleared after dismissing, so later calls do nothing and no dialog is held
     * once it is gone.
     */
    private void dismissWeChatLicenseDialog() {
        if (weChatLicenseDialog != null) {
            weChatLicenseDialog.dismiss();
            weChatLicenseDialog = null;
        }
    }

    @Override
    public void dismiss() {
        // The child dialog is closed before this one, so it does not stay on screen over a
        // dismissed parent.
        dismissWeChatLicenseDialog();
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_sure_agreement) {
            TrackingCategory.onSplashEvent("SplashPermissionGuideBtnClick");
            // An unticked box stops the confirm click here; the outside listener gets no
            // tv_sure_agreement click until the box is ticked.
            if (!binding.cbAgreement.isChecked()) {
                // The license dialog is built on the top activity rather than on mContext, and it
                // is given this dialog as its listener, so its buttons come back through this
                // method.
                weChatLicenseDialog = new WeChatLicenseDialog(BaseCommonUtil.getTopActivity());
                weChatLicenseDialog.setOnClickListener(UsePremiseDialog2.this);
                weChatLicenseDialog.show();
                return;
            }
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        } else if (id == R.id.tv_agree) {
            // 点击协议弹窗的同意后，自动勾选协议并延迟回调点击事件
            binding.cbAgreement.setChecked(true);
            CommonUtils.mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(v);
                    }
                    // dismiss is overridden, so this also closes the license dialog and clears its
                    // reference.
                    dismiss();
                }
            }, 300);
        } else if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
    }

    public void setOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_use_premise2;
    }

    @Override
    public boolean isOutSideCancel() {
        return false;
    }
}
