/*
 * Opens LikeActivity from any non-null context with a plain intent, and inflates the activity_like
 * layout through the generated Hilt base.
 */
package kr.solvavik.abouthere.ui.like

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R

@AndroidEntryPoint
class LikeActivity : Hilt_LikeActivity(R.layout.activity_like) {

    companion object {

        fun startActivity(context : Context?){
            // A null context is ignored silently, so callers can pass a detached fragment's
            // context.
            context ?: return

            context.startActivity(
                Intent(
                    context, LikeActivity::class.java
                )
            )
        }

    }

    override fun initLayout() {

    }
}
