/*
 * Subclasses may read binding only after super.onCreate has returned.
 */
package com.daldania.fastcleaner.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Sets the data-bound layout of initContentViewRes() as the content in onCreate.
 */
public abstract class DataBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B binding;

    public abstract int initContentViewRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentViewRes());
        // With the activity as lifecycle owner, LiveData bound in the layout updates the views
        // while the activity is active.
        binding.setLifecycleOwner(this);
    }
}
