package kr.solvavik.abouthere.adapter;

import android.content.Context;

/**
 * The newer reservation list's rows (NewReservationListActivity): the same sectioned rows as the
 * older list's, with the tip row last.
 */
public class ReservationAdapter extends RoomListAdapter {

    public ReservationAdapter(Context context) {
        super(context);
    }
}
