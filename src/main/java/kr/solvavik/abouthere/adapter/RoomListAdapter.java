/*
 * Binds RoomBean rows in two layouts: a tip row that starts an ACTION_VIEW intent for its url, and
 * a reservation row with image, names, dates, state and action views. Sections are not separate
 * rows. setData with names and counts turns the counts into start positions, and a reservation row
 * whose position is a start shows that section's title. Which action views show depends on whether
 * the row counts as upcoming, and all of them report clicks through one shared listener.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.ReservationDropState;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.module.image.ImageLoader;

/**
 * The older reservation list's rows: a tip row (a RoomBean with a url and no reservation number) and the
 * reservations, grouped in sections by their name (upcoming, past). The first row of each section
 * shows the section's title. A tap on a row's image, action (IoT key / book again), review or
 * delete view hands that view and the row's position to the listener.
 */
public class RoomListAdapter extends BaseDataAdapter<RoomBean> {

    /**
     * These view types are returned by getItemViewType and also choose the layout in
     * onCreateViewHolder.
     */
    private static final int ROW_TIP = 0;
    private static final int ROW_ROOM = 1;

    /** Positions that start a section, with the section's title. */
    private final List<Integer> sectionStarts = new ArrayList<>();
    private final List<String> sectionNames = new ArrayList<>();

    public RoomListAdapter(Context context) {
        super(context);
    }

    /** Shows the rows; names[i] titles the next counts[i] rows. */
    public void setData(List<RoomBean> data, List<String> names, List<Integer> counts) {
        sectionStarts.clear();
        sectionNames.clear();
        int start = 0;
        // The loop stops at the shorter of the two lists, so extra names or counts are ignored.
        // Example: counts 2 and 3 give starts 0 and 2.
        for (int i = 0; i < names.size() && i < counts.size(); i++) {
            sectionStarts.add(start);
            sectionNames.add(names.get(i));
            start += counts.get(i);
        }
        setData(data);
    }

    @Override
    public void setData(List<RoomBean> data) {
        // Null or empty data also clears the sections, so no old title waits for a later position.
        // Non-empty data keeps whatever sections are already set.
        if (data == null || data.isEmpty()) {
            sectionStarts.clear();
            sectionNames.clear();
        }
        super.setData(data);
    }

    @Override
    public int getItemViewType(int position) {
        RoomBean item = getData().get(position);
        // A row with getDo_no() of 0 and a non-empty url is a tip. Any other row is a reservation,
        // including a row with 0 and no url.
        return item.getDo_no() == 0 && !TextUtils.isEmpty(item.getUrl()) ? ROW_TIP : ROW_ROOM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == ROW_TIP ? R.layout.cell_old_reservation_tip : R.layout.cell_old_reservation_item;
        return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final RoomBean item = getData().get(position);
        View view = holder.itemView;
        if (getItemViewType(position) == ROW_TIP) {
            ((TextView) view.findViewById(R.id.name_)).setText(item.getName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl())));
                }
            });
            return;
        }
        TextView section = view.findViewById(R.id.section_);
        // indexOf gives the section whose start is this position, or -1. Visibility is set both
        // ways because rows are recycled.
        int index = sectionStarts.indexOf(position);
        section.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
        if (index >= 0) section.setText(sectionNames.get(index));

        ImageView image = view.findViewById(R.id.image_);
        if (!TextUtils.isEmpty(item.getImg())) {
            ImageLoader.getDefaultBuilder(item.getImg()).into(image);
        } else {
            image.setImageDrawable(null);
        }
        ((TextView) view.findViewById(R.id.name_)).setText(item.getDop_name());
        ((TextView) view.findViewById(R.id.room_name_)).setText(item.getRoom_name());
        // Missing dates read as empty. With no check-out only the check-in shows; otherwise the
        // row shows "in ~ out".
        String in = item.getCheckIn() == null ? "" : item.getCheckIn();
        String out = item.getCheckOut() == null ? "" : item.getCheckOut();
        ((TextView) view.findViewById(R.id.date_)).setText(TextUtils.isEmpty(out) ? in : in + " ~ " + out);
        ((TextView) view.findViewById(R.id.state_)).setText(stateText(item.getDop_state()));

        // A row is upcoming when its type equals the reservation_list string id. Upcoming rows
        // show the left view only for IoT rooms and never show review or delete. Past rows always
        // show left and delete, and show review only for real-review rows.
        boolean upcoming = item.getType() == R.string.reservation_list;
        TextView left = view.findViewById(R.id.left_);
        left.setText(upcoming ? R.string.iot_room_title : R.string.reserve_again);
        left.setVisibility(!upcoming || item.isIOT() ? View.VISIBLE : View.GONE);
        View review = view.findViewById(R.id.right_name_layout_);
        review.setVisibility(!upcoming && item.isRealReview() ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.right_name_)).setText(item.hasReview() ? R.string.show_my_review : R.string.write_review_);
        View delete = view.findViewById(R.id.delete_);
        delete.setVisibility(upcoming ? View.GONE : View.VISIBLE);

        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so a row that has moved since binding
                // reports where it is now. Clicks that come while the row has no position are
                // dropped.
                int at = holder.getAdapterPosition();
                if (at != RecyclerView.NO_POSITION && itemClickListener != null) itemClickListener.onItemClick(v, at);
            }
        };
        image.setOnClickListener(click);
        left.setOnClickListener(click);
        review.setOnClickListener(click);
        delete.setOnClickListener(click);
    }

    /**
     * A code with no mapping, and any state without its own string, falls back to the done text.
     */
    private int stateText(int code) {
        ReservationDropState state = ReservationDropState.getMappingCode(code);
        if (state == null) return R.string.reserve_state_done;
        switch (state) {
            case STANDBY:
                return R.string.reserve_state_standby;
            case CONFIRMED:
                return R.string.reserve_state_confirmed;
            case INCHECKED:
                return R.string.reserve_state_checked_in;
            case CANCEL:
                return R.string.reserve_state_cancel;
            default:
                return R.string.reserve_state_done;
        }
    }
}
