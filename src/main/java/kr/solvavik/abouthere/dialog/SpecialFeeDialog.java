package kr.solvavik.abouthere.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.GravityEnum;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;

/**
 * The notice of a place's special fee for the chosen dates (missing; written from the detail screen): the
 * server's text (HTML) under the special fee title.
 */
public class SpecialFeeDialog {

    private final Context context;
    private final String info;

    public SpecialFeeDialog(Context context, String info) {
        this.context = context;
        this.info = info;
    }

    public void show() {
        CommonUtils.DialogBuilder(context)
                .title(R.string.add_special_fee)
                .content(HtmlUtils.fromHtml(info))
                .buttonsGravity(GravityEnum.CENTER)
                .neutralText(R.string.ok_)
                .show();
    }
}
