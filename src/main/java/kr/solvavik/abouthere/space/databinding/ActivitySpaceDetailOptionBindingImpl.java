/*
 * Binds a SpaceDetailOptionViewModel to the option screen's views. Each of its 23 LiveData
 * properties drives the text, visibility, color or items of specific views, or the stepper. Data
 * moves in one direction: a LiveData observer or setViewModel sets a bit in mDirtyFlags,
 * requestRebind schedules a pass, and executeBindings snapshots and clears the bits. That pass
 * re-reads only the properties whose bits are pending and writes the results into their views. The
 * slot passed to updateLiveDataRegistration, the case number in onFieldChange and the bit each
 * onChange handler sets are one and the same index, so all three must change together when a
 * property is added or removed. The only user action handled here is a tap on tvReservation, which
 * goes through mCallback22 and _internalCallbackOnClick to the view model's onReservation.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;

/**
 * Keeps the per-instance binding state in one place: the dirty bit set, the click callback and the
 * views bound here. The superclass supplies mViewModel and the other view fields such as
 * cvStepper, tvReservation and llDate. Implementing the callback Listener interface lets one
 * listener object send clicks back here, where they are told apart by a source id.
 */
public class ActivitySpaceDetailOptionBindingImpl extends ActivitySpaceDetailOptionBinding implements kr.solvavik.abouthere.space.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included sub-layouts, so mapBindings has only plain
     * views to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have an id but no binding expression to their slot in the
     * bindings array. mapBindings fills the remaining slots, 0 to 26, from the views' tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 27 to 35 sit after every tagged view, and the highest of them, 35, is why the
        // bindings array is sized 36 in the first constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Traced through the code: the toolbar id lands in slot 27, which the array constructor
        // casts to BaseToolbar and passes to the superclass. A mismatch between a slot and its
        // cast would fail with ClassCastException at inflation.
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.ns_option, 28);
        sViewsWithIds.put(R.id.tv_calendar, 29);
        sViewsWithIds.put(R.id.ll_package_content, 30);
        sViewsWithIds.put(R.id.b_package_content, 31);
        sViewsWithIds.put(R.id.ll_time_content, 32);
        sViewsWithIds.put(R.id.ll_person, 33);
        sViewsWithIds.put(R.id.ll_person_count, 34);
        sViewsWithIds.put(R.id.cl_reservation, 35);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Shown only when bannerImage is non-empty, and its picture is loaded from that same string.
     */
    @NonNull
    public final android.widget.ImageView ivBanner;
    /**
     * Its text is formatted from countModel's max value, not from the person LiveData, which only
     * feeds the stepper.
     */
    @NonNull
    public final android.widget.TextView tvPersonCount;
    /**
     * Text and text color both come from one OptionPriceText value, so they always update
     * together.
     */
    @NonNull
    public final android.widget.TextView tvPriceDesc;
    /**
     * Its visibility follows needToShowAdditionalPrice alone.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAdditionalPrice;
    /**
     * Text comes straight from the optionPriceDescDetail string, with null shown as no text.
     */
    @NonNull
    public final android.widget.TextView tvOptionPriceDescDetail;
    /**
     * Text comes straight from the optionPriceDetail string.
     */
    @NonNull
    public final android.widget.TextView tvOptionPriceDetail;
    // listeners
    public final android.view.View.OnClickListener mCallback22;

    /**
     * Used when a root view is already inflated. mapBindings walks the tree and fills a 36-slot
     * array (indices 0 to 35), which the array constructor then unpacks.
     */
    public ActivitySpaceDetailOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands it to the superclass in parameter order. The
     * arguments are matched by position only, so reordering or renumbering them binds the wrong
     * view or throws ClassCastException.
     */
    public ActivitySpaceDetailOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 sizes the table of observed objects to one slot per LiveData property, matching
        // cases 0 to 22 of onFieldChange and bits 0 to 22 of mDirtyFlags.
        super(bindingComponent, root, 23
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (kr.solvavik.abouthere.common.ui.timeline.TimeLineBar) bindings[15]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        // Each bound view's tag is cleared after mapBindings has used it to find the view, which
        // frees the tag for other code. These views are reached through fields of the same name
        // declared in the superclass.
        this.cvStepper.setTag(null);
        this.date.setTag(null);
        this.llAdditionalOption.setTag(null);
        this.llDate.setTag(null);
        this.llPackage.setTag(null);
        this.llPackageContentPrice.setTag(null);
        this.llPackageContentSoldout.setTag(null);
        this.llPackageContentSoldoutPrice.setTag(null);
        this.llTime.setTag(null);
        // Slot 0 is the root of the layout. It, and the views in slots 1, 18, 19, 21, 22 and 23,
        // are stored in this class's own fields, not in the superclass.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBanner = (android.widget.ImageView) bindings[1];
        this.ivBanner.setTag(null);
        this.tvPersonCount = (android.widget.TextView) bindings[18];
        this.tvPersonCount.setTag(null);
        this.tvPriceDesc = (android.widget.TextView) bindings[19];
        this.tvPriceDesc.setTag(null);
        this.clAdditionalPrice = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.clAdditionalPrice.setTag(null);
        this.tvOptionPriceDescDetail = (android.widget.TextView) bindings[22];
        this.tvOptionPriceDescDetail.setTag(null);
        this.tvOptionPriceDetail = (android.widget.TextView) bindings[23];
        this.tvOptionPriceDetail.setTag(null);
        this.rvAdditionalOption.setTag(null);
        this.tlb.setTag(null);
        this.tvPackageBadge.setTag(null);
        this.tvPackageTitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvReservation.setTag(null);
        this.tvSoldoutPrice.setTag(null);
        this.tvSoldoutStatus.setTag(null);
        this.tvTimeCount.setTag(null);
        this.tvTimePrice.setTag(null);
        this.tvTimeTimeTitle.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback22 = new kr.solvavik.abouthere.space.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with only flag 24. Every mask in
        // executeBindings includes flag 24, so the first pass still updates every view. It is also
        // the only pass that attaches the reservation click listener.
        invalidateAll();
    }

    /**
     * Marks the whole layout stale. It assigns flag 24 rather than OR-ing it in: every block in
     * executeBindings tests flag 24, so any bits that were already pending are covered by it
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // Runs after the synchronized block ends, so scheduling the rebind happens without holding
        // this binding's lock.
        requestRebind();
    }

    /**
     * True from the moment any change, setViewModel or invalidateAll sets a bit until
     * executeBindings zeroes the flags. The read is locked so it never races a writer mid-update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Name-agnostic entry point for callers that set variables by BR id. Only BR.viewModel is
     * accepted; any other id returns false and changes nothing. A value of the wrong type fails
     * the cast with ClassCastException, while null is accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets flag 23, which every property mask includes. The next
     * pass therefore re-reads all 23 LiveData from the new instance and moves each observer slot
     * onto it. With null, every getter is skipped and each slot is updated with null. Views then
     * get null text or false-based visibilities: for example, isPackage falls back to false, which
     * hides llPackage and shows llTime. The click listener is not re-attached, because that needs
     * flag 24.
     */
    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // This binding is itself observable, so anything watching it learns that its viewModel
        // property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it at once, so several setters in a row
        // lead to one pass.
        super.requestRebind();
    }

    /**
     * Called when the LiveData held in slot localFieldId emits. The slot picks the handler, and
     * each handler sets bit 1 shifted left by the slot. Example: person is slot 2, so a new value
     * reaches case 2 and sets 0x4. The next pass then runs only the blocks whose mask contains
     * 0x4, which updates the stepper count. Returning true makes the base class schedule a rebind;
     * an unknown slot returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptionPriceDesc((androidx.lifecycle.LiveData<kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionViewModel.OptionPriceText>) object, fieldId);
            case 1 :
                return onChangeViewModelPartTimeTimeLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPerson((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPackagePrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPackage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelNeedToShowAdditionalPrice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPackageContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAdditionalOptionsShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPackageIsSoldOut((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelOptionPriceDetail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMinQuantityPerPurchase((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelReserveEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelPartTimePriceLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelOptionPriceDescDetail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelAdditionalOptionList((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.space.model.ui.OptionUiData.AdditionalOptionItem>>) object, fieldId);
            case 15 :
                return onChangeViewModelBannerImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelPackageSoldOut((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelCalendarTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelTimeLineBarItems((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.common.ui.timeline.TimeLineBar.Item>>) object, fieldId);
            case 19 :
                return onChangeViewModelPackageBadge((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelBottomBtn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelPackageIsShowPrice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelCountModel((androidx.lifecycle.LiveData<kr.solvavik.abouthere.common.ui.stepper.CountModel>) object, fieldId);
        }
        return false;
    }
    /**
     * All 23 handlers share this shape. Only a whole-value change (fieldId BR._all) sets the bit
     * and returns true; any other field id is ignored and leaves the flags alone. Here slot 0 maps
     * to 0x1, and the optionPriceDesc block then resets both tvPriceDesc's text and its color.
     */
    public final boolean onChangeViewModelOptionPriceDesc(androidx.lifecycle.LiveData<kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionViewModel.OptionPriceText> ViewModelOptionPriceDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The bit is OR-ed in under the lock, so bits set by other handlers before the
                    // next pass are kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, and that bit only refreshes tvTimeTimeTitle's text.
     */
    public final boolean onChangeViewModelPartTimeTimeLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelPartTimeTimeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, and that bit only leads to setUpdateCount on cvStepper.
     */
    public final boolean onChangeViewModelPerson(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, and that bit rewrites both tvPrice and tvSoldoutPrice with the same string.
     */
    public final boolean onChangeViewModelPackagePrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelPackagePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, and that bit flips llPackage and llTime together.
     */
    public final boolean onChangeViewModelIsPackage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPackage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, and that bit toggles clAdditionalPrice.
     */
    public final boolean onChangeViewModelNeedToShowAdditionalPrice(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNeedToShowAdditionalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, and that bit feeds tvPackageTitle.
     */
    public final boolean onChangeViewModelPackageContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelPackageContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, and that bit toggles llAdditionalOption but leaves the list's items alone.
     */
    public final boolean onChangeViewModelAdditionalOptionsShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdditionalOptionsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, and that bit swaps which of the price and sold-out containers is visible.
     */
    public final boolean onChangeViewModelPackageIsSoldOut(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPackageIsSoldOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, and that bit feeds tvOptionPriceDetail.
     */
    public final boolean onChangeViewModelOptionPriceDetail(androidx.lifecycle.LiveData<java.lang.String> ViewModelOptionPriceDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, and that bit feeds tvTimeCount.
     */
    public final boolean onChangeViewModelMinQuantityPerPurchase(androidx.lifecycle.LiveData<java.lang.String> ViewModelMinQuantityPerPurchase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, and that bit updates tvReservation's enabled state and text color.
     */
    public final boolean onChangeViewModelReserveEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelReserveEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, and that bit feeds tvTimePrice.
     */
    public final boolean onChangeViewModelPartTimePriceLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelPartTimePriceLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, and that bit feeds tvOptionPriceDescDetail.
     */
    public final boolean onChangeViewModelOptionPriceDescDetail(androidx.lifecycle.LiveData<java.lang.String> ViewModelOptionPriceDescDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, and that bit hands the new list to rvAdditionalOption.
     */
    public final boolean onChangeViewModelAdditionalOptionList(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.space.model.ui.OptionUiData.AdditionalOptionItem>> ViewModelAdditionalOptionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000. That single bit updates three things: ivBanner's visibility, its image,
     * and llDate's top margin.
     */
    public final boolean onChangeViewModelBannerImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelBannerImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, and that bit feeds tvSoldoutStatus.
     */
    public final boolean onChangeViewModelPackageSoldOut(androidx.lifecycle.LiveData<java.lang.String> ViewModelPackageSoldOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000, and that bit feeds the date text.
     */
    public final boolean onChangeViewModelCalendarTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelCalendarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000, and that bit hands new items to the timeline bar.
     */
    public final boolean onChangeViewModelTimeLineBarItems(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.common.ui.timeline.TimeLineBar.Item>> ViewModelTimeLineBarItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000, and that bit feeds tvPackageBadge.
     */
    public final boolean onChangeViewModelPackageBadge(androidx.lifecycle.LiveData<java.lang.String> ViewModelPackageBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets 0x100000, and that bit sets tvReservation's label.
     */
    public final boolean onChangeViewModelBottomBtn(androidx.lifecycle.LiveData<java.lang.String> ViewModelBottomBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets 0x200000, and that bit toggles llPackageContentSoldoutPrice.
     */
    public final boolean onChangeViewModelPackageIsShowPrice(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPackageIsShowPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets 0x400000. That bit re-applies the stepper parameters and the person-count
     * label, and it also re-reads onChanged, which has no observer of its own.
     */
    public final boolean onChangeViewModelCountModel(androidx.lifecycle.LiveData<kr.solvavik.abouthere.common.ui.stepper.CountModel> ViewModelCountModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each property whose mask hits the snapshot, it fetches the
     * LiveData from the view model, re-points that slot's observer and derives display values.
     * Second, it writes those values to views. Each mask is the property's own bit plus flag 23
     * (view model replaced) and flag 24 (full invalidation); for packagePrice that is 0x1000000 |
     * 0x800000 | 0x8 = 0x1800008. A property's write uses the same mask as its read, so a view is
     * never written from a default its block did not compute.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving while views are
        // being written sets a fresh bit. That bit triggers another pass instead of being lost or
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against a single view-model instance
        // even if setViewModel runs on another thread meanwhile.
        kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionViewModel.OptionPriceText> viewModelOptionPriceDesc = null;
        kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionViewModel.OptionPriceText viewModelOptionPriceDescValue = null;
        java.lang.String viewModelOptionPriceDescText = null;
        int viewModelOptionPriceDescTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPartTimeTimeLabel = null;
        java.lang.String viewModelPartTimeTimeLabelValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPerson = null;
        int viewModelPersonValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPackagePrice = null;
        java.lang.String viewModelPackagePriceValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPackage = null;
        int viewModelIsPackageViewVISIBLEViewGONE = 0;
        int viewModelIsPackageViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNeedToShowAdditionalPrice = null;
        int viewModelNeedToShowAdditionalPriceViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPackageContent = null;
        java.lang.String viewModelPackageContentValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdditionalOptionsShow = null;
        int viewModelAdditionalOptionsShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPackageIsSoldOut = null;
        int viewModelPackageIsSoldOutViewGONEViewVISIBLE = 0;
        int viewModelPackageIsSoldOutViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOptionPriceDetail = null;
        java.lang.String viewModelOptionPriceDetailValue = null;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.common.ui.stepper.CountModel> viewModelCountModel = null;
        kr.solvavik.abouthere.common.ui.stepper.CountModel viewModelCountModelValue = null;
        int viewModelCountModelMax = 0;
        kr.solvavik.abouthere.common.ui.stepper.OnCountChangeImpl viewModelOnChanged = null;
        java.lang.String tvPersonCountText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMinQuantityPerPurchase = null;
        java.lang.String viewModelMinQuantityPerPurchaseValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReserveEnable = null;
        boolean viewModelReserveEnableValue = false;
        int viewModelReserveEnableViewColorNl100ViewColorNd16 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPartTimePriceLabel = null;
        java.lang.String viewModelPartTimePriceLabelValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOptionPriceDescDetail = null;
        java.lang.String viewModelOptionPriceDescDetailValue = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.space.model.ui.OptionUiData.AdditionalOptionItem>> viewModelAdditionalOptionList = null;
        java.util.List<kr.solvavik.abouthere.space.model.ui.OptionUiData.AdditionalOptionItem> viewModelAdditionalOptionListValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBannerImage = null;
        java.lang.String viewModelBannerImageValue = null;
        int viewModelBannerImageViewGONEViewVISIBLE = 0;
        float viewModelBannerImageMarginTop = 0.0F;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPackageSoldOut = null;
        java.lang.String viewModelPackageSoldOutValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCalendarTitle = null;
        java.lang.String viewModelCalendarTitleValue = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.common.ui.timeline.TimeLineBar.Item>> viewModelTimeLineBarItems = null;
        java.util.List<kr.solvavik.abouthere.common.ui.timeline.TimeLineBar.Item> viewModelTimeLineBarItemsValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPackageBadge = null;
        java.lang.String viewModelPackageBadgeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBottomBtn = null;
        java.lang.String viewModelBottomBtnValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPackageIsShowPrice = null;
        int viewModelPackageIsShowPriceViewVISIBLEViewINVISIBLE = 0;

        // 0x1ffffff covers bits 0 to 24, that is, every property bit plus flags 23 and 24, so the
        // read phase is skipped only when nothing is pending.
        if ((dirtyFlags & 0x1ffffffL) != 0) {

            // Text and color come from one OptionPriceText. If the LiveData or its value is null,
            // the text stays null and the color stays 0, which as an ARGB int is fully
            // transparent.
            if ((dirtyFlags & 0x1800001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.optionPriceDesc
                        viewModelOptionPriceDesc = viewModel.getOptionPriceDesc();
                    }
                    // Points slot 0's observer at whatever LiveData the view model now returns,
                    // replacing the previous one, or clears it when null is passed. LiveData
                    // emissions reach onFieldChange only once a lifecycle owner has been set on
                    // the binding.
                    updateLiveDataRegistration(0, viewModelOptionPriceDesc);

                    if (viewModelOptionPriceDesc != null) {
                        // read viewModel.optionPriceDesc.getValue()
                        viewModelOptionPriceDescValue = viewModelOptionPriceDesc.getValue();
                    }
                    if (viewModelOptionPriceDescValue != null) {
                        // read viewModel.optionPriceDesc.getValue().text
                        viewModelOptionPriceDescText = viewModelOptionPriceDescValue.getText();
                        // read viewModel.optionPriceDesc.getValue().getTextColor()
                        viewModelOptionPriceDescTextColor = viewModelOptionPriceDescValue.getTextColor();
                    }
            }
            // Feeds tvTimeTimeTitle. A null LiveData or value leaves the text null.
            if ((dirtyFlags & 0x1800002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partTimeTimeLabel
                        viewModelPartTimeTimeLabel = viewModel.getPartTimeTimeLabel();
                    }
                    updateLiveDataRegistration(1, viewModelPartTimeTimeLabel);

                    if (viewModelPartTimeTimeLabel != null) {
                        // read viewModel.partTimeTimeLabel.getValue()
                        viewModelPartTimeTimeLabelValue = viewModelPartTimeTimeLabel.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, so a missing person value sets the stepper
            // count to 0 instead of throwing on unboxing.
            if ((dirtyFlags & 0x1800004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.person
                        viewModelPerson = viewModel.getPerson();
                    }
                    updateLiveDataRegistration(2, viewModelPerson);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.person.getValue())
                    viewModelPersonValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPerson != null ? viewModelPerson.getValue() : null);
            }
            // The one packagePrice string is later written to two views, the normal and the
            // sold-out price.
            if ((dirtyFlags & 0x1800008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packagePrice
                        viewModelPackagePrice = viewModel.getPackagePrice();
                    }
                    updateLiveDataRegistration(3, viewModelPackagePrice);

                    if (viewModelPackagePrice != null) {
                        // read viewModel.packagePrice.getValue()
                        viewModelPackagePriceValue = viewModelPackagePrice.getValue();
                    }
            }
            // One boolean yields two opposite visibilities, so exactly one of llPackage and llTime
            // is shown. A null value unboxes to false, which shows llTime and hides llPackage.
            if ((dirtyFlags & 0x1800010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPackage
                        viewModelIsPackage = viewModel.isPackage();
                    }
                    updateLiveDataRegistration(4, viewModelIsPackage);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPackage.getValue())
                    boolean viewModelIsPackageValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPackage != null ? viewModelIsPackage.getValue() : null);
                    if((dirtyFlags & 0x1800010L) != 0) {
                        if(viewModelIsPackageValue) {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPackage.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsPackageViewVISIBLEViewGONE = ((viewModelIsPackageValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPackage.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsPackageViewGONEViewVISIBLE = ((viewModelIsPackageValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // GONE takes clAdditionalPrice out of the layout entirely. A null value counts as
            // false and hides it.
            if ((dirtyFlags & 0x1800020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.needToShowAdditionalPrice
                        viewModelNeedToShowAdditionalPrice = viewModel.getNeedToShowAdditionalPrice();
                    }
                    updateLiveDataRegistration(5, viewModelNeedToShowAdditionalPrice);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.needToShowAdditionalPrice.getValue())
                    boolean viewModelNeedToShowAdditionalPriceValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNeedToShowAdditionalPrice != null ? viewModelNeedToShowAdditionalPrice.getValue() : null);
                    if((dirtyFlags & 0x1800020L) != 0) {
                        if(viewModelNeedToShowAdditionalPriceValue) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.needToShowAdditionalPrice.getValue()) ? View.VISIBLE : View.GONE
                    viewModelNeedToShowAdditionalPriceViewVISIBLEViewGONE = ((viewModelNeedToShowAdditionalPriceValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Feeds tvPackageTitle. Note that the packageContent property goes to the title view,
            // not to a content view.
            if ((dirtyFlags & 0x1800040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packageContent
                        viewModelPackageContent = viewModel.getPackageContent();
                    }
                    updateLiveDataRegistration(6, viewModelPackageContent);

                    if (viewModelPackageContent != null) {
                        // read viewModel.packageContent.getValue()
                        viewModelPackageContentValue = viewModelPackageContent.getValue();
                    }
            }
            // Only controls whether llAdditionalOption is visible. The list under it is filled
            // from slot 14 separately, so it keeps receiving items even while hidden.
            if ((dirtyFlags & 0x1800080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.additionalOptionsShow
                        viewModelAdditionalOptionsShow = viewModel.isAdditionalOptionsShow();
                    }
                    updateLiveDataRegistration(7, viewModelAdditionalOptionsShow);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.additionalOptionsShow.getValue())
                    boolean viewModelAdditionalOptionsShowValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdditionalOptionsShow != null ? viewModelAdditionalOptionsShow.getValue() : null);
                    if((dirtyFlags & 0x1800080L) != 0) {
                        if(viewModelAdditionalOptionsShowValue) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.additionalOptionsShow.getValue()) ? View.VISIBLE : View.GONE
                    viewModelAdditionalOptionsShowViewVISIBLEViewGONE = ((viewModelAdditionalOptionsShowValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With true, llPackageContentSoldout is shown and llPackageContentPrice is hidden;
            // with false or null, it is the reverse. The two containers are never visible at the
            // same time.
            if ((dirtyFlags & 0x1800100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packageIsSoldOut
                        viewModelPackageIsSoldOut = viewModel.getPackageIsSoldOut();
                    }
                    updateLiveDataRegistration(8, viewModelPackageIsSoldOut);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.packageIsSoldOut.getValue())
                    boolean viewModelPackageIsSoldOutValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPackageIsSoldOut != null ? viewModelPackageIsSoldOut.getValue() : null);
                    if((dirtyFlags & 0x1800100L) != 0) {
                        if(viewModelPackageIsSoldOutValue) {
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.packageIsSoldOut.getValue()) ? View.GONE : View.VISIBLE
                    viewModelPackageIsSoldOutViewGONEViewVISIBLE = ((viewModelPackageIsSoldOutValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.packageIsSoldOut.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPackageIsSoldOutViewVISIBLEViewGONE = ((viewModelPackageIsSoldOutValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Feeds tvOptionPriceDetail with the string as given.
            if ((dirtyFlags & 0x1800200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionPriceDetail
                        viewModelOptionPriceDetail = viewModel.getOptionPriceDetail();
                    }
                    updateLiveDataRegistration(9, viewModelOptionPriceDetail);

                    if (viewModelOptionPriceDetail != null) {
                        // read viewModel.optionPriceDetail.getValue()
                        viewModelOptionPriceDetailValue = viewModelOptionPriceDetail.getValue();
                    }
            }
            // The mask 0x1c00000 is countModel's bit 22 plus flags 23 and 24. The onChanged
            // callback is fetched here without an observer of its own, so it is refreshed only on
            // those three occasions.
            if ((dirtyFlags & 0x1c00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onChanged
                        viewModelOnChanged = viewModel.getOnChanged();
                        // read viewModel.countModel
                        viewModelCountModel = viewModel.getCountModel();
                    }
                    // Slot 22 follows countModel. Its handler's bit 0x400000 is the one that
                    // brings the pass into this block.
                    updateLiveDataRegistration(22, viewModelCountModel);

                    if (viewModelCountModel != null) {
                        // read viewModel.countModel.getValue()
                        viewModelCountModelValue = viewModelCountModel.getValue();
                    }
                    // getMax is read only from a non-null CountModel. Otherwise max stays 0 and
                    // the label is still formatted: a max of 4 fills the space_option_person
                    // string with 4, while a null model fills it with 0.
                    if (viewModelCountModelValue != null) {
                        // read viewModel.countModel.getValue().max
                        viewModelCountModelMax = viewModelCountModelValue.getMax();
                    }

                    // read @string/space_option_person
                    tvPersonCountText = tvPersonCount.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.space_option_person, java.lang.Integer.valueOf(viewModelCountModelMax));
            }
            // Feeds tvTimeCount. The value is already a String, so no number formatting happens
            // here.
            if ((dirtyFlags & 0x1800400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minQuantityPerPurchase
                        viewModelMinQuantityPerPurchase = viewModel.getMinQuantityPerPurchase();
                    }
                    updateLiveDataRegistration(10, viewModelMinQuantityPerPurchase);

                    if (viewModelMinQuantityPerPurchase != null) {
                        // read viewModel.minQuantityPerPurchase.getValue()
                        viewModelMinQuantityPerPurchaseValue = viewModelMinQuantityPerPurchase.getValue();
                    }
            }
            // One flag drives both tvReservation's enabled state and its text color: true gives
            // enabled with nl100, while false or null gives disabled with nd16.
            // getColorFromResource resolves the color against tvReservation's context at bind
            // time.
            if ((dirtyFlags & 0x1800800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reserveEnable
                        viewModelReserveEnable = viewModel.getReserveEnable();
                    }
                    updateLiveDataRegistration(11, viewModelReserveEnable);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reserveEnable.getValue())
                    viewModelReserveEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReserveEnable != null ? viewModelReserveEnable.getValue() : null);
                    if((dirtyFlags & 0x1800800L) != 0) {
                        if(viewModelReserveEnableValue) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reserveEnable.getValue()) ? @color/nl100 : @color/nd16
                    viewModelReserveEnableViewColorNl100ViewColorNd16 = androidx.databinding.ViewDataBinding.getColorFromResource(tvReservation, viewModelReserveEnableValue ? kr.solvavik.abouthere.common.ui.R.color.nl100 : kr.solvavik.abouthere.common.ui.R.color.nd16);
            }
            // Feeds tvTimePrice with the label as the view model formats it.
            if ((dirtyFlags & 0x1801000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partTimePriceLabel
                        viewModelPartTimePriceLabel = viewModel.getPartTimePriceLabel();
                    }
                    updateLiveDataRegistration(12, viewModelPartTimePriceLabel);

                    if (viewModelPartTimePriceLabel != null) {
                        // read viewModel.partTimePriceLabel.getValue()
                        viewModelPartTimePriceLabelValue = viewModelPartTimePriceLabel.getValue();
                    }
            }
            // Feeds tvOptionPriceDescDetail, which is a separate view from the tvPriceDesc driven
            // by slot 0.
            if ((dirtyFlags & 0x1802000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionPriceDescDetail
                        viewModelOptionPriceDescDetail = viewModel.getOptionPriceDescDetail();
                    }
                    updateLiveDataRegistration(13, viewModelOptionPriceDescDetail);

                    if (viewModelOptionPriceDescDetail != null) {
                        // read viewModel.optionPriceDescDetail.getValue()
                        viewModelOptionPriceDescDetailValue = viewModelOptionPriceDescDetail.getValue();
                    }
            }
            // The list value, null included, is passed unchanged to the RecyclerView helper during
            // the write phase.
            if ((dirtyFlags & 0x1804000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.additionalOptionList
                        viewModelAdditionalOptionList = viewModel.getAdditionalOptionList();
                    }
                    updateLiveDataRegistration(14, viewModelAdditionalOptionList);

                    if (viewModelAdditionalOptionList != null) {
                        // read viewModel.additionalOptionList.getValue()
                        viewModelAdditionalOptionListValue = viewModelAdditionalOptionList.getValue();
                    }
            }
            // TextUtils.isEmpty treats null and the empty string alike. Empty gives ivBanner GONE
            // and an llDate top margin of padding_10; non-empty gives the banner VISIBLE and a
            // margin of padding_0. In other words, llDate gets extra top spacing only when the
            // banner is hidden.
            if ((dirtyFlags & 0x1808000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerImage
                        viewModelBannerImage = viewModel.getBannerImage();
                    }
                    updateLiveDataRegistration(15, viewModelBannerImage);

                    if (viewModelBannerImage != null) {
                        // read viewModel.bannerImage.getValue()
                        viewModelBannerImageValue = viewModelBannerImage.getValue();
                    }

                    // read android.text.TextUtils.isEmpty(viewModel.bannerImage.getValue())
                    boolean viewModelBannerImageEmpty = android.text.TextUtils.isEmpty(viewModelBannerImageValue);
                    if((dirtyFlags & 0x1808000L) != 0) {
                        if(viewModelBannerImageEmpty) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                    }

                    // read android.text.TextUtils.isEmpty(viewModel.bannerImage.getValue()) ? View.GONE : View.VISIBLE
                    viewModelBannerImageViewGONEViewVISIBLE = ((viewModelBannerImageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read android.text.TextUtils.isEmpty(viewModel.bannerImage.getValue()) ? @dimen/padding_10 : @dimen/padding_0
                    viewModelBannerImageMarginTop = llDate.getResources().getDimension(viewModelBannerImageEmpty ? kr.solvavik.abouthere.common.ui.R.dimen.padding_10 : kr.solvavik.abouthere.common.ui.R.dimen.padding_0);
            }
            // Feeds tvSoldoutStatus, which lives in the sold-out container that packageIsSoldOut
            // toggles.
            if ((dirtyFlags & 0x1810000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packageSoldOut
                        viewModelPackageSoldOut = viewModel.getPackageSoldOut();
                    }
                    updateLiveDataRegistration(16, viewModelPackageSoldOut);

                    if (viewModelPackageSoldOut != null) {
                        // read viewModel.packageSoldOut.getValue()
                        viewModelPackageSoldOutValue = viewModelPackageSoldOut.getValue();
                    }
            }
            // Feeds the date TextView.
            if ((dirtyFlags & 0x1820000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calendarTitle
                        viewModelCalendarTitle = viewModel.getCalendarTitle();
                    }
                    updateLiveDataRegistration(17, viewModelCalendarTitle);

                    if (viewModelCalendarTitle != null) {
                        // read viewModel.calendarTitle.getValue()
                        viewModelCalendarTitleValue = viewModelCalendarTitle.getValue();
                    }
            }
            // The item list, possibly null, is handed to the timeline bar's setItems.
            if ((dirtyFlags & 0x1840000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeLineBarItems
                        viewModelTimeLineBarItems = viewModel.getTimeLineBarItems();
                    }
                    updateLiveDataRegistration(18, viewModelTimeLineBarItems);

                    if (viewModelTimeLineBarItems != null) {
                        // read viewModel.timeLineBarItems.getValue()
                        viewModelTimeLineBarItemsValue = viewModelTimeLineBarItems.getValue();
                    }
            }
            // Feeds tvPackageBadge.
            if ((dirtyFlags & 0x1880000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packageBadge
                        viewModelPackageBadge = viewModel.getPackageBadge();
                    }
                    updateLiveDataRegistration(19, viewModelPackageBadge);

                    if (viewModelPackageBadge != null) {
                        // read viewModel.packageBadge.getValue()
                        viewModelPackageBadgeValue = viewModelPackageBadge.getValue();
                    }
            }
            // Sets only tvReservation's label. Its enabled state, color and click listener are
            // each written by separate blocks, so changing one leaves the others as they were.
            if ((dirtyFlags & 0x1900000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomBtn
                        viewModelBottomBtn = viewModel.getBottomBtn();
                    }
                    updateLiveDataRegistration(20, viewModelBottomBtn);

                    if (viewModelBottomBtn != null) {
                        // read viewModel.bottomBtn.getValue()
                        viewModelBottomBtnValue = viewModelBottomBtn.getValue();
                    }
            }
            // INVISIBLE, unlike GONE, keeps llPackageContentSoldoutPrice's space in the layout
            // while hiding it, so neighbouring views do not shift. A null value counts as false
            // and gives INVISIBLE.
            if ((dirtyFlags & 0x1a00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packageIsShowPrice
                        viewModelPackageIsShowPrice = viewModel.getPackageIsShowPrice();
                    }
                    updateLiveDataRegistration(21, viewModelPackageIsShowPrice);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.packageIsShowPrice.getValue())
                    boolean viewModelPackageIsShowPriceValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPackageIsShowPrice != null ? viewModelPackageIsShowPrice.getValue() : null);
                    if((dirtyFlags & 0x1a00000L) != 0) {
                        if(viewModelPackageIsShowPriceValue) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.packageIsShowPrice.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelPackageIsShowPriceViewVISIBLEViewINVISIBLE = ((viewModelPackageIsShowPriceValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800004L) != 0) {
            // Pushes the unboxed person count into the stepper view.
            kr.solvavik.abouthere.base.extension.StepperBaKt.setUpdateCount(this.cvStepper, viewModelPersonValue);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            // The CountModel may be null here. The stepper receives it together with the onChanged
            // callback fetched in the same block.
            kr.solvavik.abouthere.base.extension.StepperBaKt.setStepperParams(this.cvStepper, viewModelCountModelValue, viewModelOnChanged);
            // The label is set in the same block as the stepper parameters because both come from
            // countModel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonCount, tvPersonCountText);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            // Shows calendarTitle in the date view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelCalendarTitleValue);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            // Hides or shows the additional-option section.
            this.llAdditionalOption.setVisibility(viewModelAdditionalOptionsShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            // Margin, visibility and image loading all follow bannerImage. loadImage is still
            // called when the string is empty and the banner has just been set to GONE.
            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setMarginTop(this.llDate, viewModelBannerImageMarginTop);
            this.ivBanner.setVisibility(viewModelBannerImageViewGONEViewVISIBLE);
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.ivBanner, viewModelBannerImageValue, null, false, false, null, null);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            // The two visibilities are computed from the same boolean, so the package and time
            // sections always swap as a pair.
            this.llPackage.setVisibility(viewModelIsPackageViewVISIBLEViewGONE);
            this.llTime.setVisibility(viewModelIsPackageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            // The same swap logic as isPackage, applied to the price container and the sold-out
            // container.
            this.llPackageContentPrice.setVisibility(viewModelPackageIsSoldOutViewGONEViewVISIBLE);
            this.llPackageContentSoldout.setVisibility(viewModelPackageIsSoldOutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            // Applies the VISIBLE or INVISIBLE result computed above.
            this.llPackageContentSoldoutPrice.setVisibility(viewModelPackageIsShowPriceViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            // Text and color are written back to back from one OptionPriceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceDesc, viewModelOptionPriceDescText);
            // A null OptionPriceText leaves the color at 0 here.
            this.tvPriceDesc.setTextColor(viewModelOptionPriceDescTextColor);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            // Applies the VISIBLE or GONE result from needToShowAdditionalPrice.
            this.clAdditionalPrice.setVisibility(viewModelNeedToShowAdditionalPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            // Null strings reach setText as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionPriceDescDetail, viewModelOptionPriceDescDetailValue);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            // Null strings reach setText as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionPriceDetail, viewModelOptionPriceDetailValue);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            // The RecyclerView helper receives the list as it stands in the LiveData.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.setItems(this.rvAdditionalOption, viewModelAdditionalOptionListValue);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            // The timeline bar's setItems receives the list as it stands.
            kr.solvavik.abouthere.common.ui.timeline.TimeLineBarKt.setItems(this.tlb, viewModelTimeLineBarItemsValue);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            // Writes the badge string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageBadge, viewModelPackageBadgeValue);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            // Writes packageContent into the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageTitle, viewModelPackageContentValue);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            // The same packagePrice string goes to both the normal price and the sold-out price
            // views, so whichever container is visible shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPackagePriceValue);
            // The sold-out copy of the price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoldoutPrice, viewModelPackagePriceValue);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            // Enabled state and text color come from the one reserveEnable value, so they cannot
            // disagree.
            this.tvReservation.setEnabled(viewModelReserveEnableValue);
            // The color int was resolved in the read phase.
            this.tvReservation.setTextColor(viewModelReserveEnableViewColorNl100ViewColorNd16);
        }
        // Only flag 24 reaches here, so the listener is attached on the first pass and after
        // invalidateAll, but not when the view model alone changes. That is enough, because the
        // callback reads mViewModel at click time and so reaches whichever view model is current.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read viewModel::onReservation
            this.tvReservation.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            // Sets the reservation button's label from bottomBtn.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReservation, viewModelBottomBtnValue);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            // Writes the sold-out status string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoldoutStatus, viewModelPackageSoldOutValue);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            // Writes minQuantityPerPurchase.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeCount, viewModelMinQuantityPerPurchaseValue);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            // Writes the part-time price label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimePrice, viewModelPartTimePriceLabelValue);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            // Writes the part-time time label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeTimeTitle, viewModelPartTimeTimeLabelValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read when the tap happens, not when the listener was attached, and a
        // null view model makes the tap do nothing. sourceId is not checked, because mCallback22,
        // with id 1, is the only callback routed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The tapped view is handed through unchanged to onReservation.
            viewModel.onReservation(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.optionPriceDesc
        flag 1 (0x2L): viewModel.partTimeTimeLabel
        flag 2 (0x4L): viewModel.person
        flag 3 (0x8L): viewModel.packagePrice
        flag 4 (0x10L): viewModel.isPackage
        flag 5 (0x20L): viewModel.needToShowAdditionalPrice
        flag 6 (0x40L): viewModel.packageContent
        flag 7 (0x80L): viewModel.additionalOptionsShow
        flag 8 (0x100L): viewModel.packageIsSoldOut
        flag 9 (0x200L): viewModel.optionPriceDetail
        flag 10 (0x400L): viewModel.minQuantityPerPurchase
        flag 11 (0x800L): viewModel.reserveEnable
        flag 12 (0x1000L): viewModel.partTimePriceLabel
        flag 13 (0x2000L): viewModel.optionPriceDescDetail
        flag 14 (0x4000L): viewModel.additionalOptionList
        flag 15 (0x8000L): viewModel.bannerImage
        flag 16 (0x10000L): viewModel.packageSoldOut
        flag 17 (0x20000L): viewModel.calendarTitle
        flag 18 (0x40000L): viewModel.timeLineBarItems
        flag 19 (0x80000L): viewModel.packageBadge
        flag 20 (0x100000L): viewModel.bottomBtn
        flag 21 (0x200000L): viewModel.packageIsShowPrice
        flag 22 (0x400000L): viewModel.countModel
        flag 23 (0x800000L): viewModel
        flag 24 (0x1000000L): null
    flag mapping end*/
}
