/*
 * Registers one launcher for the contract when the object is built and sends each result to the
 * callback stored by the latest onActivityResult call. Callers call onActivityResult first and
 * then launch with the returned launcher.
 */
package kr.solvavik.abouthere.base.app

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Activity 전용 ActivityResultDelegate
 */
@ActivityScoped
class ResultActivityDelegateForActivity<I, O> @Inject constructor(
   private val activity: FragmentActivity,
   contract: ActivityResultContract<I, O>
): IResultActivityDelegate<I, O> {

   private var callback: ((O) -> Unit)? = null

   /**
    * AndroidX requires this registration before the activity is started, so the object must be
    * built early.
    */
   private val launcher = activity.registerForActivityResult(contract) {
      dispatchResult(it)
   }

   override fun onActivityResult(_callback: ((O) -> Unit)?): ActivityResultLauncher<I> {
      // Each call replaces the previous callback, and passing null makes later results go nowhere.
      callback = _callback

      return launcher
   }

   private fun dispatchResult(output: O) {
      // When no callback is stored, the result is dropped.
      callback?.invoke(output)
   }
}
