/*
 * Declares the binding for the step setting layout, which exposes only a title bar, its back
 * button and its title text, plus the title model and listener variables. The inflate and bind
 * factories build a binding from activity_step_setting, either by inflating it or from an existing
 * view. Calls without a component use DataBindingUtil's default component. The abstract setters
 * are implemented by the subclass that pushes the values into the views.
 */
package com.daldania.fastcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.model.TitlebarModel;

public abstract class ActivityStepSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass setter writes this; getTitleModel returns the last stored value, possibly
   * null.
   */
  @Bindable
  protected TitlebarModel mTitleModel;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Receives views the subclass already cast from the mapped layout; they stay fixed for the
   * binding's lifetime.
   */
  protected ActivityStepSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout titlebar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.titlebar = titlebar;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleModel(@Nullable TitlebarModel titleModel);

  @Nullable
  public TitlebarModel getTitleModel() {
    return mTitleModel;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityStepSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStepSettingBinding>inflateInternal(inflater, R.layout.activity_step_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStepSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStepSettingBinding>inflateInternal(inflater, R.layout.activity_step_setting, null, false, component);
  }

  public static ActivityStepSettingBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from activity_step_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStepSettingBinding)bind(component, view, R.layout.activity_step_setting);
  }
}
