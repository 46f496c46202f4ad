/*
 * Hands the shared data-binding fragment base the red-packet layout to inflate, and adds no
 * behaviour of its own beyond that choice.
 */
package net.it.work.redpmodule.redgroup

import com.daldania.fastcleaner.common.base.DataBindingFragment
import net.it.work.redpmodule.R
import net.it.work.redpmodule.databinding.FragmentRedPacketLayoutBinding

/**
 * 红包群 tab；默认值让 FragmentManager 重建时也有无参构造
 */
class RedPacketFragment(private val isMainTab: Boolean = true) :
    DataBindingFragment<FragmentRedPacketLayoutBinding>() {

    override fun initContentViewRes(): Int {
        return R.layout.fragment_red_packet_layout
    }
}
