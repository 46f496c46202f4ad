package com.daldania.fastcleaner.common.base;

import androidx.databinding.ViewDataBinding;

/**
 * The app's own pages: coming back to one of them from the background may show the splash.
 */
public abstract class BaseVisceraActivity<B extends ViewDataBinding> extends DataBindingActivity<B> {
}
