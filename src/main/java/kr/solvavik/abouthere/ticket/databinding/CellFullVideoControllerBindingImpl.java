/*
 * Builds the video controller binding by finding its views by id and handing them to the parent's
 * fields. Nothing is bound from data. invalidateAll only raises bit 0x1 and executeBindings just
 * clears it, so the rebind cycle runs but changes no view. onFieldChange returns false because no
 * observed fields are tracked.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import kr.solvavik.abouthere.ticket.R;

public class CellFullVideoControllerBindingImpl extends CellFullVideoControllerBinding  {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIndexById;
    static {
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root. The
        // close and play/pause ids come from this module's resources and the rest from ExoPlayer's
        // UI resources, so the layout must use those exact ids for the lookup to fill each slot.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.iv_close, 1);
        viewIndexById.put(com.google.android.exoplayer2.ui.R.id.exo_prev, 2);
        viewIndexById.put(com.google.android.exoplayer2.ui.R.id.exo_rew, 3);
        viewIndexById.put(R.id.exo_play_pause, 4);
        viewIndexById.put(com.google.android.exoplayer2.ui.R.id.exo_ffwd, 5);
        viewIndexById.put(com.google.android.exoplayer2.ui.R.id.exo_next, 6);
        viewIndexById.put(com.google.android.exoplayer2.ui.R.id.exo_position, 7);
        viewIndexById.put(com.google.android.exoplayer2.ui.R.id.exo_progress, 8);
        viewIndexById.put(com.google.android.exoplayer2.ui.R.id.exo_duration, 9);
    }

    /**
     * -1 marks everything pending until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public CellFullVideoControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine views mapped by id above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexById));
    }

    public CellFullVideoControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers: slot 9 (duration)
        // is passed first and slot 1 (close) last.
        super(bindingComponent, root, 0, (TextView) bindings[9], (ImageButton) bindings[5], (ImageButton) bindings[6], (ImageButton) bindings[4], (TextView) bindings[7], (ImageButton) bindings[2], (DefaultTimeBar) bindings[8], (ImageButton) bindings[3], (AppCompatImageView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the child views were found by id rather than by
        // binding tags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only clear the pending flags
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
