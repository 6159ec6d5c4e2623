/*
 * Shows welcome pages in a ViewPager, each with cancel and sign-up buttons that report the user's
 * choice to WelcomeViewModel. The fragment observes two LiveData values: the page list fills the
 * pager's adapter, and a uiFlow emission ends this screen. On that emission it starts MainActivity
 * with the host intent's data, a resolved start flow and a welcome marker, then finishes the host
 * activity. The start flow is chosen by resolveStartFlow, which checks login and password state
 * through userManager.
 */
package kr.solvavik.abouthere.ui.splash.welcome

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.FragmentWelcomeBinding
import kr.solvavik.abouthere.databinding.ListItemWelcomeBinding
import kr.solvavik.abouthere.model.internal.WelcomeUiData
import kr.solvavik.abouthere.ui.main.MainActivity
import kr.solvavik.abouthere.ui.main.MainViewModel

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment<FragmentWelcomeBinding, WelcomeViewModel>(R.layout.fragment_welcome) {

    override val viewModel: WelcomeViewModel by viewModels()

    override fun observeData() {
        with(viewModel) {
            // The list is applied only if the pager's current adapter is a
            // DataBindingRecyclerAdapter; otherwise the safe cast yields null and the list is
            // dropped.
            welcomeImgList.observe(viewLifecycleOwner) {
                (binding.vpWelcome.adapter as? DataBindingRecyclerAdapter<WelcomeUiData>)?.setData(it)
            }
            // Any emission navigates away: Login is passed as true, and every other value is left
            // to resolveStartFlow's user checks.
            uiFlow.observe(viewLifecycleOwner) { flow ->
                startActivity(Intent(requireContext(), MainActivity::class.java).apply {
                    // Passes the launching intent's data URI through, so MainActivity receives the
                    // same link.
                    data = activity?.intent?.data
                    putExtra("main_flow", resolveStartFlow(flow == WelcomeViewModel.UiFlow.Login))
                    putExtra("is_welcome", true)
                })
                // Finishing the host activity means pressing back in MainActivity does not return
                // to the welcome pages.
                activity?.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vpWelcome.setAdapter(object : DataBindingRecyclerAdapter<WelcomeUiData>() {
            override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_welcome

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<WelcomeUiData> {
                // Listeners are set once per created holder, not per bind, so recycled pages keep
                // them; they call the fragment's view model, not anything tied to the page's item.
                return super.onCreateViewHolder(parent, viewType).apply {
                    (dataBinding as ListItemWelcomeBinding).tvCancel.setOnIntervalClickListener {
                        // Cancel passes true and sign-up passes false; the view model's resulting
                        // uiFlow drives the navigation observed above.
                        this@WelcomeFragment.viewModel.completeWelcome(true)
                    }

                    (dataBinding as ListItemWelcomeBinding).tvSignUp.setOnIntervalClickListener {
                        this@WelcomeFragment.viewModel.completeWelcome(false)
                    }
                }
            }
        })

        // Tabs only serve as page indicators, so they need no setup
        TabLayoutMediator(binding.tabWelcome, binding.vpWelcome) { _, _ -> }.attach()
    }

    // A logged-in user whose password has expired is sent to the password flow
    fun resolveStartFlow(isLogin: Boolean): MainViewModel.UiFlow {
        // Example: isLogin true returns Login at once, without looking at the stored user.
        if (isLogin) {
            return MainViewModel.UiFlow.Login
        }
        // A logged-in user whose expiredPassword() is true gets ExpiredPassword; a logged-out
        // user, a null user or an unexpired password falls through to Success.
        if (userManager.isLogin()) {
            if (userManager.user?.expiredPassword() == true) {
                return MainViewModel.UiFlow.ExpiredPassword
            }
        }
        return MainViewModel.UiFlow.Success
    }
}
