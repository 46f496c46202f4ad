/*
 * Lazily returns the host activity's ViewModelStore, so ViewModels built from the fragment share
 * the activity's scope.
 */
package net.it.work.answer.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
