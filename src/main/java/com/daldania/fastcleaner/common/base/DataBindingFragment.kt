/*
 * Registers on EventBus in onCreate and unregisters in onDestroy, so events also arrive while the
 * view is destroyed or the fragment is hidden. Subclasses override onReceiveEvent to handle them.
 */
package com.daldania.fastcleaner.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.daldania.basecommon.model.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Inflates the data-bound layout of initContentViewRes() and, while created, receives every
 * EventMessage posted on EventBus in onReceiveEvent, on the main thread.
 */
abstract class DataBindingFragment<B : ViewDataBinding> : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws, as it is lateinit.
     */
    lateinit var binding: B

    abstract fun initContentViewRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, initContentViewRes(), container, false)
        // Bound to the view's lifecycle, not the fragment's, so bound LiveData stops at
        // onDestroyView while the fragment itself may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventMessage<*>?) {
        onReceiveEvent(event)
    }

    open fun onReceiveEvent(event: EventMessage<*>?) {
    }

    override fun onDestroy() {
        // Pairs with the register in onCreate; without it EventBus would keep a reference to the
        // destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
