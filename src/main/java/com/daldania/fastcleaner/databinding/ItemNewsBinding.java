/*
 * Typed access to the item_news layout: an icon, a time text, a title text, the viewRedPoint view,
 * and one bindable NewsItem. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_news. The bind overloads attach to a view already inflated from that layout. The
 * forms without a component argument pass DataBindingUtil.getDefaultComponent(). A row is filled
 * by calling setTag with a NewsItem, after which a rebind writes its fields into the views.
 */
package com.daldania.fastcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daldania.fastcleaner.R;
import com.elrivel.net.red.message.model.NewsItem;

public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewRedPoint;

  /**
   * The item last handed to setTag; getTag returns it, or null before any call.
   */
  @Bindable
  protected NewsItem mTag;

  /**
   * The view arguments arrive from the subclass in field order; since the fields are final, they
   * stay fixed for this binding's life.
   */
  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTime, TextView tvTitle, View viewRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewRedPoint = viewRedPoint;
  }

  /**
   * This setTag takes a NewsItem and is unrelated to View.setTag, because a binding is not a View.
   */
  public abstract void setTag(@Nullable NewsItem tag);

  @Nullable
  public NewsItem getTag() {
    return mTag;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
