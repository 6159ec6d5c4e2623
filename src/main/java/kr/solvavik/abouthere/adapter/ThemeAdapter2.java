/*
 * Shows BuildingDetail.Theme items, each in a cell built in code as a vertical LinearLayout with
 * an icon above a name. setData swaps the list, turning null into an empty one, and refreshes
 * everything. The holder finds its two views by child index, so it depends on the order in which
 * onCreateViewHolder adds them. A tap passes the theme and its bound position to the listener set
 * through setOnItemClickListener, if any.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.CommonUtils;

/**
 * The themes (facilities) of a place in a horizontal strip (missing; written from the hotel and black detail
 * screens): each cell shows the theme's icon over its name; a tap goes to the listener with the theme.
 */
public class ThemeAdapter2 extends RecyclerView.Adapter<ThemeAdapter2.ViewHolder> {

    private static final int ICON_DP = 32;

    private final Context context;
    private List<BuildingDetail.Theme> data = new ArrayList<>();
    private OnItemClickListener listener;

    public ThemeAdapter2(Context context) {
        this.context = context;
    }

    public void setData(List<BuildingDetail.Theme> data) {
        this.data = data == null ? new ArrayList<BuildingDetail.Theme>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        // 32 dp is turned into pixels and used for both sides, giving a square icon of the same
        // size across screen densities.
        int size = ImageUtils.dpToPx(context, ICON_DP);
        cell.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        // The text size is given in dp, so it does not follow the user's font scale setting.
        name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        name.setTextColor(ContextCompat.getColor(context, R.color.color_text_dark_primary));
        cell.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The cell wraps its content, so it is as wide as its icon or its name, whichever is
        // wider.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BuildingDetail.Theme theme = data.get(position);
        // An empty icon clears the image, so a recycled cell does not keep a previous theme's
        // icon.
        if (CommonUtils.isEmpty(theme.getIcon())) holder.icon.setImageDrawable(null);
        else ImageLoader.getDefaultBuilder(theme.getIcon()).into(holder.icon);
        holder.name.setText(theme.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(theme, position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // Child 0 is the icon and child 1 the name, in the order onCreateViewHolder adds them;
            // changing that order breaks these casts.
            icon = (ImageView) ((ViewGroup) itemView).getChildAt(0);
            name = (TextView) ((ViewGroup) itemView).getChildAt(1);
        }
    }
}
