/*
 * Renders one seller card for a palette section. bindData derives a background color and top
 * margin from the place's group, index and nearby flag, then pushes code, UI data, nearby and
 * section into the generated binding. A window-state collector started in init keeps flatWindow
 * current and, for nearby cards, moves the thumbnail guideline between two fixed percents. The
 * collector and bindData share flatWindow and nearby, so resizing only starts after a nearby bind.
 * Image lookups go through whichever stub, thumbnail or panorama, matches the bound code.
 */
package kr.solvavik.abouthere.ui.widget.sellercard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.extension.collectWindowState
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.databinding.CellSellerCardPanoramaBinding
import kr.solvavik.abouthere.databinding.CellSellerCardThumbnailBinding
import kr.solvavik.abouthere.databinding.CellSellerCardBinding
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse.Item.Place.Meta.Thumbnail.Code
import kr.solvavik.abouthere.model.internal.ui.SellerCardUiData
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardImageView

@AndroidEntryPoint
class SellerCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_SellerCardView(context, attrs, defStyleAttr) {

    /**
     * Set only near the end of bindData; it is false until the first bind, so the collector leaves
     * unbound cards alone.
     */
    private var nearby = false

    /**
     * True for Half or Flat states; read both by the collector and by bindData when it builds
     * UiData and sets the guideline.
     */
    private var flatWindow = false

    private val binding: CellSellerCardBinding = CellSellerCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Falls back to Code.Normal, the thumbnail stub, when no code is bound yet; yields null if
     * that stub has not been inflated.
     */
    fun getFadeImage(): AutoViewPager? = getSellerCardImageView(binding.code ?: Code.Normal)?.binding?.cvFadeImage

    init {
        // Window changes only resize cards bound as nearby. Every card still records the current
        // fold state in flatWindow.
        collectWindowState {
            flatWindow = when (it) {
                GCWindowManager.WindowState.Half, GCWindowManager.WindowState.Flat -> true
                GCWindowManager.WindowState.Default -> false
            }

            if (nearby) {
                Logger.d("alex : collectWindowState $it")

                // Mutates the bound UiData's observable in place, so layout expressions reading
                // isFlat refresh without a rebind.
                binding.item?.isFlat?.set(flatWindow)

                // TODO : 변수로 처리해주는게 좋을것같은데..

                val percent = if (flatWindow) {
                    0.62f
                }
                else {
                    0.42f
                }

                // The guideline exists only in the thumbnail layout; if that stub is not inflated,
                // the cast gives null and nothing is resized.
                val thumbnailBinding = binding.sellerCardThumbnailStub.binding as? CellSellerCardThumbnailBinding

                thumbnailBinding?.guideline2?.setGuidelinePercent(percent)

                // Applies the observable and guideline changes now instead of waiting for the next
                // frame.
                binding.executePendingBindings()
            }
        }
    }

    /**
     * 현재 타입에 따른 [binding.sellerCardThumbnailStub] or [binding.sellerCardPanoramaStub] stub
     * @param thumbnailCode 썸네일 타입
     * @return [SellerCardImageView] 특정 thumbnail View
     */
    fun getSellerCardImageView(
        thumbnailCode: Code? = binding.code
    ): SellerCardImageView? {
        // Any other code, including null, resolves to the panorama stub.
        return if (thumbnailCode == Code.Normal) {
            (binding.sellerCardThumbnailStub.binding as? CellSellerCardThumbnailBinding)?.cvThumbnail
        } else {
            (binding.sellerCardPanoramaStub.binding as? CellSellerCardPanoramaBinding)?.cvThumbnail
        }
    }

    /**
     * SellerCardView 바인딩 함수
     * @param section 기획전 색션 정보
     * @param place 숙소 정보
     * @param nearby 주변 숙소 여부
     */
    fun bindData(section: PaletteSection, place: SellerCardUiData.Place, nearby: Boolean) {
        // Cards with no place item or no thumbnail code return early and keep whatever was bound
        // before, including the old nearby flag.
        val item: SellerCardsResponse.Item.Place = place.item ?: return
        val meta = item.meta

        val code = meta?.thumbnail?.code ?: return

        // Top / MdRecommend 그룹이면서 Normal 이 아닌 썸네일일 때만 강조
        val highlight = if (meta.group == SellerCardsResponse.Item.Group.Type.Top ||
            meta.group == SellerCardsResponse.Item.Group.Type.MdRecommend
        ) {
            (code != Code.Normal)
        } else {
            false
        }

        // Nearby takes precedence over highlight, so a highlighted nearby card still gets nl100.
        val color = if (nearby) {
            ContextCompat.getColor(context, R.color.nl100)      // 주변 숙소는 nl100 색상 적용
        }
        else {
            if (highlight) {
                ContextCompat.getColor(context, R.color.dp500)    // Top / MdRecommend type 중 파노라마일 경우 dp500 색상 적용
            }
            else {
                ContextCompat.getColor(context, R.color.nds92)
            }
        }

        setBackgroundColor(color)

        binding.container.run {
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                val index = item.index

                // For example, a highlighted card at index 0 gets 0 and at index 2 gets 10dp,
                // while a plain card gets 10dp only at index 0; nearby cards get no top margin.
                val topMargin = if (nearby) {
                    0
                }
                else if (highlight) {
                    if (index != 0) 10.toDp() else 0
                }
                else {
                    if (index == 0) 10.toDp() else 0
                }

                setMargins(
                    leftMargin, topMargin, rightMargin, bottomMargin
                )
            }
        }

        // Stored before the bindings run, so the window collector treats this card as nearby from
        // now on.
        this.nearby = nearby

        // 5: code, 38: item, 26: nearby, 53: section
        binding.apply {
            setVariable(5, code)
            setVariable(38, createUiData(item, flatWindow))
            setVariable(26, nearby)
            setVariable(53, section)

            // Executes bindings immediately so the guideline change below acts on the freshly
            // bound layout.
            executePendingBindings()

            // Repeats the collector's guideline choice so a newly bound nearby card matches the
            // current fold state without waiting for a window change.
            if (nearby) {
                (binding.sellerCardThumbnailStub.binding as? CellSellerCardThumbnailBinding)
                    ?.guideline2?.setGuidelinePercent(if (flatWindow) 0.62f else 0.42f)
            }
        }
    }

    /**
     * Creates a fresh ObservableBoolean on each bind; the collector later mutates this instance
     * through binding.item.
     */
    fun createUiData(
        place: SellerCardsResponse.Item.Place,
        isFlat: Boolean
    ) = UiData(
        place,
        ObservableBoolean(isFlat)
    )

    /**
     * Delegates directly to bindData, only renaming the arguments.
     */
    fun updateData(
        paletteSection: PaletteSection,
        data: SellerCardUiData.Place,
        isNearby: Boolean
    ) {
        bindData(
            section = paletteSection,
            place = data,
            nearby = isNearby
        )
    }


    /**
     * [CellSellerCardBinding] 에서 사용하는 1depth binding class
     */
    data class UiData(
        val place: SellerCardsResponse.Item.Place,
        val isFlat: ObservableBoolean = ObservableBoolean(false)
    )
}
