package kr.solvavik.abouthere.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.GravityEnum;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.CategoryCode;
import kr.solvavik.abouthere.util.CommonUtils;

/**
 * What the top-place emblem on a detail means (missing; written from the detail screen): the place's name, and
 * that it is among the best places of its kind.
 */
public class TopEmblemDialog {

    private final Context context;
    private final int category;
    private final String title;

    public TopEmblemDialog(Context context, int category, String title) {
        this.context = context;
        this.category = category;
        this.title = title;
    }

    public void show() {
        String kind = context.getString(CommonUtils.getCategoryRes(CategoryCode.getMappingCode(category)));
        CommonUtils.DialogBuilder(context)
                .title(title)
                .content(context.getString(R.string.top_emblem_content, kind))
                .buttonsGravity(GravityEnum.CENTER)
                .neutralText(R.string.ok_)
                .show();
    }
}
