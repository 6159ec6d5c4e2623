/*
 * Works like the Activity version, but registers through the Fragment, so results are tied to the
 * fragment's lifecycle.
 */
package kr.solvavik.abouthere.base.app

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject

@FragmentScoped
class ResultActivityDelegateForFragment<I, O> @Inject constructor(
   private val fragment: Fragment,
   contract: ActivityResultContract<I, O>
): IResultActivityDelegate<I, O> {

   private var callback: ((O) -> Unit)? = null

   /**
    * AndroidX requires this registration before the fragment is started.
    */
   private val launcher = fragment.registerForActivityResult(contract) {
      dispatchResult(it)
   }

   override fun onActivityResult(_callback: ((O) -> Unit)?): ActivityResultLauncher<I> {
      // Only the most recent callback receives results, and one launcher is shared by all callers.
      callback = _callback

      return launcher
   }

   private fun dispatchResult(output: O) {
      // Results that arrive while the callback is null are silently ignored.
      callback?.invoke(output)
   }
}
