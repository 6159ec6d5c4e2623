package kr.solvavik.abouthere.ui.splash.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.R

/**
 * Navigation actions that leave the intro screen (splash_navigation).
 */
class IntroFragmentDirections private constructor() {
    companion object {
        fun actionIntroToWelcome(): NavDirections = ActionOnlyNavDirections(R.id.action_intro_to_welcome)
    }
}
