/*
 * Drives a RecyclerView of history-manager menu rows from a mutable item list. Although the class
 * is generic in T, the view-type and bind paths cast each item to
 * NewHistoryManagerActivity.MANAGER_MENU, so the list must hold only those. The item's hasSubText
 * picks both the row layout and whether a description shows. Holders are built reflectively from
 * viewHolderClass and handed the shared click listener on each bind. The mutators change the list
 * first and then notify RecyclerView.
 */
package kr.solvavik.abouthere.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.NewHistoryManagerActivity;
import kr.solvavik.abouthere.util.Logger2;

public class NewHistoryManagerAdapter<T, VH extends NewHistoryManagerAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * setItems replaces this reference with the caller's list, and the add methods later mutate
     * whatever list is held here in place.
     */
    private List<T> items = new ArrayList<>();
    /**
     * Must have a public constructor taking one View, because onCreateViewHolder looks it up with
     * getConstructor(View.class).
     */
    private Class<VH> viewHolderClass;
    private final View.OnClickListener clickListener;

    public NewHistoryManagerAdapter(Class<VH> viewHolderClass,
            View.OnClickListener clickListener) {
        this.viewHolderClass = viewHolderClass;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        NewHistoryManagerActivity.MANAGER_MENU item = (NewHistoryManagerActivity.MANAGER_MENU)getItem(position);
        // hasSubText doubles as the view type: a value above zero selects the layout with a
        // description line, and zero or below selects the single-line layout.
        return item.hasSubText;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Logger2.d("viewType = " + viewType);
        View view;
        if(viewType > 0){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_new_history_manager_item, parent, false);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_new_history_manager_single_item, parent, false);
        }
        try {
            // Any reflective failure, such as a missing public (View) constructor, is rethrown
            // unchecked, so list layout crashes instead of getting a null holder.
            return viewHolderClass.getConstructor(View.class).newInstance(view);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.onBind((NewHistoryManagerActivity.MANAGER_MENU) getItem(position), clickListener);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void addItem(int position, Object item) {
        List<T> items = this.items;
        // The position must lie in 0..size or List.add throws; a wrong-typed item passes this
        // unchecked cast and only fails at the MANAGER_MENU cast during bind.
        items.add(position, (T) item);
        // Reassigning the same list just triggers a full refresh, so every row rebinds after the
        // insertion.
        setItems(items);
    }

    public void addItem(T item) {
        items.add(item);
        // Signalled as an insertion at the new last position, so RecyclerView knows the count grew.
        notifyItemInserted(items.size() - 1);
    }

    public void addToBottom(List<T> items) {
        List<T> originalItems = this.items;
        originalItems.addAll(items);
        setItems(originalItems);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void swapData(T item) {
        // indexOf and remove both match by equals on the first occurrence; a found item is put
        // back at its old index, so the order stays the same and the full refresh is the visible
        // effect, while an absent item gives -1 and nothing is re-added.
        int position = items.indexOf(item);
        if (items.remove(item)) {
            items.add(position, item);
        }
        notifyDataSetChanged();
    }

    public void removeData(T item) {
        // Only the first equal element is removed; an absent item changes nothing but still
        // refreshes every row.
        items.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_)
        TextView title;

        @BindView(R.id.count_)
        TextView count;

        @BindView(R.id.description_)
        TextView description;

        @BindView(R.id.delete_)
        ImageView delete;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields below, and each is required, so both the
            // single and the two-line row layouts must contain all four ids.
            ButterKnife.bind(this, view);
        }

        public void onBind(NewHistoryManagerActivity.MANAGER_MENU menu, View.OnClickListener clickListener) {
            title.setText(menu.title);
            count.setText(count.getContext().getString(R.string.like_count, menu.count));
            // setText receives hasSubText as an int, so a positive value is used as a string
            // resource id; zero or below hides the description and frees its space.
            if(menu.hasSubText > 0) {
                description.setText(menu.hasSubText);
                description.setVisibility(View.VISIBLE);
            }
            else
                description.setVisibility(View.GONE);
            // The tag carries the bound menu, so the one shared listener can tell which row's
            // delete was tapped.
            delete.setTag(menu);
            if(clickListener != null) delete.setOnClickListener(clickListener);
        }
    }
}
