/*
 * Shows a horizontally scrolling row of recommended areas inside a parent list cell. The outer
 * holder keeps the cell's inner RecyclerView and a click listener. On each bind it gives that
 * RecyclerView a fresh horizontal layout manager, spacing decoration and adapter, then hands over
 * the area list. The inner adapter inflates one cell per area, sets edge margins by position, and
 * binds thumbnail and name through its ViewHolder, whose fields ButterKnife fills. Clicks on the
 * outer cell and on each area cell go to the same listener.
 */
package kr.solvavik.abouthere.extreme.viewholder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.BaseDataAdapter;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.viewholder.BaseViewHolder;
import kr.solvavik.abouthere.extreme.net.model.dao.MainDao;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.widget.SelectableRoundImageView;
import kr.solvavik.abouthere.widget.SpacingItemDecoration2;

public class ExtrmHomeAreaRecommendViewHolder extends BaseViewHolder {
    private RecyclerView recyclerView;
    private final OnItemClickListener itemClickListener;

    public ExtrmHomeAreaRecommendViewHolder(View itemView, int viewType, OnItemClickListener clickListener) {
        super(itemView, viewType);
        itemClickListener = clickListener;
        recyclerView = itemView.findViewById(R.id.recycler_view_);
    }

    @Override
    public void onClick(View view) {
        // With no listener the click does nothing; otherwise the listener gets the clicked view
        // and this holder's view type.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, getViewType());
            view.postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 700);
        }

    }

    @Override
    public void onBind(Object data) {
        // Unchecked cast: it checks only that data is a List, so a list of another element type
        // fails later, when the adapter reads an element as MainDao.Area.
        List<MainDao.Area> areas = (List<MainDao.Area>) data;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new SpacingItemDecoration2(getView().getContext(), Gravity.START, 12).attachToRecyclerView(recyclerView);
        AreaRecommendAdapter adapter = new AreaRecommendAdapter(getView().getContext(), itemClickListener);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        adapter.setData(areas);
    }

    class AreaRecommendAdapter extends BaseDataAdapter<MainDao.Area> {
        private OnItemClickListener clickListener;

        AreaRecommendAdapter(Context context, OnItemClickListener clickListener) {
            super(context);
            this.clickListener = clickListener;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 marks the first cell, 2 the last and 1 the rest; with a single area, position
            // 0 matches first, so that cell is type 0 and gets no end margin.
            if (position == 0) {
                return 0;
            }
            if (position == getItemCount() - 1) {
                return 2;
            }

            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_home_area_recommend_item, parent, false);
            // New WRAP_CONTENT params replace whatever the layout gave the root, so the margins
            // come only from the switch below.
            RecyclerView.LayoutParams itemParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);

            itemParams.setMargins(0, 0, 0, 0);

            // Margins in dp: first cell 24 start, middle cells 12 start, last cell 12 start and 24
            // end, giving 24 dp at both ends of the row and 12 dp between cells.
            switch (viewType) {
                case 0: {
                    itemParams.setMarginStart(ImageUtils.dpToPx(getContext(), 24.0F));
                }
                break;
                case 2: {
                    itemParams.setMarginStart(ImageUtils.dpToPx(getContext(), 12.0F));
                    itemParams.setMarginEnd(ImageUtils.dpToPx(getContext(), 24.0F));   //END 24
                }
                break;
                default: {
                    itemParams.setMarginStart(ImageUtils.dpToPx(getContext(), 12.0F));
                }
                break;
            }

            itemView.setLayoutParams(itemParams);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder == null || !(viewHolder instanceof ViewHolder)) {
                return;
            }

            ViewHolder holder = (ViewHolder) viewHolder;
            MainDao.Area item = getData().get(position);

            // Areas without a thumbnail pass an empty path to the loader instead of null.
            ImageLoader
                    .getDefaultBuilder(item.thumbnail != null ? item.thumbnail.filePath : "")
                    .into(holder.icon);


            holder.name.setText(item.name);

            // The tag carries the bound Area, so the listener can read the tapped item from the
            // view; the listener is given the constant 7008, not a position.
            holder.itemView.setTag(item);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onItemClick(view, 7008);
                    }
                }
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.icon_)
            SelectableRoundImageView icon;
            @BindView(R.id.name_)
            TextView name;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
