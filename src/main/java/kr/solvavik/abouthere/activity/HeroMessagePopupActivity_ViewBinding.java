/*
 * Binds the nickname text, content body and scroll view of HeroMessagePopupActivity by id, and
 * clears them on unbind. Lookups start from the decor view unless a source view is given. Each
 * lookup fails if its view is missing or has a different type.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class HeroMessagePopupActivity_ViewBinding implements Unbinder {
    private HeroMessagePopupActivity target;

    public HeroMessagePopupActivity_ViewBinding(HeroMessagePopupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HeroMessagePopupActivity_ViewBinding(HeroMessagePopupActivity target, View source) {
        this.target = target;

        target.mNick = Utils.findRequiredViewAsType(source, R.id.nick_, "field 'mNick'", TextView.class);
        target.mContentBody = Utils.findRequiredViewAsType(source, R.id.content_body_, "field 'mContentBody'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'mScrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        HeroMessagePopupActivity target = this.target;
        // Guards against a second unbind; target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNick = null;
        target.mContentBody = null;
        target.mScrollView = null;
    }
}
