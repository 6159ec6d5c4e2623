package kr.solvavik.abouthere.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.util.CommonUtils;

/**
 * A titled list of choices, each a string resource (missing; written from its callers, e.g. the ways to find the
 * road to a place): a tap reaches the listener with the chosen string's resource id; the listener dismisses it.
 */
public class ItemPickerDialog {

    public interface OnItemClickListener {
        void onItemClick(int resId);
    }

    private final Context context;
    private final int titleResId;
    private final int[] itemResIds;
    private OnItemClickListener onItemClickListener;
    private MaterialDialog dialog;

    public ItemPickerDialog(Context context, int titleResId, int[] itemResIds) {
        this.context = context;
        this.titleResId = titleResId;
        this.itemResIds = itemResIds;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void show() {
        List<String> items = new ArrayList<>();
        for (int resId : itemResIds) {
            items.add(context.getString(resId));
        }
        dialog = CommonUtils.DialogBuilder(context)
                .title(titleResId)
                .items(items)
                .itemsCallback((d, itemView, position, text) -> {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(itemResIds[position]);
                })
                .negativeText(R.string.cancel)
                .show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
