package kr.solvavik.abouthere.search.presentation.result.building

import androidx.fragment.app.Fragment

/**
 * viewModels 위임에서 ViewModelStoreOwner로 쓸 프래그먼트를 돌려주는 클래스
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the fragment given at construction.
     */
    override fun invoke(): Fragment = fragment
}
