package kr.solvavik.abouthere.mango.model.request

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kr.solvavik.abouthere.mango.R

/**
 * 매거진 종류: code 는 매거진 리스트 요청의 magazineType 값, title 은 탭 이름
 */
@Parcelize
enum class MagazineType(val code: String, @StringRes val title: Int) : Parcelable {
    AREA("AREA", R.string.magazine_title_area),
    NEW("NEW", R.string.magazine_title_new),
    KEYWORD("KEYWORD", R.string.magazine_title_keyword),
}
