/*
 * Feeds an ExpandableListView with option groups as parents and each group's options as children,
 * building plain TextView rows in code rather than inflating layouts. A group row shows its title,
 * plus the selected label when that is non-empty. A child row's price decides its look: exactly 0
 * greys it out, adds the sold-out text and makes it unselectable; a positive price is formatted
 * after the name; a negative price shows the name alone. setGroupsData only swaps the list, so the
 * view redraws once notifyDataSetChanged is called.
 */
package kr.solvavik.abouthere.extreme.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.internal.MenuGroup;
import kr.solvavik.abouthere.extreme.net.model.internal.Option;
import kr.solvavik.abouthere.module.image.ImageUtils;

/**
 * The product option list (missing; written from ExtrmProductOptionView, which fills and filters its groups):
 * one row per option group with the choice made in it, the group's options below it. An option's price is
 * shown once it is known (above 0), a price of 0 marks it sold out.
 */
public class OptionListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private List<MenuGroup> groups = new ArrayList<>();

    public OptionListAdapter(Context context) {
        this.context = context;
    }

    public void setGroupsData(List<MenuGroup> groups) {
        // The caller's list is kept by reference, not copied, so later changes to it show through;
        // null becomes an empty list so getGroupCount returns 0 instead of throwing.
        this.groups = groups == null ? new ArrayList<MenuGroup>() : groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose items are null counts as having no children, so getChild, which does not
        // guard against null, is never reached for it.
        List<Option> items = getGroup(groupPosition).getItems();
        return items == null ? 0 : items.size();
    }

    @Override
    public MenuGroup getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Option getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions; with hasStableIds false the list does not rely on them staying
        // tied to the same data after a change.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Padding is set only when a row is made, so a reused TextView keeps the start padding it
        // was built with (16dp for groups, 28dp for children).
        TextView row = convertView instanceof TextView ? (TextView) convertView : makeRow(16);
        MenuGroup group = getGroup(groupPosition);
        String selected = group.getSelectedLabel();
        // Example: title "Time" with selected "10:00" shows "Time : 10:00"; getSelectedLabel must
        // not return null, or isEmpty throws.
        row.setText(selected.isEmpty() ? group.getTitle() : group.getTitle() + " : " + selected);
        row.setTextColor(ContextCompat.getColor(context, R.color.color_text_dark_primary));
        return row;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : makeRow(28);
        Option option = getChild(groupPosition, childPosition);
        // Only an exact 0 counts as sold out; negative prices fall to the else branch.
        if (option.getPrice() == 0) {
            row.setText(option.getMenu() + "  " + context.getString(R.string.soldout_won));
            row.setTextColor(ContextCompat.getColor(context, R.color.color_text_dark_disabled));
        } else {
            row.setText(option.getPrice() > 0
                    ? option.getMenu() + "  " + context.getString(R.string.extrm_money_format_01, option.getPrice())
                    : option.getMenu());
            // The colour is set again on each bind because a recycled row may still carry the
            // disabled colour of a sold-out option.
            row.setTextColor(ContextCompat.getColor(context, R.color.color_text_dark_primary));
        }
        return row;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Uses the same price-is-0 test as getChildView, so the greyed-out rows are exactly the
        // ones that cannot be selected.
        return getChild(groupPosition, childPosition).getPrice() != 0;
    }

    private TextView makeRow(int paddingStartDp) {
        TextView row = new TextView(context);
        // 14dp above and below, 16dp at the end, with 14sp text for every row.
        int v = ImageUtils.dpToPx(context, 14);
        row.setPadding(ImageUtils.dpToPx(context, paddingStartDp), v, ImageUtils.dpToPx(context, 16), v);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return row;
    }
}
