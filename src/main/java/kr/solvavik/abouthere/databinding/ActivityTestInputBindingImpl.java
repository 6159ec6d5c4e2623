/*
 * Concrete binding for the test-input layout: it locates the root NestedScrollView and 24 id'd
 * views once, hands them to the parent constructor, and keeps a dirty-flag word that drives
 * rebinding. No expression here reads the view model, so setting it only stores the reference and
 * executeBindings only clears the flags. The static sViewsWithIds table tells mapBindings which
 * array slot each id lands in, and the constructor's casts read those same slots, so the two must
 * change together.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTestInputBindingImpl extends ActivityTestInputBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view; the ids fill slots 1 to 24 in this order, which is why
        // mapBindings is asked for 25 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.rg_input_style, 1);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.rb_line, 2);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.rb_box, 3);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.rg_input_size, 4);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.rb_large, 5);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.rb_small, 6);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.ll_input_time, 7);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.switch_timer_on_off, 8);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.rg_input_validation, 9);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.rb_none, 10);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.rb_success, 11);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.rb_error, 12);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.ll_enable, 13);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.cb_enable, 14);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.input_default, 15);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.tv_default_result, 16);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.input_password, 17);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.tv_password_result, 18);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.input_time, 19);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.tv_time_result, 20);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.input_action, 21);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.tv_action_result, 22);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.input_birthdate, 23);
        sViewsWithIds.put(kr.solvavik.abouthere.R.id.tv_birthdate_result, 24);
    }
    /**
     * Root of the layout, taken from slot 0; it is exposed only on this class, not on the parent
     * type.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRoot;

    public ActivityTestInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 25-element array using the
        // sViewsWithIds table; the three-argument constructor then reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityTestInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding reserves no observable slots.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (kr.solvavik.abouthere.common.ui_compose.components.input.GCInputField) bindings[21]
            , (kr.solvavik.abouthere.common.ui_compose.components.input.GCInputField) bindings[23]
            , (kr.solvavik.abouthere.common.ui_compose.components.input.GCInputField) bindings[15]
            , (kr.solvavik.abouthere.common.ui_compose.components.input.GCInputField) bindings[17]
            , (kr.solvavik.abouthere.common.ui_compose.components.input.GCInputField) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.Switch) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's view tag once mapping has read it.
        this.scrollRoot.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // returns this instance instead of mapping again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; this also replaces the all-ones
        // start value of mDirtyFlags, which field initialisation set just before this constructor
        // body ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this object, so a flag set here cannot be lost
        // to a concurrent clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings to run later rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due; after construction this stays true until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell the value was not applied.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.debug.input.InputTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.debug.input.InputTestViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, and
        // executeBindings writes no view from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there are no view values to write.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
