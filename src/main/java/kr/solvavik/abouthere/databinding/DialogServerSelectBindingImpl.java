/*
 * Connects the server selection dialog to an IntroViewModel through five click listeners. The
 * constructor maps six views from the root, creates one listener per server text view with its own
 * source id, and calls invalidateAll so that the next executeBindings attaches the listeners.
 * Every click returns through _internalCallbackOnClick, which passes the clicked view's id to the
 * view model's onDebugMenuClick. The view model is read at click time, so one set after the
 * listeners are attached still receives later clicks.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogServerSelectBindingImpl extends DialogServerSelectBinding implements kr.solvavik.abouthere.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-slot table for the
     * six slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener carries the source id from 1 to 5 given in the constructor, and
     * _internalCallbackOnClick switches on that id; the field suffix does not match it, e.g.
     * mCallback0 carries 1.
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback0;
    public final android.view.View.OnClickListener mCallback4;

    public DialogServerSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the container and 1 to 5 are the text views, in the order the
        // second constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogServerSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null before the root is tagged and the first rebind is
        // requested.
        this.llContainer.setTag(null);
        this.tvDev.setTag(null);
        this.tvPrivateDev.setTag(null);
        this.tvProd.setTag(null);
        this.tvQa.setTag(null);
        this.tvStage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 5);
        mCallback1 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 3);
        mCallback2 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 4);
        mCallback0 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 1);
        mCallback4 = new kr.solvavik.abouthere.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners are created, because the rebind it schedules attaches these
        // listener objects.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, the only bit executeBindings tests
                // before attaching the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it, including the view
            // model bit 0x1, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 87 is accepted; any other id returns false and leaves the binding
        // untouched, and a value of the wrong type fails the cast.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.splash.intro.IntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.splash.intro.IntroViewModel ViewModel) {
        // The field is written before the flag and the rebind, so a click handled afterwards
        // already sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll; setViewModel alone sets 0x1, which leaves the
            // listeners as they are.
            this.tvDev.setOnClickListener(mCallback2);
            this.tvPrivateDev.setOnClickListener(mCallback3);
            this.tvProd.setOnClickListener(mCallback0);
            this.tvQa.setOnClickListener(mCallback1);
            this.tvStage.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        kr.solvavik.abouthere.ui.splash.intro.IntroViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;

        // All five cases act alike, so the view model tells the servers apart by the view id: a
        // tap on tvQa arrives as source 3 and passes tvQa's id. A null view model or a null view
        // drops the click.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                        viewModel.onDebugMenuClick(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                        viewModel.onDebugMenuClick(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                        viewModel.onDebugMenuClick(callbackArg_0.getId());
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                        viewModel.onDebugMenuClick(callbackArg_0.getId());
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                        viewModel.onDebugMenuClick(callbackArg_0.getId());
                }
                break;
        }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
