/*
 * Binds the my-page header layout to a MyPageViewModel. It reads the user, user grade, user badge,
 * point, coupon and elite LiveData, fills in the nickname, profile image, company name and badge
 * views, and hands the three benefit models to three included header-cell bindings. The setters,
 * the change callbacks and executeBindings all share one long of dirty bits. setViewModel and the
 * field callbacks set bits and request a rebind; executeBindings later reads and clears the bits,
 * then refreshes only the sections whose masks match. setLifecycleOwner, invalidateAll,
 * hasPendingBindings and executeBindings also forward to the three included bindings, so they
 * update in step with this one.
 */
package kr.solvavik.abouthere.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;

public class CellHeaderMypageBindingImpl extends CellHeaderMypageBinding  {

    /**
     * Describes the 18 binding slots of the layout. View slot 8, the container that the
     * constructor casts to LinearLayout, holds three includes of cell_item_mypage_header, and
     * these fill slots 9, 10 and 11.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get slots 12 to 17, so mapBindings can still
     * place them in the array that the second constructor reads.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(8,
            new String[] {"cell_item_mypage_header", "cell_item_mypage_header", "cell_item_mypage_header"},
            new int[] {9, 10, 11},
            new int[] {R.layout.cell_item_mypage_header,
                R.layout.cell_item_mypage_header,
                R.layout.cell_item_mypage_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_login, 12);
        sViewsWithIds.put(R.id.tv_login_desc, 13);
        sViewsWithIds.put(R.id.tv_login, 14);
        sViewsWithIds.put(R.id.cl_member, 15);
        sViewsWithIds.put(R.id.cl_member_info, 16);
        sViewsWithIds.put(R.id.cl_profile, 17);
    }
    /**
     * The root view from slot 0. It is kept here rather than passed to the super constructor.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Pending-change bits: 0x1 user, 0x2 coupon, 0x4 coupon header, 0x8 elite, 0x10 user badge,
     * 0x20 elite header, 0x40 user grade, 0x80 point, 0x100 point header, 0x200 viewModel and
     * 0x400 full refresh. The field starts as all ones, and the constructor's invalidateAll
     * replaces that with 0x400. Every read and write happens under synchronized(this).
     */
    public long dirtyFlags = -1;

    public CellHeaderMypageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 18-entry array indexed by slot,
        // and the second constructor picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public CellHeaderMypageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, which matches onFieldChange cases 0 to 8. Each
        // cast must agree with the view type at that slot in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (kr.solvavik.abouthere.databinding.CellItemMypageHeaderBinding) bindings[10]
            , (kr.solvavik.abouthere.databinding.CellItemMypageHeaderBinding) bindings[11]
            , (kr.solvavik.abouthere.databinding.CellItemMypageHeaderBinding) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views' tags
        // are free again for other code.
        this.clBenefit.setTag(null);
        this.flBadge.setTag(null);
        this.ivBadge.setTag(null);
        this.ivProfileBadge.setTag(null);
        this.ivProfileImage.setTag(null);
        this.ivUserBadge.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvNickName.setTag(null);
        // Makes each included binding a child of this one, so a rebind that a child requests is
        // routed through this binding.
        setContainedBinding(this.viewCoupon);
        setContainedBinding(this.viewElite);
        setContainedBinding(this.viewPoint);
        // Stores this binding on the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Must come last, after every field is assigned, because the binding pass it schedules
        // reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x400 is part of every section mask tested in executeBindings
        // (for example 0x601 = 0x400 | 0x200 | 0x1), so this single bit refreshes every section,
        // and it is the only bit that also reapplies the circular outline.
        synchronized(this) {
                dirtyFlags = 0x400L;
        }
        // Included bindings keep their own dirty bits, so each one is invalidated separately to
        // refresh its views as well.
        viewPoint.invalidateAll();
        viewCoupon.invalidateAll();
        viewElite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set here or while any included binding has work pending. The
            // children are checked after the lock is released, so this binding's monitor is not
            // held while they take their own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewPoint.hasPendingBindings()) {
            return true;
        }
        if (viewCoupon.hasPendingBindings()) {
            return true;
        }
        if (viewElite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // setVariable is the untyped entry point used when the variable id is known only at run
        // time, and it routes to the typed setter.
        boolean variableSet = true;
        // 87 is the generated id of the viewModel variable. Any other id returns false, so the
        // caller knows the variable doesn't belong to this layout.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.mypage.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.mypage.MyPageViewModel ViewModel) {
        // Sets 0x200, which every section mask contains except the outline-only 0x400 check. A new
        // view model, or null, therefore makes every LiveData be read again and its observer
        // registered again.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        // Tells anyone observing this binding that the viewModel property (id 87) changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so all of them observe with the
        // lifecycle this binding uses.
        super.setLifecycleOwner(lifecycleOwner);
        viewPoint.setLifecycleOwner(lifecycleOwner);
        viewCoupon.setLifecycleOwner(lifecycleOwner);
        viewElite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 user,
        // 1 coupon, 3 elite, 4 userBadge, 6 userGrade, 7 point. Slots 2, 5 and 8 belong to the
        // included header bindings. Returning true makes the library request a rebind, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((androidx.lifecycle.LiveData<kr.solvavik.abouthere.base.model.user.User>) object, fieldId);
            case 1 :
                return onCouponChanged((androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.BenefitModel>) object, fieldId);
            case 2 :
                return onCouponHeaderChanged((kr.solvavik.abouthere.databinding.CellItemMypageHeaderBinding) object, fieldId);
            case 3 :
                return onEliteChanged((androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.BenefitModel>) object, fieldId);
            case 4 :
                return onUserBadgeChanged((androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.UserBadge>) object, fieldId);
            case 5 :
                return onEliteHeaderChanged((kr.solvavik.abouthere.databinding.CellItemMypageHeaderBinding) object, fieldId);
            case 6 :
                return onUserGradeChanged((androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.UserGrade>) object, fieldId);
            case 7 :
                return onPointChanged((androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.BenefitModel>) object, fieldId);
            case 8 :
                return onPointHeaderChanged((kr.solvavik.abouthere.databinding.CellItemMypageHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all id that a LiveData update reports. Any other id is ignored and
     * causes no rebind. Every handler below follows the same pattern, each with its own bit.
     */
    public final boolean onUserChanged(androidx.lifecycle.LiveData<kr.solvavik.abouthere.base.model.user.User> viewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCouponChanged(androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.BenefitModel> viewModelCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is not in any section mask of executeBindings, so it counts only in the nonzero
     * check of hasPendingBindings. The rebind still reaches the included bindings through
     * executeBindingsOn at the end of the pass.
     */
    public final boolean onCouponHeaderChanged(kr.solvavik.abouthere.databinding.CellItemMypageHeaderBinding viewCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEliteChanged(androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.BenefitModel> viewModelElite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserBadgeChanged(androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.UserBadge> viewModelUserBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEliteHeaderChanged(kr.solvavik.abouthere.databinding.CellItemMypageHeaderBinding viewElite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserGradeChanged(androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.UserGrade> viewModelUserGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPointChanged(androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.BenefitModel> viewModelPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPointHeaderChanged(kr.solvavik.abouthere.databinding.CellItemMypageHeaderBinding viewPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the bits and clears them under the lock. A change that arrives while views are
        // being updated then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        kr.solvavik.abouthere.ui.mypage.MyPageViewModel viewModel = this.viewModel;
        // When the view model or any value along a chain is null, these defaults flow through:
        // false flags turn into View.GONE, strings and models stay null, and safeUnbox gives 0.
        java.lang.Integer viewModelUserBadgeImgRes = null;
        java.lang.Integer viewModelUserGradeImgRes = null;
        java.lang.String viewModelUserGradeImgPath = null;
        kr.solvavik.abouthere.model.internal.UserBadge viewModelUserBadgeGetValue = null;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.UserBadge> viewModelUserBadge = null;
        int viewModelUserBadgeImgResSafeUnbox = 0;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.BenefitModel> viewModelCoupon = null;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.base.model.user.User> viewModelUser = null;
        int viewModelUserGradeImgResSafeUnbox = 0;
        kr.solvavik.abouthere.model.internal.BenefitModel viewModelPointGetValue = null;
        int viewModelUserBadgeIsShowBadgeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserProfileImg = null;
        java.lang.String viewModelUserB2bCompanyName = null;
        int viewModelUserIsB2bViewVISIBLEViewGONE = 0;
        kr.solvavik.abouthere.model.internal.UserGrade viewModelUserGradeGetValue = null;
        kr.solvavik.abouthere.base.model.user.User viewModelUserGetValue = null;
        boolean viewModelUserBadgeIsShowBadge = false;
        boolean viewModelUserGradeIsShow = false;
        int viewModelUserGradeIsShowViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserNickName = null;
        int viewModelUserGradeImgResIntegerTrueViewVISIBLEViewGONE = 0;
        int viewModelUserGradeImgPathViewVISIBLEViewGONE = 0;
        boolean viewModelUserGradeImgResIntegerTrue = false;
        boolean viewModelUserIsB2b = false;
        boolean viewModelUserGradeImgPathIsNotNull = false;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.UserGrade> viewModelUserGrade = null;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.BenefitModel> viewModelElite = null;
        androidx.lifecycle.LiveData<kr.solvavik.abouthere.model.internal.BenefitModel> viewModelPoint = null;
        kr.solvavik.abouthere.model.internal.BenefitModel viewModelEliteGetValue = null;
        kr.solvavik.abouthere.model.internal.BenefitModel viewModelCouponGetValue = null;
        kr.solvavik.abouthere.base.model.user.B2b viewModelUserB2b = null;

        // 0x601 matches a full refresh, a new view model, or a changed user value.
        if ((dirtyFlags & 0x601L) != 0) {



                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Points slot 0 at this LiveData, replacing any earlier one, or clears the slot
                // when the LiveData is null. Later user changes then arrive through onUserChanged.
                updateLiveDataRegistration(0, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserGetValue = viewModelUser.getValue();
                }


                if (viewModelUserGetValue != null) {
                    // read viewModel.user.getValue().nickName
                    viewModelUserNickName = viewModelUserGetValue.getNickName();
                    // read viewModel.user.getValue().b2b
                    viewModelUserB2b = viewModelUserGetValue.getB2b();
                    // read viewModel.user.getValue().isB2b
                    viewModelUserIsB2b = viewModelUserGetValue.isB2b();
                    // read viewModel.user.getValue().profileImg
                    viewModelUserProfileImg = viewModelUserGetValue.getProfileImg();
                }
            // These branch bits go only into the local copy, not into this.dirtyFlags, so they
            // never leave the binding marked dirty. The same holds for the branch bits set below.
            if((dirtyFlags & 0x601L) != 0) {
                if(viewModelUserIsB2b) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // With no user or no b2b object, companyName stays null. Visibility depends only
                // on isB2b, so a user with isB2b true but no b2b object gets a visible company
                // view with null text.
                if (viewModelUserB2b != null) {
                    // read viewModel.user.getValue().b2b.companyName
                    viewModelUserB2bCompanyName = viewModelUserB2b.getCompanyName();
                }

                // read viewModel.user.getValue().isB2b() ? View.VISIBLE : View.GONE
                viewModelUserIsB2bViewVISIBLEViewGONE = ((viewModelUserIsB2b) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x602 covers the coupon. Its value feeds viewCoupon.setModel below, and a null LiveData
        // or a null value passes null.
        if ((dirtyFlags & 0x602L) != 0) {



                if (viewModel != null) {
                    // read viewModel.coupon
                    viewModelCoupon = viewModel.getCoupon();
                }
                // Slot 1 maps to onCouponChanged.
                updateLiveDataRegistration(1, viewModelCoupon);


                if (viewModelCoupon != null) {
                    // read viewModel.coupon.getValue()
                    viewModelCouponGetValue = viewModelCoupon.getValue();
                }
        }
        // 0x608 covers elite, observed through slot 3.
        if ((dirtyFlags & 0x608L) != 0) {



                if (viewModel != null) {
                    // read viewModel.elite
                    viewModelElite = viewModel.getElite();
                }
                updateLiveDataRegistration(3, viewModelElite);


                if (viewModelElite != null) {
                    // read viewModel.elite.getValue()
                    viewModelEliteGetValue = viewModelElite.getValue();
                }
        }
        // 0x610 covers the user badge, observed through slot 4.
        if ((dirtyFlags & 0x610L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userBadge
                    viewModelUserBadge = viewModel.getUserBadge();
                }
                updateLiveDataRegistration(4, viewModelUserBadge);


                if (viewModelUserBadge != null) {
                    // read viewModel.userBadge.getValue()
                    viewModelUserBadgeGetValue = viewModelUserBadge.getValue();
                }


                // With no badge value, imgRes stays null and isShowBadge stays false. safeUnbox
                // then turns the null into 0, and the profile badge gets View.GONE.
                if (viewModelUserBadgeGetValue != null) {
                    // read viewModel.userBadge.getValue().imgRes
                    viewModelUserBadgeImgRes = viewModelUserBadgeGetValue.getImgRes();
                    // read viewModel.userBadge.getValue().isShowBadge
                    viewModelUserBadgeIsShowBadge = viewModelUserBadgeGetValue.isShowBadge();
                }
            if((dirtyFlags & 0x610L) != 0) {
                if(viewModelUserBadgeIsShowBadge) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read safeUnbox(viewModel.userBadge.getValue().imgRes)
                viewModelUserBadgeImgResSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserBadgeImgRes);

                // read viewModel.userBadge.getValue().isShowBadge ? View.VISIBLE : View.GONE
                viewModelUserBadgeIsShowBadgeViewVISIBLEViewGONE = ((viewModelUserBadgeIsShowBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x640 covers the user grade, observed through slot 6.
        if ((dirtyFlags & 0x640L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userGrade
                    viewModelUserGrade = viewModel.getUserGrade();
                }
                updateLiveDataRegistration(6, viewModelUserGrade);


                if (viewModelUserGrade != null) {
                    // read viewModel.userGrade.getValue()
                    viewModelUserGradeGetValue = viewModelUserGrade.getValue();
                }


                // Three independent results come from this value: isShow drives flBadge, a
                // non-null imgPath drives ivBadge, and a non-null imgRes drives ivUserBadge.
                // Example: imgPath set, imgRes null and isShow true give flBadge and ivBadge
                // VISIBLE, and ivUserBadge GONE with image resource 0.
                if (viewModelUserGradeGetValue != null) {
                    // read viewModel.userGrade.getValue().imgRes
                    viewModelUserGradeImgRes = viewModelUserGradeGetValue.getImgRes();
                    // read viewModel.userGrade.getValue().imgPath
                    viewModelUserGradeImgPath = viewModelUserGradeGetValue.getImgPath();
                    // read viewModel.userGrade.getValue().isShow
                    viewModelUserGradeIsShow = viewModelUserGradeGetValue.isShow();
                }
            if((dirtyFlags & 0x640L) != 0) {
                if(viewModelUserGradeIsShow) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.userGrade.getValue().imgRes != null
                viewModelUserGradeImgResIntegerTrue = (viewModelUserGradeImgRes) != (null);


                // read safeUnbox(viewModel.userGrade.getValue().imgRes)
                viewModelUserGradeImgResSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserGradeImgRes);


                // read viewModel.userGrade.getValue().imgPath != null
                viewModelUserGradeImgPathIsNotNull = (viewModelUserGradeImgPath) != (null);

                // read viewModel.userGrade.getValue().isShow ? View.VISIBLE : View.GONE
                viewModelUserGradeIsShowViewVISIBLEViewGONE = ((viewModelUserGradeIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x640L) != 0) {
                if(viewModelUserGradeImgResIntegerTrue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x640L) != 0) {
                if(viewModelUserGradeImgPathIsNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (viewModel.userGrade.getValue().imgRes != null) ? View.VISIBLE : View.GONE
                viewModelUserGradeImgResIntegerTrueViewVISIBLEViewGONE = ((viewModelUserGradeImgResIntegerTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read (viewModel.userGrade.getValue().imgPath != null) ? View.VISIBLE : View.GONE
                viewModelUserGradeImgPathViewVISIBLEViewGONE = ((viewModelUserGradeImgPathIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x680 covers the point value, observed through slot 7.
        if ((dirtyFlags & 0x680L) != 0) {



                if (viewModel != null) {
                    // read viewModel.point
                    viewModelPoint = viewModel.getPoint();
                }
                updateLiveDataRegistration(7, viewModelPoint);


                if (viewModelPoint != null) {
                    // read viewModel.point.getValue()
                    viewModelPointGetValue = viewModelPoint.getValue();
                }
        }

        // Views are written only after every value has been read. Each block uses the same mask as
        // the read section that filled its locals, so it never writes defaults left over from a
        // section that was skipped.
        if ((dirtyFlags & 0x640L) != 0) {

            this.flBadge.setVisibility(viewModelUserGradeIsShowViewVISIBLEViewGONE);
            this.ivBadge.setVisibility(viewModelUserGradeImgPathViewVISIBLEViewGONE);
            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.ivBadge, viewModelUserGradeImgPath, false, false);
            // ivUserBadge still receives setImageResource when it is GONE; without an imgRes the
            // id passed is 0.
            this.ivUserBadge.setVisibility(viewModelUserGradeImgResIntegerTrueViewVISIBLEViewGONE);
            this.ivUserBadge.setImageResource(viewModelUserGradeImgResSafeUnbox);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.ivProfileBadge.setVisibility(viewModelUserBadgeIsShowBadgeViewVISIBLEViewGONE);
            this.ivProfileBadge.setImageResource(viewModelUserBadgeImgResSafeUnbox);
        }
        // The profile image, company name, company visibility and nickname all come from the
        // single user value read in the 0x601 section.
        if ((dirtyFlags & 0x601L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt.loadImage(this.ivProfileImage, viewModelUserProfileImg, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, viewModelUserB2bCompanyName);
            this.tvCompanyName.setVisibility(viewModelUserIsB2bViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, viewModelUserNickName);
        }
        // Only 0x400, set by the constructor or by invalidateAll, reaches this block. After
        // setViewModel alone the bits are 0x200, and 0x200 & 0x400 is 0, so the circular outline
        // is not applied again and the one already on the view stays.
        if ((dirtyFlags & 0x400L) != 0) {

            kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setViewOutlineProvider(this.ivProfileImage, kr.solvavik.abouthere.common.ui.RoundViewOutline.Circle.INSTANCE, 0.0f);
        }
        // Each included binding gets its model only when its own LiveData bit, 0x200 or 0x400 is
        // set.
        if ((dirtyFlags & 0x602L) != 0) {

            this.viewCoupon.setModel(viewModelCouponGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.viewElite.setModel(viewModelEliteGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.viewPoint.setModel(viewModelPointGetValue);
        }
        // Runs the included bindings' pending work after their models are set, so they show the
        // new models in this same pass.
        executeBindingsOn(viewPoint);
        executeBindingsOn(viewCoupon);
        executeBindingsOn(viewElite);
    }
}
