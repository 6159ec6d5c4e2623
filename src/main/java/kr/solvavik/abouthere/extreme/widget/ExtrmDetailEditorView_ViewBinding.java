/*
 * Connects ExtrmDetailEditorView to its layout for ButterKnife. The constructor finds the inner
 * LinearLayout by id in the source view and stores it in the target's field, failing if it is
 * missing or of another type.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmDetailEditorView_ViewBinding implements Unbinder {
    private ExtrmDetailEditorView target;

    public ExtrmDetailEditorView_ViewBinding(ExtrmDetailEditorView target) {
        this(target, target);
    }

    public ExtrmDetailEditorView_ViewBinding(ExtrmDetailEditorView target, View source) {
        this.target = target;

        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.editor_linear_layout_, "field 'mLinearLayout'", LinearLayout.class);
    }

    /**
     * Clears the stored target and its bound field. A second call finds no target and throws, so
     * each binding can be released only once.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExtrmDetailEditorView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinearLayout = null;
    }
}
