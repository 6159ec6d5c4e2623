/*
 * Renders a list of paragraphs as a vertical stack. setData replaces all children with one
 * inflated block per paragraph. Each block shows its subject as HTML text and one row per
 * non-empty content string, also parsed as HTML. The background color is set once when the view is
 * built.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.model.internal.Paragraphs;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;

public class ExtrmParagraphsView extends LinearLayout {

    public ExtrmParagraphsView(Context context) {
        this(context, null);
    }

    public ExtrmParagraphsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmParagraphsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_bg_global_primary));
    }

    public void setData(List<Paragraphs> list) {
        // A null or empty list leaves the existing blocks in place, because removeAllViews is only
        // reached after this check.
        if(CommonUtils.isEmpty(list))
            return;

        removeAllViews();
        for(Paragraphs paragraphs : list) {

            View view = createParagraphView(paragraphs);

            // Null or empty paragraphs produce no view and are skipped instead of being added.
            if(CommonUtils.isEmpty(view))
                continue;

            addView(view);
        }

    }

    private View createParagraphView(Paragraphs paragraphs) {
        if(CommonUtils.isEmpty(paragraphs))
            return null;

        // Inflated with no parent, so the block is attached only by the addView call in setData.
        View baseView = LinearLayout.inflate(getContext(), R.layout.cell_extrm_paragraphs, null);

        TextView titleTv = baseView.findViewById(R.id.subject_);
        ViewGroup contentLayout = baseView.findViewById(R.id.content_layout_);


        titleTv.setText(HtmlUtils.fromHtml(paragraphs.subject));

        // Empty content strings are skipped, so content of "a", "" and "b" produces two rows.
        for(String content : paragraphs.content) {

            if(CommonUtils.isEmpty(content))
                continue;

            contentLayout.addView(createContentView(content));
        }

        return baseView;
    }

    private View createContentView(String content) {
        View view = LinearLayout.inflate(getContext(), R.layout.cell_building_info_content_item, null);

        TextView contentTv = view.findViewById(R.id.content_);
        contentTv.setText(HtmlUtils.fromHtml(content));
        return view;
    }

}
