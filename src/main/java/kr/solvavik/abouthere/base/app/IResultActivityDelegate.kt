/*
 * Records a callback for output O and returns the launcher that takes input I.
 */
package kr.solvavik.abouthere.base.app

import androidx.activity.result.ActivityResultLauncher

interface IResultActivityDelegate<I, O> {
   fun onActivityResult(_callback: ((O) -> Unit)? = null) : ActivityResultLauncher<I>
}
