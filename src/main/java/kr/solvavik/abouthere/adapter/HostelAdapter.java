/*
 * Holds a list of BuildingBean stays for a ListView, replaced with setData or extended with
 * addToBottom. Each row is made from the layout given at construction and filled with the stay's
 * name, address and formatted price, reusing recycled rows.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.model.BuildingBean;

/**
 * A list view's rows of stays (the recent-stay list), each made from the given row layout: the stay's
 * name, address and price.
 */
public class HostelAdapter extends BaseAdapter {

    private final Context context;
    private final int layoutRes;
    private List<BuildingBean> data = new ArrayList<>();

    public HostelAdapter(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
    }

    public void setData(List<BuildingBean> data) {
        // Null becomes an empty list. Otherwise the caller's list itself is kept, so a later
        // addToBottom appends into it.
        this.data = data == null ? new ArrayList<BuildingBean>() : data;
        notifyDataSetChanged();
    }

    /** Adds the next page's rows below the shown ones. */
    public void addToBottom(List<BuildingBean> more) {
        // A null page adds nothing, but the list is still refreshed.
        if (more != null) data.addAll(more);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public BuildingBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the bean's getAno value rather than its position, so ids follow the items
        // when rows shift.
        return data.get(position).getAno();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled in full, so every view it shows must be set below.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutRes, parent, false);
        BuildingBean item = getItem(position);
        ((TextView) view.findViewById(R.id.name_)).setText(item.getAname());
        ((TextView) view.findViewById(R.id.address_)).setText(item.getAddress());
        ((TextView) view.findViewById(R.id.price_)).setText(MyConstants.D_Format.format(item.getPrice()));
        return view;
    }
}
