/*
 * Lazily returns the host activity's default ViewModel factory; calling it before the fragment
 * attaches throws.
 */
package net.it.work.answer.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
