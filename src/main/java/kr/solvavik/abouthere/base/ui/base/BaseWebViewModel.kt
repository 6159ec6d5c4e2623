/*
 * Base view model shared by web-view screens. loadUrl and setTitle push a title model and a
 * visibility flag into LiveData for the screen to observe, and loadUrl also fires a one-shot load
 * event through data. webRandingModel holds the current page request. setTitle writes the new
 * title into that model when one is set. Subclasses supply the request headers and can parse JSON
 * strings with fromJsonOrNull.
 */
package kr.solvavik.abouthere.base.ui.base

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.WebviewTitleUiData.TitleType
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.widget.webview.js.GCJsInterface

abstract class BaseWebViewModel(
    val context: Context,
    val jsInterface: GCJsInterface
) : AppBaseViewModel() {

    companion object {
        const val HEAD_AUTH = "Authorization"
        const val HEAD_ACTION_KEY = "actionkey"
        const val HEAD_REPORT_DATA = "report-data"
    }

    /**
     * 웹뷰 페이지 초기 request model
     */
    var webRandingModel: WebRandingModel? = null

    protected val titleLiveData = MutableLiveData<WebviewTitleUiData>()
    val webviewTitle = titleLiveData as LiveData<WebviewTitleUiData>

    val title: String get() = titleLiveData.value?.title ?: ""

    protected val titleVisibleLiveData = MutableLiveData<Boolean>()
    val isTitleVisible = titleVisibleLiveData as LiveData<Boolean>

    // 웹뷰 로드 요청 event
    val data = EventLiveData<WebRandingModel>()

    /**
     * Inline with a reified T, so the anonymous TypeToken keeps the full generic type (for example
     * List<Item>) for Gson. Any parse exception is printed and turned into null.
     */
    inline fun <reified T> fromJsonOrNull(jsonString: String): T? {
        return try {
            gson.fromJson(jsonString, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    abstract fun getHeaders(): HashMap<String, String>

    /**
     * url content load
     *
     * @param data
     */
    fun loadUrl(data: WebRandingModel) {
        // The title bar is shown only when the title text is non-empty and its type is not GONE;
        // an empty title with DEFAULT type stays hidden.
        titleVisibleLiveData.postValue(!data.title.title.isNullOrEmpty() && data.title.type != TitleType.GONE )
        titleLiveData.postValue(data.title)
        this.data.setEvent(data)
    }

    /**
     * 타이틀 변경 event
     *
     * @param title
     */
    fun setTitle(title: String) {
        // When webRandingModel is null, a new WebviewTitleUiData is published but not stored,
        // because the assignment on the next lines is skipped.
        val data = webRandingModel?.title ?: WebviewTitleUiData()
        data.title = title
        data.type = TitleType.DEFAULT
        webRandingModel?.title = data
        titleVisibleLiveData.postValue(!data.title.isNullOrEmpty() && data.type != TitleType.GONE )
        // postValue delivers on the main thread later, so reading title right after this call may
        // still return the old text.
        titleLiveData.postValue(data)
    }

    fun updateProgress(isShow: Boolean) {
        setProgress(isShow)
    }

}
