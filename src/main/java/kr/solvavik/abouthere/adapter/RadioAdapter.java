/*
 * Backs a ListView radio group with a BaseAdapter over BaseBeans. The choice is kept twice: in
 * currentIndex, which getView uses to draw, and in each bean's result flag, which select rewrites.
 * setData picks the first choice, onSelected moves it on a tap, and getSelectedItem and
 * getCurrentIndex read it back. Each change calls notifyDataSetChanged so the list redraws its
 * marks and colours.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.widget.FilterCheckList;

/**
 * The rows of a FilterCheckList's radio group: one item chosen at a time (its result true, the
 * others false). The first item whose result is true is chosen when the data comes, else the
 * first item. The mark's colour follows the list's style (ACTIVITY: lb700, else r500).
 */
public class RadioAdapter extends BaseAdapter {

    private final ListView listView;
    private final Context context;
    private final int layoutId;
    private final int style;
    /**
     * Never null: setData replaces null with an empty list.
     */
    private List<BaseBean> data = new ArrayList<>();
    private int currentIndex;

    public RadioAdapter(ListView listView, Context context, int layoutId, int style) {
        this.listView = listView;
        this.context = context;
        this.layoutId = layoutId;
        this.style = style;
    }

    public void setData(List<BaseBean> data) {
        this.data = data != null ? data : new ArrayList<>();
        // The first item is the default. For results false, true, true, index 1 is chosen and
        // select then clears the later true.
        currentIndex = 0;
        for (int i = 0; i < this.data.size(); i++) {
            if (this.data.get(i).isResult()) {
                currentIndex = i;
                break;
            }
        }
        select(currentIndex);
    }

    /** Chooses the item of the tapped row. */
    public void onSelected(View view, int position) {
        select(position);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public BaseBean getSelectedItem() {
        // With an empty list, currentIndex is 0, which is not below a size of 0, so the result is
        // null instead of an exception.
        return currentIndex < data.size() ? data.get(currentIndex) : null;
    }

    /**
     * Callers pass a position inside the list. With an empty list no bean is flagged, though
     * currentIndex is still 0.
     */
    private void select(int position) {
        currentIndex = position;
        for (int i = 0; i < data.size(); i++) {
            // For a position in range, exactly one bean is left with result true.
            data.get(i).setResult(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public BaseBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one. When no parent is given, the list view serves
        // as the parent, so the row's layout params are still resolved; attach is false because
        // the ListView adds the row itself.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent != null ? parent : listView, false);
        boolean checked = position == currentIndex;
        TextView title = view.findViewById(R.id.title_);
        title.setText(data.get(position).getName());
        view.findViewById(R.id.check_).setSelected(checked);
        // Unchecked rows use calendar_day. The checked row is lb700 for the ACTIVITY style and
        // r500 for every other style.
        int color = !checked ? R.color.calendar_day : style == FilterCheckList.ACTIVITY ? R.color.lb700 : R.color.r500;
        title.setTextColor(ContextCompat.getColor(context, color));
        return view;
    }
}
