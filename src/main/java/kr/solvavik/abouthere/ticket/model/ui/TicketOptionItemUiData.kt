package kr.solvavik.abouthere.ticket.model.ui

import java.io.Serializable
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse

data class TicketOptionItemUiData(
    val data: TicketOptionSelectResponse.Item,
    val isAirline:Boolean = false,
    val itemUid:Int = 0,
    val stock:Int = 999,

    var count:Int = 1,
):Serializable{
    /**
     * An item that came with its own uid is told apart by it; one without (uid 0) only by its date.
     */
    val needItemUid
        get() = itemUid != 0

    val minusEnable
        get() = count > 1

    val plusEnable
        get() =  count < stock

    /**
     * Count never drops below 1; at the floor onLimit gets 1 and the count is returned unchanged.
     */
    fun decrementCount(onLimit: ((stock:Int)-> Unit)? = null): Int {
        val new = count - 1
        if(new <1){
            onLimit?.invoke(1)
            return count
        }

        count = new
        return count
    }

    /**
     * Count never exceeds stock; at the cap onLimit gets stock and the count is returned
     * unchanged, e.g. stock 3, count 3 stays 3.
     */
    fun incrementCount(onLimit:((stock:Int)-> Unit)? = null):Int{
        val new = count + 1
        if(new > stock){
            onLimit?.invoke(stock)
            return count
        }

        count = new
        return count
    }
}
