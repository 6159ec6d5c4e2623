/*
 * Supplies the debug screen with a fixed list of menu entries and lets it override or restore the
 * server time. The init block builds the list once, and it is published through LiveData.
 * loadMenus can be called again after GCTimeConstants.forceToUseDeviceTime changes, so the first
 * entry shows the current time source. saveChangeDebugServerTime writes the chosen time into
 * GCTimeManager, sets the in-memory GCTimeConstants flag and persists that flag through
 * DataStoreUseCase.
 */
package kr.solvavik.abouthere.ui.debug

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.gctime.model.GCTimeConstants

@HiltViewModel
class DebugViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val dataStoreUseCase: DataStoreUseCase
) : AppBaseViewModel() {

    /**
     * Only this ViewModel posts to the mutable holder; observers get the read-only menu view
     * below.
     */
    private val mutableMenu = MutableLiveData<List<DebugMenu>>()
    val menu = mutableMenu as LiveData<List<DebugMenu>>

    init {
        loadMenus()
    }

    fun loadMenus() {

        // The first entry's label is chosen from forceToUseDeviceTime as it stands when this runs,
        // so a toggled flag shows only after this method runs again. Every other entry has a fixed
        // label.
        val list = arrayListOf(
            DebugMenu(
                DebugMenu.Menu.FORCE_USE_DEVICE_TIME,
                if (GCTimeConstants.forceToUseDeviceTime) R.string.debug_menu_force_use_device_time
                else R.string.debug_menu_force_use_server_time
            ),
            DebugMenu(DebugMenu.Menu.WHITE_LIST, R.string.debug_menu_white_list),
            DebugMenu(DebugMenu.Menu.REFRESH_TOKEN, R.string.debug_menu_refresh_token),
            DebugMenu(DebugMenu.Menu.FOREIGN_SUPPLIER_TYPE, R.string.debug_menu_foreign_supplier_type),
            DebugMenu(DebugMenu.Menu.WEBVIEW, R.string.debug_menu_webview),
            DebugMenu(DebugMenu.Menu.TMANAGER, R.string.debug_menu_tmanager),
            DebugMenu(DebugMenu.Menu.MAP, R.string.debug_menu_map),
            DebugMenu(DebugMenu.Menu.ELITE, R.string.debug_menu_elite),
            DebugMenu(DebugMenu.Menu.SCHEME_INPUT_TEST, R.string.debug_menu_scheme_input_test),
            DebugMenu(DebugMenu.Menu.APPDEEPLINK, R.string.debug_menu_app_deep_link),
            DebugMenu(DebugMenu.Menu.USING_SCHEME_LOG, R.string.debug_menu_using_scheme_log),
            DebugMenu(DebugMenu.Menu.SCHEME_TOAST, R.string.debug_menu_scheme_toast),
            DebugMenu(DebugMenu.Menu.CALENDAR_NO_PAGE, R.string.debug_menu_calendar_no_page),
            DebugMenu(DebugMenu.Menu.CHANGE_SERVER_TIME, R.string.debug_menu_change_server_time),
            DebugMenu(DebugMenu.Menu.RENT_HOME, R.string.debug_menu_rent_home),
            DebugMenu(DebugMenu.Menu.ERROR, R.string.debug_menu_error),
            DebugMenu(DebugMenu.Menu.MANGO, R.string.debug_menu_mango),
            DebugMenu(DebugMenu.Menu.COLORCONFIG, R.string.debug_menu_color_config),
            DebugMenu(DebugMenu.Menu.FONT, R.string.debug_menu_font_test),
            DebugMenu(DebugMenu.Menu.IMAGE_PICKER, R.string.debug_menu_image_picker),
            DebugMenu(DebugMenu.Menu.GOOGLE_REVIEW, R.string.debug_menu_google_review),
            DebugMenu(DebugMenu.Menu.FAKE_GPS, R.string.debug_menu_fake_gps),
            DebugMenu(DebugMenu.Menu.FOREIGN_PDP, R.string.debug_menu_foreign_pdp),
            DebugMenu(DebugMenu.Menu.REVIEW_WRITE, R.string.debug_menu_review_write),
            DebugMenu(DebugMenu.Menu.REVIEW_MODIFY, R.string.debug_menu_review_modify),
            DebugMenu(DebugMenu.Menu.REAL_REVIEW, R.string.debug_menu_real_review),
            DebugMenu(DebugMenu.Menu.MY_REVIEW, R.string.debug_menu_my_review),
            DebugMenu(DebugMenu.Menu.YDS_SHADOW_TEST_COMPOSE, R.string.debug_menu_yds_shadow),
            DebugMenu(DebugMenu.Menu.YDS_INPUT, R.string.debug_menu_yds_input),
            DebugMenu(DebugMenu.Menu.APPEAR_TEST, R.string.debug_menu_appear_test)


        )

        // postValue can be called off the main thread, and observers receive the value later on
        // the main thread. If several posts happen before delivery, only the last list is seen.
        mutableMenu.postValue(list)
    }

    /**
     * When isSave is true, only an empty strTime uses the current time from a Calendar with
     * Locale.KOREA. A null strTime is not treated as empty and goes to the parsing branch.
     */
    fun saveChangeDebugServerTime(isSave: Boolean, strTime: String? = null) {
        if (isSave) {
            if (strTime?.isEmpty() == true) {
                // 원래 값.
                GCTimeManager.setServerTime(Calendar.getInstance(Locale.KOREA).timeInMillis)
            } else {
                // strTime is parsed with the pattern "yyyy-MM-dd HH:mm:ss". The resulting
                // Calendar's epoch milliseconds become the server time.
                GCTimeManager.setServerTime(DateUtils.convertDateToCalendar(DateUtils.convertStringToDateOrNull(strTime, "yyyy-MM-dd HH:mm:ss")).timeInMillis)
            }
            // The flag changes in memory at once, while the persisted copy is written later in
            // viewModelScope. That write is cancelled if the ViewModel is cleared first.
            GCTimeConstants.changedDebugServerTime = true
            viewModelScope.launch {
                dataStoreUseCase.putIsPrefChangeDebugServerTime(true)
            }
        }else {
            // 원래대로 돌림.
            GCTimeConstants.changedDebugServerTime = false
            // The restore path only clears the flag in memory and in storage. It does not call
            // GCTimeManager.setServerTime.
            viewModelScope.launch {
                dataStoreUseCase.putIsPrefChangeDebugServerTime(false)
            }
        }
    }
}
