/*
 * Abstract binding for the main screen layout. It holds a content FrameLayout, a RadioGroup, seven
 * tab RadioButtons, a RelativeLayout and a background View, each as a final field. The inflate and
 * bind overloads without a component pass DataBindingUtil's default one to the overloads that
 * inflate or bind R.layout.activity_main.
 */
package com.daldania.fastcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daldania.fastcleaner.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * rbTab0 to rbTab6 are seven separate fields, so code that handles every tab must name each one.
   */
  @NonNull
  public final RadioButton rbTab0;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final RadioButton rbTab3;

  @NonNull
  public final RadioButton rbTab4;

  @NonNull
  public final RadioButton rbTab5;

  @NonNull
  public final RadioButton rbTab6;

  @NonNull
  public final FrameLayout relContainer;

  @NonNull
  public final RadioGroup rgBottom;

  @NonNull
  public final RelativeLayout rlFive;

  @NonNull
  public final View viewTabBg;

  /**
   * The parameter order is fixed: the seven tabs, then container, group, rlFive and background.
   * Swapping two RadioButton arguments still compiles but binds the wrong tab to a field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbTab0, RadioButton rbTab1, RadioButton rbTab2, RadioButton rbTab3,
      RadioButton rbTab4, RadioButton rbTab5, RadioButton rbTab6, FrameLayout relContainer,
      RadioGroup rgBottom, RelativeLayout rlFive, View viewTabBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbTab0 = rbTab0;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.rbTab3 = rbTab3;
    this.rbTab4 = rbTab4;
    this.rbTab5 = rbTab5;
    this.rbTab6 = rbTab6;
    this.relContainer = relContainer;
    this.rgBottom = rgBottom;
    this.rlFive = rlFive;
    this.viewTabBg = viewTabBg;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the XML root's layout params are
    // dropped.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout in a binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
