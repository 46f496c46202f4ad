/*
 * Abstract data-binding class for the answer_game_activity_enter layout. It holds the settings
 * icon, the loading layout, the status-bar spacer and the WebView as final fields, plus a bindable
 * click listener whose setter the generated subclass provides. The static inflate and bind methods
 * build an instance from the layout resource and use DataBindingUtil's default component when none
 * is given.
 */
package net.it.work.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.common.view.SmartRelativeLayout;

import net.it.work.answer.R;

public abstract   class AnswerGameActivityEnterBinding extends ViewDataBinding {

   @NonNull
    public final ImageView ivSetting;
   @NonNull
    public final SmartRelativeLayout smartRelativeLayout;
    @NonNull
  public   final View statusBar;
    @NonNull
    public final WebView webView;
    @Bindable
    public View.OnClickListener mListener;

    public AnswerGameActivityEnterBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSetting, SmartRelativeLayout smartRelativeLayout, View statusBar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.ivSetting = ivSetting;
        this.smartRelativeLayout = smartRelativeLayout;
        this.statusBar = statusBar;
        this.webView = webView;
    }

    /**
     * Implementations store the listener and request a rebind that attaches it to the views.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static AnswerGameActivityEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AnswerGameActivityEnterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AnswerGameActivityEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AnswerGameActivityEnterBinding>inflateInternal(inflater, R.layout.answer_game_activity_enter, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AnswerGameActivityEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AnswerGameActivityEnterBinding>inflateInternal(inflater, R.layout.answer_game_activity_enter, root, attachToRoot, component);
    }
    public static AnswerGameActivityEnterBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AnswerGameActivityEnterBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding builds for this layout from the given view.
        return (AnswerGameActivityEnterBinding)bind(component, view, R.layout.answer_game_activity_enter);
    }
}
