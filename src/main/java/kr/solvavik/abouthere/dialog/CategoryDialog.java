package kr.solvavik.abouthere.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.OnItemClickListener;

/**
 * The info change request of a non-affiliated place (missing; written from the non-motel detail screen): one
 * check box per kind of change, then one for "the host wants to join". Each box's tag is its value while checked
 * (the kind's number, from 1; 1 for the last box) and 0 otherwise; the send button hands the boxes, in order, to
 * the listener and closes the dialog.
 */
public class CategoryDialog extends Dialog implements View.OnClickListener {

    private final List<View> options = new ArrayList<>();
    private OnItemClickListener listener;

    public CategoryDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_category);
        LinearLayout container = findViewById(R.id.category_options_);
        String[] kinds = context.getResources().getStringArray(R.array.ads_request_categories);
        for (int i = 0; i < kinds.length; i++) addOption(container, kinds[i], i + 1);
        addOption(container, context.getString(R.string.ads_request_want), 1);
        findViewById(R.id.category_send_).setOnClickListener(this);
        findViewById(R.id.category_cancel_).setOnClickListener(this);
    }

    private void addOption(LinearLayout container, String label, final int value) {
        CheckBox box = new CheckBox(getContext());
        box.setText(label);
        box.setTag(0);
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                buttonView.setTag(isChecked ? value : 0);
            }
        });
        container.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        options.add(box);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.category_send_ && listener != null) listener.onItemClick(options, options.size());
        dismiss();
    }
}
