package kr.solvavik.abouthere.dialog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.util.CommonUtils;

/**
 * The rooms a review may be written for (missing; written from its callers): a list of the rooms' names; a choice
 * closes it and reaches the item listener with the room and its position.
 */
public class RoomListDialog {

    private final Context context;
    private final List<RoomBean> rooms;
    private OnItemClickListener onItemClickListener;

    public RoomListDialog(Context context, List<RoomBean> rooms) {
        this.context = context;
        this.rooms = rooms != null ? rooms : new ArrayList<RoomBean>();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void show() {
        List<String> names = new ArrayList<>();
        for (RoomBean room : rooms) {
            names.add(room.getRoomname());
        }
        CommonUtils.DialogBuilder(context)
                .title(R.string.review_room_select)
                .items(names)
                .itemsCallback((dialog, itemView, position, text) -> {
                    dialog.dismiss();
                    if (onItemClickListener != null) onItemClickListener.onItemClick(rooms.get(position), position);
                })
                .negativeText(R.string.cancel)
                .show();
    }
}
