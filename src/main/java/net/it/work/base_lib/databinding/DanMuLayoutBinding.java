/*
 * Gives typed access to the dan_mu_layout layout and exposes its DanMuParentView as
 * danmakuContainerRoom. Each inflate overload without a component passes DataBindingUtil's default
 * component to the matching overload that takes one. Those overloads inflate
 * R.layout.dan_mu_layout through ViewDataBinding.inflateInternal. bind follows the same route for
 * a view that has already been inflated.
 */
package net.it.work.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.it.work.base_lib.R;
import net.it.work.common.fun.danmu.DanMuParentView;

public abstract class DanMuLayoutBinding extends ViewDataBinding {

    /**
     * DanMuLayoutBindingImpl fills this from bindings slot 1, the view with id
     * danmaku_container_room. It is final, so it names the same view for the whole life of the
     * binding.
     */
    @NonNull
    public final DanMuParentView danmakuContainerRoom;

    public DanMuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DanMuParentView danmakuContainerRoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.danmakuContainerRoom = danmakuContainerRoom;
    }

    @NonNull
    public static DanMuLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DanMuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DanMuLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DanMuLayoutBinding>inflateInternal(inflater, R.layout.dan_mu_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DanMuLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the returned root is detached. The
        // caller must add getRoot() to a view hierarchy itself.
        return ViewDataBinding.<DanMuLayoutBinding>inflateInternal(inflater, R.layout.dan_mu_layout, null, false, component);
    }

    /**
     * Pass the root view of a dan_mu_layout inflation, since the result is cast to this type.
     */
    public static DanMuLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DanMuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DanMuLayoutBinding)bind(component, view, R.layout.dan_mu_layout);
    }
}
