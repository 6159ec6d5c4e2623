/*
 * Binds BaseBean items to picture rows. Each bind loads the item's URL into the image and sets the
 * name, showing or hiding it, and a tap goes to the inherited listener with the position current
 * at tap time.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.module.image.ImageLoader;

/**
 * The black-stay image list's rows: each picture across the width with its name below; a tap hands the
 * row and its position to the listener (the screen opens the full-screen pager there).
 */
public class BlackImageAdapter extends BaseDataAdapter<BaseBean> {

    public BlackImageAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_object_image_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final BaseBean item = getData().get(position);
        View view = holder.itemView;
        ImageLoader.getDefaultBuilder(item.getUrl()).into((ImageView) view.findViewById(R.id.image_));
        TextView name = (TextView) view.findViewById(R.id.name_);
        name.setText(item.getName());
        // Visibility is set on every bind because rows are recycled. TextUtils.isEmpty counts both
        // null and "" as empty, so either one hides the name.
        name.setVisibility(TextUtils.isEmpty(item.getName()) ? View.GONE : View.VISIBLE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read inside the tap so the index matches the data after
                // insertions or removals that happened without a rebind.
                if (itemClickListener != null) itemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }
}
