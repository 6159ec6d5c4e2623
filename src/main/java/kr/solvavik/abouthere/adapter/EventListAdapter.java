package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.EventBean;
import kr.solvavik.abouthere.module.image.ImageLoader;

/**
 * The event list's rows (missing; written from the list screen): the banner, title and period of each
 * event, and the winners' mark once they are out. Pages are set or added at the bottom.
 */
public class EventListAdapter extends ArrayAdapter<EventBean> {

    private final int layoutId;

    public EventListAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.layoutId = layoutId;
    }

    public void setData(List<EventBean> events) {
        setNotifyOnChange(false);
        clear();
        addAll(events);
        notifyDataSetChanged();
    }

    public void addToBottom(List<EventBean> events) {
        addAll(events);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        EventBean event = getItem(position);
        ImageLoader.getDefaultBuilder(event.getBanner_src()).into((ImageView) view.findViewById(R.id.image_));
        ((TextView) view.findViewById(R.id.title_)).setText(event.getEvent_title());
        ((TextView) view.findViewById(R.id.date_)).setText(event.getEvent_date());
        view.findViewById(R.id.win_confirm_).setVisibility(event.isWinConfirm() ? View.VISIBLE : View.GONE);
        return view;
    }
}
