package kr.solvavik.abouthere.dialog;

import android.content.Context;

import kr.solvavik.abouthere.model.RoomBean;

/**
 * The price of each night of a room for the chosen dates and their total (missing; written from the room detail
 * screens, which open it from the price info button): the reservation's price dialog on the room's nights.
 */
public class PriceInfoDialog extends PriceDetailDialog {

    public PriceInfoDialog(Context context, RoomBean room) {
        super(context, room.getChkin_array(), room.getDo_total_price());
    }
}
