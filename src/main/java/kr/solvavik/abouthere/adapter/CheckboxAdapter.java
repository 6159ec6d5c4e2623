/*
 * Adapts a list of BaseBean items for a ListView, keeping each item's checked state in the bean's
 * own result flag rather than in the views. That way the state survives row recycling and is seen
 * by whoever holds the same beans. getView and setChecked both go through bindCheck, which sets
 * the check view's selected state and the title colour.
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
 * The rows of a FilterCheckList's check box group: each item's name with its check mark. An item
 * is checked while its result is true; the check colour follows the list's style (ACTIVITY: lb700,
 * else r500).
 */
public class CheckboxAdapter extends BaseAdapter {

    private final ListView listView;
    private final Context context;
    private final int layoutId;
    private final int style;
    private List<BaseBean> data = new ArrayList<>();

    public CheckboxAdapter(ListView listView, Context context, int layoutId, int style) {
        this.listView = listView;
        this.context = context;
        this.layoutId = layoutId;
        this.style = style;
    }

    public void setData(List<BaseBean> data) {
        // The given list is kept, not copied, so checking items changes the caller's beans.
        this.data = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<BaseBean> getData() {
        return data;
    }

    public boolean isCheck(int position) {
        return data.get(position).isResult();
    }

    /** Checks or unchecks the item and shows it on its row. */
    public void setChecked(View view, boolean checked, int position) {
        // The view must be the row currently showing this position; otherwise another row gets the
        // new look while the model changes.
        data.get(position).setResult(checked);
        bindCheck(view, checked);
    }

    public int getSelectedCount() {
        // Builds the whole selected list just to count it, so each call walks every item.
        return getSelectedCheckItem().size();
    }

    public List<BaseBean> getSelectedCheckItem() {
        List<BaseBean> selected = new ArrayList<>();
        for (BaseBean bean : data) {
            if (bean.isResult()) selected.add(bean);
        }
        return selected;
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
        // If no parent is passed, the list view itself supplies the layout params. The row is
        // never attached here.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent != null ? parent : listView, false);
        ((TextView) view.findViewById(R.id.title_)).setText(data.get(position).getName());
        bindCheck(view, data.get(position).isResult());
        return view;
    }

    private void bindCheck(View view, boolean checked) {
        View check = view.findViewById(R.id.check_);
        check.setSelected(checked);
        TextView title = view.findViewById(R.id.title_);
        // Unchecked rows use calendar_day whatever the style. Checked rows use lb700 for the
        // ACTIVITY style and r500 otherwise.
        int color = !checked ? R.color.calendar_day : style == FilterCheckList.ACTIVITY ? R.color.lb700 : R.color.r500;
        title.setTextColor(ContextCompat.getColor(context, color));
    }
}
