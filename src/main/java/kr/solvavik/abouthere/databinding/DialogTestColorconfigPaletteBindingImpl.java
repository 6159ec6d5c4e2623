/*
 * Shows one palette entry: its id, then the text, background, border and underline colors of both
 * its server style and its default style. setItem stores the content and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings does its work when either bit is set. Each of
 * the eight colors has a row layout and a label view. A null color hides its row, while a set
 * color shows the row and paints its label text in that color. Views change only inside
 * executeBindings, which reads only the stored item.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogTestColorconfigPaletteBindingImpl extends DialogTestColorconfigPaletteBinding {

    /**
     * Both are null, so mapBindings receives no included layouts and no id-to-slot table for the
     * 18 slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views come in pairs, an even-slot LinearLayout row with the TextView label at the next slot;
     * for example, row 10 and label 11 serve the default style's text color. Slots 2 to 9 serve
     * the server style and slots 10 to 17 the default style.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.LinearLayout mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.LinearLayout mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public DialogTestColorconfigPaletteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 is tvId and slots 2 to 17 are the color rows and labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public DialogTestColorconfigPaletteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvId is the parent's only named view; the other 17 views are held as fields of this
        // class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Each bound view's tag is reset before the root is tagged and the first rebind is
        // requested.
        this.tvId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full refresh, because executeBindings tests both bits
                // together with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit stays pending until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted, and it must be a Content or null; any other id returns
        // false with no effect.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel.ColorConfigTestUiData.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel.ColorConfigTestUiData.Content Item) {
        // A null item is allowed, and the next executeBindings then hides every color row and
        // clears tvId.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        // The view work is deferred to executeBindings rather than done inside this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the stored item reach the views only
        // through another setItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setItem during the view updates
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel.ColorConfigTestUiData.Content item = mItem;
        // item.id
        java.lang.String itemId = null;
        // labels
        java.lang.String defaultStyleTextColorLabel = null;
        java.lang.String defaultStyleBgColorLabel = null;
        java.lang.String defaultStyleBorderColorLabel = null;
        java.lang.String defaultStyleUnderlineColorLabel = null;
        java.lang.String serverStyleTextColorLabel = null;
        java.lang.String serverStyleBgColorLabel = null;
        java.lang.String serverStyleBorderColorLabel = null;
        java.lang.String serverStyleUnderlineColorLabel = null;
        // unboxed colors
        int defaultStyleTextColorIntValue = 0;
        int defaultStyleBgColorIntValue = 0;
        int defaultStyleBorderColorIntValue = 0;
        int defaultStyleUnderlineColorIntValue = 0;
        int serverStyleTextColorIntValue = 0;
        int serverStyleBgColorIntValue = 0;
        int serverStyleBorderColorIntValue = 0;
        int serverStyleUnderlineColorIntValue = 0;
        // color == null ? android.view.View.INVISIBLE : android.view.View.VISIBLE
        int defaultStyleTextColorVisibility = 0;
        int defaultStyleBgColorVisibility = 0;
        int defaultStyleBorderColorVisibility = 0;
        int defaultStyleUnderlineColorVisibility = 0;
        int serverStyleTextColorVisibility = 0;
        int serverStyleBgColorVisibility = 0;
        int serverStyleBorderColorVisibility = 0;
        int serverStyleUnderlineColorVisibility = 0;

        // Either 0x1 (new item) or 0x2 (invalidate) leads to a full re-read. When neither bit is
        // set, the values keep their null or 0 defaults, but no view is touched either.
        if ((dirtyFlags & 0x3L) != 0) {
            // defaultStyle
            kr.solvavik.abouthere.base.app.config.color.PaletteStyle defaultStyle = null;
            // serverStyle
            kr.solvavik.abouthere.base.app.config.color.PaletteStyle serverStyle = null;
            // Kept boxed so that a color the style leaves unset stays distinct from the color
            // value 0.
            java.lang.Integer defaultStyleTextColor = null;
            java.lang.Integer defaultStyleBgColor = null;
            java.lang.Integer defaultStyleBorderColor = null;
            java.lang.Integer defaultStyleUnderlineColor = null;
            java.lang.Integer serverStyleTextColor = null;
            java.lang.Integer serverStyleBgColor = null;
            java.lang.Integer serverStyleBorderColor = null;
            java.lang.Integer serverStyleUnderlineColor = null;

            // With a null item both styles stay null, so every label is null, every color unboxes
            // to 0, every row becomes invisible and tvId gets null text.
            if (item != null) {
                // read item.defaultStyle
                defaultStyle = item.getDefaultStyle();
                // read item.serverStyle
                serverStyle = item.getServerStyle();
                // read item.id
                itemId = item.getId();
            }

            // A null style leaves only its own four colors null and hides those rows; the other
            // style's column still shows.
            if (defaultStyle != null) {
                defaultStyleUnderlineColorLabel = defaultStyle.getUnderlineColorLabel();
                defaultStyleBorderColor = defaultStyle.getBorderColor();
                defaultStyleTextColor = defaultStyle.getTextColor();
                defaultStyleBorderColorLabel = defaultStyle.getBorderColorLabel();
                defaultStyleBgColor = defaultStyle.getBgColor();
                defaultStyleBgColorLabel = defaultStyle.getBgColorLabel();
                defaultStyleUnderlineColor = defaultStyle.getUnderlineColor();
                defaultStyleTextColorLabel = defaultStyle.getTextColorLabel();
            }
            if (serverStyle != null) {
                serverStyleBgColor = serverStyle.getBgColor();
                serverStyleUnderlineColor = serverStyle.getUnderlineColor();
                serverStyleTextColor = serverStyle.getTextColor();
                serverStyleUnderlineColorLabel = serverStyle.getUnderlineColorLabel();
                serverStyleBorderColorLabel = serverStyle.getBorderColorLabel();
                serverStyleBorderColor = serverStyle.getBorderColor();
                serverStyleTextColorLabel = serverStyle.getTextColorLabel();
                serverStyleBgColorLabel = serverStyle.getBgColorLabel();
            }

            // safeUnbox turns a null Integer into 0, so a missing color gives text color 0 on an
            // invisible row instead of a NullPointerException. The null test is taken separately
            // because 0 is also a valid color value.
            boolean defaultStyleBorderColorJavaLangObjectNull = (defaultStyleBorderColor) == (null);
            defaultStyleBorderColorIntValue = safeUnbox(defaultStyleBorderColor);
            boolean defaultStyleTextColorJavaLangObjectNull = (defaultStyleTextColor) == (null);
            defaultStyleTextColorIntValue = safeUnbox(defaultStyleTextColor);
            boolean defaultStyleBgColorJavaLangObjectNull = (defaultStyleBgColor) == (null);
            defaultStyleBgColorIntValue = safeUnbox(defaultStyleBgColor);
            boolean defaultStyleUnderlineColorJavaLangObjectNull = (defaultStyleUnderlineColor) == (null);
            defaultStyleUnderlineColorIntValue = safeUnbox(defaultStyleUnderlineColor);
            boolean serverStyleBgColorJavaLangObjectNull = (serverStyleBgColor) == (null);
            serverStyleBgColorIntValue = safeUnbox(serverStyleBgColor);
            boolean serverStyleUnderlineColorJavaLangObjectNull = (serverStyleUnderlineColor) == (null);
            serverStyleUnderlineColorIntValue = safeUnbox(serverStyleUnderlineColor);
            boolean serverStyleTextColorJavaLangObjectNull = (serverStyleTextColor) == (null);
            serverStyleTextColorIntValue = safeUnbox(serverStyleTextColor);
            serverStyleBorderColorIntValue = safeUnbox(serverStyleBorderColor);
            boolean serverStyleBorderColorJavaLangObjectNull = (serverStyleBorderColor) == (null);

            // These bits go only into the local copy, one bit of each pair per color, and record
            // which visibility branch that color takes; the enclosing block already ensures that
            // the 0x3 test passes.
            if((dirtyFlags & 0x3L) != 0) {
                if(defaultStyleBorderColorJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(defaultStyleTextColorJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(defaultStyleBgColorJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(defaultStyleUnderlineColorJavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(serverStyleBgColorJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(serverStyleUnderlineColorJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(serverStyleTextColorJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(serverStyleBorderColorJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // INVISIBLE keeps a hidden row's space in the layout, unlike GONE.
            defaultStyleBorderColorVisibility = ((defaultStyleBorderColorJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            defaultStyleTextColorVisibility = ((defaultStyleTextColorJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            defaultStyleBgColorVisibility = ((defaultStyleBgColorJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            defaultStyleUnderlineColorVisibility = ((defaultStyleUnderlineColorJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            serverStyleBgColorVisibility = ((serverStyleBgColorJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            serverStyleUnderlineColorVisibility = ((serverStyleUnderlineColorJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            serverStyleTextColorVisibility = ((serverStyleTextColorJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            serverStyleBorderColorVisibility = ((serverStyleBorderColorJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: if a server style has a non-null text color and a null background, row 2
        // becomes visible with label 3 tinted in that color, and row 4 becomes invisible with
        // label 5 given color 0 and its null label text.
        if ((dirtyFlags & 0x3L) != 0) {
            // Default style: rows 10, 12, 14 and 16, with labels 11, 13, 15 and 17, hold the text,
            // background, border and underline colors in that order.
            this.mboundView10.setVisibility(defaultStyleTextColorVisibility);
            this.mboundView11.setTextColor(defaultStyleTextColorIntValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, defaultStyleTextColorLabel);
            this.mboundView12.setVisibility(defaultStyleBgColorVisibility);
            this.mboundView13.setTextColor(defaultStyleBgColorIntValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, defaultStyleBgColorLabel);
            this.mboundView14.setVisibility(defaultStyleBorderColorVisibility);
            this.mboundView15.setTextColor(defaultStyleBorderColorIntValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, defaultStyleBorderColorLabel);
            this.mboundView16.setVisibility(defaultStyleUnderlineColorVisibility);
            this.mboundView17.setTextColor(defaultStyleUnderlineColorIntValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, defaultStyleUnderlineColorLabel);
            // Server style: rows 2, 4, 6 and 8, with labels 3, 5, 7 and 9, hold the same four
            // colors in the same order.
            this.mboundView2.setVisibility(serverStyleTextColorVisibility);
            this.mboundView3.setTextColor(serverStyleTextColorIntValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serverStyleTextColorLabel);
            this.mboundView4.setVisibility(serverStyleBgColorVisibility);
            this.mboundView5.setTextColor(serverStyleBgColorIntValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, serverStyleBgColorLabel);
            this.mboundView6.setVisibility(serverStyleBorderColorVisibility);
            this.mboundView7.setTextColor(serverStyleBorderColorIntValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, serverStyleBorderColorLabel);
            this.mboundView8.setVisibility(serverStyleUnderlineColorVisibility);
            this.mboundView9.setTextColor(serverStyleUnderlineColorIntValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, serverStyleUnderlineColorLabel);
            // tvId shows the item's id and is cleared when either the item or its id is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, itemId);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
