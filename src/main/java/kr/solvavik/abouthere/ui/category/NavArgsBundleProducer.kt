package kr.solvavik.abouthere.ui.category

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Supplies the [Fragment]'s arguments [Bundle], failing if none are set.
 */
class NavArgsBundleProducer(
    private val fragment: Fragment,
) : () -> Bundle {
    /**
     * Throws IllegalStateException when the fragment has no arguments, rather than yielding an
     * empty bundle.
     */
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
