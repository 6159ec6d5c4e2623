/*
 * Supplies the fragment's arguments bundle and throws IllegalStateException when the arguments are
 * null, rather than returning an empty bundle.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import android.os.Bundle
import androidx.fragment.app.Fragment

class AuthEmailFragmentSpecialNavArgs(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke() : Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
