/*
 * Hosts a Compose screen inside a Material bottom sheet dialog. onCreateDialog builds the dialog,
 * and once it is shown, opens the sheet fully expanded with collapsing skipped and its height
 * capped; it also forwards back-key releases to onBackPress. onCreateView returns a ComposeView
 * that feeds view model effects to handleEffect and passes common effects to screenDelegation.
 * That view renders the subclass's Content under GCTheme with overscroll turned off.
 */
package kr.solvavik.abouthere.base.ui.compose

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.ui.base.BaseBottomSheetDialog
import kr.solvavik.abouthere.base.ui.delegate.IComposeScreenBottomSheetDialogFragmentDelegate
import kr.solvavik.abouthere.common.ui.extension.getDisplayHeight
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.lib.gclog.gcLogE

/**
 * Interface delegation forwards every IComposeScreenBottomSheetDialogFragmentDelegate member,
 * screenDelegation included, to the constructor's delegate. The type parameters make handleEffect
 * receive the same Effect type as the view model.
 */
abstract class ComposeBottomSheetDialogFragment<Event: IUiEvent, State: IUiState, Effect: IUiEffect, M: ComposeBaseViewModel<Event, State, Effect>>(
    private val delegate: IComposeScreenBottomSheetDialogFragmentDelegate
) : BottomSheetDialogFragment(), IComposeScreenBottomSheetDialogFragmentDelegate by delegate {

    abstract val viewModel : M
    /**
     * As a lateinit property, this must be injected before onCreateView reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject @BaseQualifier
    lateinit var dialogManager: IDialogManager

    /**
     * Runs on each back-key release; the default does nothing.
     */
    open val onBackPress : () -> Unit = { }

    @Composable
    abstract fun Content()

    /**
     * The show listener acts only when the dialog is a BottomSheetDialog containing
     * design_bottom_sheet; otherwise both null checks skip all sheet setup.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BaseBottomSheetDialog(requireContext()).also { dialog ->
            dialog.setOnShowListener { dialogInterface ->
                // BottomSheetDialog인 경우에만 처리합니다.
                val d = dialogInterface as? BottomSheetDialog

                // R(리소스 id)에 'design_bottom_sheet'이 있다면 type은 FrameLayout으로 지정합니다.
                val bottomSheet = d?.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )

                // With a display height of 2000px, maxHeight becomes 1800px; with no attached
                // activity it is set to -1 instead.
                bottomSheet?.let {
                    // Exceptions are logged and sent to Crashlytics, while other Throwables are
                    // only logged, so nothing thrown here leaves the show listener.
                    try {
                        /* bottom sheet를 Behavior 클래스를 통해 확장합니다. */

                        val behavior = BottomSheetBehavior.from(it)

                        // 최대 높이를 화면 높이의 90%로 지정합니다.

                        behavior.maxHeight = activity?.let { fragmentActivity ->
                            (fragmentActivity.getDisplayHeight() * 0.9).toInt()
                        } ?: -1

                        // 기본상태를 지정합니다.(서랍이 등장했을 때 기본 위치 ) -> 펼쳐진 상태로 나오게 하려면 BottomSheetBehavior.STATE_EXPANDED
                        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED

                        // 접힌 상태를 건너뛰도록 합니다.
                        BottomSheetBehavior.from(bottomSheet).skipCollapsed = true

                    } catch (e : Exception){
                        gcLogE(e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (e : Throwable){
                        gcLogE(e)
                    }
                }
            }

            // Matches only ACTION_UP, so onBackPress runs once per press, not on both down and up.
            dialog.setOnKeyListener { _, _, keyEvent ->
                if (keyEvent.action == KeyEvent.ACTION_UP && keyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPress.invoke()
                }
                // Returning false leaves the key unconsumed, so the dialog still handles back
                // itself after onBackPress.
                false
            }
        }

    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            isTransitionGroup = true
            // Disposes the composition only when the view tree's lifecycle owner is destroyed, not
            // whenever the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // Collection is tied to the fragment's lifecycle rather than viewLifecycleOwner, and
            // each effect goes to handleEffect.
            viewModel.effect
                .flowWithResumed(lifecycle) {
                    handleEffect(it)
                }

            // This runs on every onCreateView with the current viewLifecycleOwner, so it repeats
            // each time the view is recreated.
            screenDelegation(
                context,
                viewLifecycleOwner,
                dialogManager,
                viewModel.commonEffect
            )

            setContent {
                GCTheme {
                    // Overscroll effects are turned off for all content inside the sheet. The sheet's own
                    // Content (inside apply, a bare Content() is the ComposeView's, which calls itself).
                    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                        this@ComposeBottomSheetDialogFragment.Content()
                    }
                }
            }
        }
    }

    /**
     * The default ignores every effect; override it to react to the view model's effects.
     */
    open fun handleEffect(effect: Effect){}
}
