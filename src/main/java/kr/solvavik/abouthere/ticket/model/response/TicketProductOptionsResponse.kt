package kr.solvavik.abouthere.ticket.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.model.external.response.ticket.Code
import org.joda.time.DateTime

/**
 * Every field is nullable with a default, so a JSON response that omits any field still builds an
 * instance; callers must handle null.
 */
data class TicketProductOptionsResponse(
    val product: Product? = null, // 상품 정보
    val saleDays: List<DateTime>? = null, // 선택 된 날짜, 없을 경우 null
    val itemSummary: ItemSummary? = null, // 가변형 옵션 목록
) : Serializable {
    data class Product(
        val productUid: Int? = null, // 상품 pk
        val ticketCode: ProductDetailResponse.ProductDetail.TicketCode? = null, // 티켓 상품 코드
        val scheduleYn: String? = null, //스케쥴관리상품유무 ("Y", "N")
        val stockCount: Int? = null, // 상품 재고
        val minQuantityPerPurchase: Int? = null, // 1회 구매 최소 수량
        val maxQuantityPerPurchase: Int? = null, // 1회 구매 최대 수량
        val maxQuantityPerPerson: Int? = null, // 1예약당 최대 수량
        val maxQuantityPerDay: Int? = null,  // 1일 최대 수량
        val name: String? = null, // 상품명
        val description: String? = null, // 상품 설명
    ) : Serializable

    data class Option(
        val itemNumber: Int? = null, //유니크번호
        val step1: Int? = null,
        val step2: Int? = null,
        val step3: Int? = null,
        val productUid: Int? = null, //	상품 pk
        val statusCode: Code<String>? = null, // 상태코드
        val price: Long? = null, //	상품가격
        val descriptions: List<String>? = null, //	추가 정보
        @SerializedName("recommendYn")
        private var _recommendYn: String? = null, //	추천 옵션 여부
        val reservedAt: String? = null, //	예약일
        val displayPrice: String? = null, //	상품가격
        val itemUid: Int? = null, //	대표 옵션 pk
        val periodUid: Int? = null, //	period의 pk
        val name: String? = null, //	옵션명
        val stock: Int? = null, //	재고
    ) : Serializable {
        val statusCodeName: String
            get() = statusCode?.name ?: ""

        /**
         * Checks the name, not the code, so a status with a code but no name stays hidden even
         * though statusCodeName would return an empty string.
         */
        val isShowStatusCodeName: Boolean
            get() = statusCode?.name != null

        // 품절도 재고 부족으로 취급
        val isLowStock: Boolean
            get() = "LOW_STOCK" == statusCode?.code || isSoldOut

        /**
         * True only when stock is exactly 0; a null stock (not sent) is not treated as sold out.
         */
        val isSoldOut: Boolean
            get() = stock == 0

        /**
         * Converts the "Y"/"N" string field to a Boolean and back; setting null clears the
         * underlying field, and reading it stays null while the field is null.
         */
        var recommendYn: Boolean?
            get() = _recommendYn?.isTrueOrFalse()
            set(value) {
                _recommendYn = value?.toYesOrNo()
            }
    }

    data class Item(
        val type: String? = null, //옵션 타입명
        val item: Option? = null,
    ) : Serializable

    /**
     * itemTotalCount can exceed itemCount, since the total includes options that cannot be sold
     * right now.
     */
    data class ItemSummary(
        val itemTotalCount: Int? = null, //전체 Option(재고와 상관없는 재고 설정가능한 모든값)
        val itemCount: Int? = null, //현재 판매 가능 Option 수
        val items: List<Item>? = null,
    ) : Serializable

}
