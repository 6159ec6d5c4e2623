/*
 * Binds one "recent" cell on the home screen: a root ConstraintLayout, a title TextView, a
 * RecyclerView of recent items and a more button. Two variables feed it, the item and a
 * RecentViewModel. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, recomputes just the values whose
 * inputs are marked, and writes them into the views. The view model's list and show LiveData are
 * observed through slots 0 and 1, and each is re-registered whenever its branch runs. A new view
 * model therefore moves the observers to its own LiveData.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellHomeModuleRecentBindingImpl extends CellHomeModuleRecentBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds all four views through their
     * binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the inflated root's four bound views into an array indexed 0 to 3 and hands it to the
     * array constructor.
     */
    public CellHomeModuleRecentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The array order follows the layout: 0 is the root, 1 tvName, 2 rvRecent and 3 cvMore. The 2
     * passed to super reserves the two LiveData observer slots used by updateLiveDataRegistration.
     */
    public CellHomeModuleRecentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (kr.solvavik.abouthere.ui.widget.component.button.MoreButtonView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Once mapBindings has found the views, their binding tags are no longer needed, so they
        // are cleared.
        this.cvMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRecent.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can return it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just the invalidate-all bit, so
        // the first executeBindings computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 0x10 is in every input mask
                // that executeBindings tests (0x14, 0x1f, 0x19, 0x1e, 0x1a).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 44 and 67 return false. A value of the wrong type for a known id fails
        // with ClassCastException at the cast.
        if (44 == variableId) {
            setItem((kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Recent) variable);
        }
        else if (67 == variableId) {
            setRecentViewModel((kr.solvavik.abouthere.ui.recent.RecentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Recent Item) {
        // Bit 0x4 drives the item-only values (title text, more label and landing value) and,
        // through mask 0x1e, the title visibility.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setRecentViewModel(@Nullable kr.solvavik.abouthere.ui.recent.RecentViewModel RecentViewModel) {
        // Bit 0x8 reaches both LiveData branches (masks 0x19 and 0x1e), so a new view model makes
        // executeBindings fetch and re-register its list and show LiveData.
        this.mRecentViewModel = RecentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the list and 1 for
        // show. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeList((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.RecentItemModel>>) object, fieldId);
            case 1 :
                return onChangeShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeList(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.RecentItemModel>> List, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true tells the caller a rebind is needed; false
        // leaves the binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShow(androidx.lifecycle.LiveData<java.lang.Boolean> Show, int fieldId) {
        // Same rule as onChangeList, but it marks bit 0x2, which affects only the root and title
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step. A change arriving while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> show = null;
        java.lang.Boolean showGetValue = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Recent item = mItem;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Button itemMore = null;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Text itemMoreLabel = null;
        java.lang.String itemMoreLandingValue = null;
        boolean listGetValueSizeInt3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowGetValue = false;
        kr.solvavik.abouthere.model.internal.ui.ComponentUiData.Text itemTitle = null;
        int mboundView0AndroidViewViewVISIBLEViewGONE = 0;
        java.lang.String itemTitleGetText = null;
        kr.solvavik.abouthere.ui.recent.RecentViewModel recentViewModel = mRecentViewModel;
        boolean notSafeUnboxShowGetValue = false;
        int tvNameAndroidViewViewGONEViewVISIBLE = 0;
        java.util.List<kr.solvavik.abouthere.model.internal.RecentItemModel> listGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.model.internal.RecentItemModel>> list = null;
        java.lang.String itemMoreLabelGetText = null;
        int cvMoreAndroidViewViewVISIBLEViewGONE = 0;

        // Item-only values: title text, more label text and landing value. Each stays null when
        // any link in item, title, more or label is null.
        if ((dirtyFlags & 0x14L) != 0) {


            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.more
                itemMore = item.getMore();
            }


            if (itemTitle != null) {
                // read item.title.text
                itemTitleGetText = itemTitle.getText();
            }
            if (itemMore != null) {
                // read item.more.label
                itemMoreLabel = itemMore.getLabel();
                // read item.more.landingValue
                itemMoreLandingValue = itemMore.getLandingValue();
            }


            if (itemMoreLabel != null) {
                // read item.more.label.text
                itemMoreLabelGetText = itemMoreLabel.getText();
            }
        }
        // 0x1f is the union of all five input bits, so this block runs for any change.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when the list, the view model or everything changed. Example: with 2 entries
            // the test 2 >= 3 fails and cvMore gets GONE; with 3 entries it gets VISIBLE. A null
            // view model, LiveData or value also gives GONE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (recentViewModel != null) {
                        // read recentViewModel.mList
                        list = recentViewModel.getMList();
                    }
                    // Points observer slot 0 at the current list LiveData. Later changes to it
                    // come back through onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, list);


                    if (list != null) {
                        // read recentViewModel.mList.getValue()
                        listGetValue = list.getValue();
                    }


                    // read recentViewModel.mList.getValue().size() >= 3
                    listGetValueSizeInt3 = listGetValue != null && (listGetValue.size()) >= (3);
                    // Bits 0x200 and 0x400 only record which branch was taken in this local copy;
                    // no later test in this method reads them.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(listGetValueSizeInt3) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                // read recentViewModel.mList.getValue().size() >= 3 ? View.VISIBLE : View.GONE
                cvMoreAndroidViewViewVISIBLEViewGONE = ((listGetValueSizeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Runs when show, the item, the view model or everything changed. safeUnbox turns a
            // null Boolean into false, so a missing view model or an unset show value hides the
            // root.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (recentViewModel != null) {
                        // read recentViewModel.show
                        show = recentViewModel.isShow();
                    }
                    // Points observer slot 1 at the current show LiveData, so its changes return
                    // through onFieldChange with localFieldId 1.
                    updateLiveDataRegistration(1, show);


                    if (show != null) {
                        // read recentViewModel.show.getValue()
                        showGetValue = show.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(recentViewModel.show.getValue())
                androidxDatabindingViewDataBindingSafeUnboxShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showGetValue);
                // 0x80 and 0x100 only record the branch and are not tested again here.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(recentViewModel.show.getValue())
                notSafeUnboxShowGetValue = !androidxDatabindingViewDataBindingSafeUnboxShowGetValue;
                // Bit 0x20 means show is true. It gates the title-emptiness check below, which is
                // skipped when show is false.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(notSafeUnboxShowGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Root visibility: show true gives VISIBLE; false or null gives GONE.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(recentViewModel.show.getValue()) ? View.VISIBLE : View.GONE
                    mboundView0AndroidViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Stays false unless bit 0x20 was set, so the title is never inspected while show is
        // false.
        boolean itemTitleTextIsEmpty = false;

        // Reads item.getTitle() again rather than relying on itemTitle, which is filled only when
        // the 0x14 branch ran. When item is null, the fallback itemTitle is null too.
        if ((dirtyFlags & 0x20L) != 0) {

                // read StringUtil.isEmpty(item.title)
                itemTitleTextIsEmpty = kr.solvavik.abouthere.base.util.StringUtil.isEmpty(item != null ? item.getTitle() : itemTitle);
        }
        // Title visibility: show false gives GONE whatever the title; show true with an empty
        // title gives GONE; show true with a non-empty title gives VISIBLE.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(recentViewModel.show.getValue()) || StringUtil.isEmpty(item.title)
                boolean notSafeUnboxShowGetValueOrItemTitleIsEmpty = notSafeUnboxShowGetValue || itemTitleTextIsEmpty;
                if((dirtyFlags & 0x1eL) != 0) {
                    if(notSafeUnboxShowGetValueOrItemTitleIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read (!androidx.databinding.ViewDataBinding.safeUnbox(recentViewModel.show.getValue()) || StringUtil.isEmpty(item.title)) ? View.GONE : View.VISIBLE
                tvNameAndroidViewViewGONEViewVISIBLE = ((notSafeUnboxShowGetValueOrItemTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Each view is written only for the bits that affect it, so a show change alone (0x2)
        // touches only the root and title visibility.
        if ((dirtyFlags & 0x19L) != 0) {

            this.cvMore.setVisibility(cvMoreAndroidViewViewVISIBLEViewGONE);
            // Passes the list value, possibly null, to the RecyclerView through the project's
            // setItems adapter.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvRecent, listGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The landing value and label go to the more button and the title goes to tvName, the
            // texts through htmlFormat adapters.
            kr.solvavik.abouthere.extension.BindingExKt.setLandingValue(this.cvMore, itemMoreLandingValue);
            kr.solvavik.abouthere.extension.BindingExKt.htmlFormat(this.cvMore, itemMoreLabelGetText);
            kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.htmlFormat(this.tvName, itemTitleGetText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setVisibility(mboundView0AndroidViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.tvName.setVisibility(tvNameAndroidViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentViewModel.mList
        flag 1 (0x2L): recentViewModel.show
        flag 2 (0x4L): item
        flag 3 (0x8L): recentViewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
