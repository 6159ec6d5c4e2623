/*
 * A five-tab bottom menu bar that inflates its layout into itself and tracks which tab is
 * selected. In init, each tab view's click goes to onMenuItemClick, which either reports a
 * reselect of the current tab or reports the click and then calls selectMenuItem. selectMenuItem
 * sets the selected state of the tab views, swaps the my-page icon animation, and updates
 * currentPosition, which starts at 0 with home selected.
 */
package kr.solvavik.abouthere.ui.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.databinding.CellBottomMenuBinding

class BottomMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr)
{

	/**
	 * Must be initialized before menuItems, since property initializers run in order and menuItems
	 * reads these views.
	 */
	val binding: CellBottomMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(context), kr.solvavik.abouthere.R.layout.cell_bottom_menu, this, true)

	// 메뉴 클릭 리스너
	private var onMenuClick: (position: Int) -> Unit = { }
	// 탭 재 클릭 리스너
	private var onMenuItemReSelected: (position: Int) -> Unit = { }

	// 메뉴 리스트
	private val menuItems: SparseArray<View> = SparseArray<View>().apply {
		put(0, binding.home)
		put(1, binding.search)
		put(2, binding.nearby)
		put(3, binding.like)
		put(MAIN_MENU_MY_PAGE, binding.mypage)
	}

	var currentPosition : Int = 0
		private set

	init {
		// The key is captured on each pass, so each listener reports its own tab position.
		for (idx in 0 until menuItems.size()) {
			val position = menuItems.keyAt(idx)
			menuItems.valueAt(idx).setOnClickListener(View.OnClickListener { onMenuItemClick(position) })
		}
		binding.home.isSelected = true
	}

	fun setOnMenuClick(onClick: (Int) -> Unit) {
		onMenuClick = onClick
	}

	fun setOnMenuItemReSelected(onClick: (Int) -> Unit) {
		onMenuItemReSelected = onClick
	}

	/**
	 * If tab 2 is current, tapping 2 again only calls onMenuItemReSelected. Tapping 4 calls
	 * onMenuClick(4) first, while currentPosition is still 2.
	 */
	fun onMenuItemClick(position: Int) {
		if (currentPosition == position) {
			onMenuItemReSelected(position)
			return
		}
		onMenuClick(position)
		selectMenuItem(position)
	}

	fun selectMenuItem(position: Int) {
		// Leaving my page resets its icon, and the loop makes it active again if the new position
		// is also my page.
		if (MAIN_MENU_MY_PAGE == currentPosition) {
			updateMyPageIcon(false)
		}
		for (idx in 0 until menuItems.size()) {
			val _position = menuItems.keyAt(idx)
			menuItems.valueAt(idx).isSelected = _position == position
			if (_position == position && position == MAIN_MENU_MY_PAGE) {
				updateMyPageIcon(true)
			}
		}
		currentPosition = position
	}

	fun setMyPageFeed(isOnOff: Boolean) {
		binding.mypageNew.visibility = if (isOnOff) View.VISIBLE else View.INVISIBLE
	}

	fun updateMyPageIcon(isOnOff: Boolean) {
		binding.mypageIcon.setImageResource(if (isOnOff) R.drawable.anim_ic_mypage_active  else R.drawable.anim_ic_mypage_normal)
		(binding.mypageIcon.drawable as? AnimationDrawable)?.apply {
			start()
		}
	}

	/**
	 * Any position outside 0 to 4 returns an empty string.
	 */
	fun getTabName(position: Int): String {
		return when(position) {
			0 -> binding.tab01.text.toString()
			1 -> binding.tab02.text.toString()
			2 -> binding.tab03.text.toString()
			3 -> binding.tab04.text.toString()
			MAIN_MENU_MY_PAGE -> binding.tab05.text.toString()
			else -> ""
		}
	}


	companion object {
		const val MAIN_MENU_MY_PAGE = 4
	}

}
