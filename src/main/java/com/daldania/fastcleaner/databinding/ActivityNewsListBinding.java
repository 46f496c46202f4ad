/*
 * Declares the binding for the news list layout. It holds that layout's title bar, back button,
 * paged container, refresh wrapper and RecyclerView, plus the title model and click listener
 * variables. Static inflate and bind methods create a binding from activity_news_list, either by
 * inflating it or from a view already inflated from it. The variants without a component argument
 * pass DataBindingUtil's default component. The setters are abstract; the subclass that applies
 * values to the views implements them.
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
import androidx.recyclerview.widget.RecyclerView;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.model.TitlebarModel;
import com.daldania.fastcleaner.common.view.SmartRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityNewsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRelativeLayout smartPageLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayour;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass setters; the getter returns the last assigned value, which
   * may be null, not what the views currently show.
   */
  @Bindable
  protected TitlebarModel mTitleModel;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The view references arrive already cast from the subclass that located them in the inflated
   * layout; being final, they never change for the life of the binding.
   */
  protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView recyclerView, SmartRelativeLayout smartPageLayout,
      SmartRefreshLayout smartRefreshLayour, RelativeLayout titlebar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.smartPageLayout = smartPageLayout;
    this.smartRefreshLayour = smartRefreshLayour;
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
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_news_list and returns the binding attached to its
    // root view.
    return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, null, false, component);
  }

  public static ActivityNewsListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_news_list instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsListBinding)bind(component, view, R.layout.activity_news_list);
  }
}
