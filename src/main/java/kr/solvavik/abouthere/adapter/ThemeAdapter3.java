/*
 * Feeds a grid of theme cells built in code: each cell is a vertical LinearLayout whose child 0 is
 * the icon ImageView and child 1 the name TextView. setData swaps the backing list and tells the
 * grid to redraw. getView builds a cell only when no recycled one is passed in, then rebinds both
 * children by index, so the order of the two addView calls must stay as it is.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.CommonUtils;

/**
 * The themes (facilities) of a place in a grid (missing; written from the facility screen): each cell shows the
 * theme's icon over its name.
 */
public class ThemeAdapter3 extends BaseAdapter {

    /**
     * Square icon edge in dp, turned into pixels by ImageUtils.dpToPx each time a new cell is
     * built.
     */
    private static final int ICON_DP = 32;

    private final Context context;
    /**
     * Never null, so getCount on an adapter with no data returns 0 instead of throwing.
     */
    private List<BuildingDetail.Theme> data = new ArrayList<>();

    public ThemeAdapter3(Context context) {
        this.context = context;
    }

    public void setData(List<BuildingDetail.Theme> data) {
        // A null list becomes a new empty list; any other list is kept by reference, not copied.
        this.data = data == null ? new ArrayList<BuildingDetail.Theme>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public BuildingDetail.Theme getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only cells built below come back as convertView, so the cast holds.
        LinearLayout cell = (LinearLayout) convertView;
        if (cell == null) {
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = ImageUtils.dpToPx(context, 8);
            cell.setPadding(0, padding, 0, padding);
            int size = ImageUtils.dpToPx(context, ICON_DP);
            cell.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            name.setTextColor(ContextCompat.getColor(context, R.color.color_text_dark_primary));
            cell.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        BuildingDetail.Theme theme = getItem(position);
        ImageView icon = (ImageView) cell.getChildAt(0);
        // Clearing the drawable keeps a recycled cell from still showing the previous theme's
        // icon.
        if (CommonUtils.isEmpty(theme.getIcon())) {
            icon.setImageDrawable(null);
        } else {
            ImageLoader.getDefaultBuilder(theme.getIcon()).into(icon);
        }
        ((TextView) cell.getChildAt(1)).setText(theme.getTitle());
        return cell;
    }
}
