/*
 * Drives the ticket home screen from a TicketHomeViewModel. Four LiveData values (current banner
 * position, main response, promotion titles and unused-ticket count) decide what the category
 * list, promotion section, unused-ticket text and three included cell bindings show, and whether
 * they are visible. Each observed value, and the model itself, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings takes those bits, recomputes only the groups whose masks they
 * hit, pushes the results to views and child bindings, then runs the children's own passes.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the three children.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;
import kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse;
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryResponse;
import kr.solvavik.abouthere.ticket.model.response.TicketMainResponse;
import kr.solvavik.abouthere.ticket.presentation.home.TicketHomeViewModel;

public class FragmentTicketHomeBindingImpl extends FragmentTicketHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in the bindings array. Slot 1 (llContents) holds three included layouts
        // whose bindings go to slots 7, 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"cell_ticket_promotion_header", "cell_ticket_popular_product", "cell_ticket_home_brand"},
            new int[] {7, 8, 9},
            new int[] {kr.solvavik.abouthere.ticket.R.layout.cell_ticket_promotion_header,
                kr.solvavik.abouthere.ticket.R.layout.cell_ticket_popular_product,
                kr.solvavik.abouthere.ticket.R.layout.cell_ticket_home_brand});
        // Views found by id: toolbar in slot 10, scroll view in 11, promotion tabs in 12 and the
        // category divider in 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.sv_contents, 11);
        sViewsWithIds.put(R.id.tab_promotion, 12);
        sViewsWithIds.put(R.id.divider_category, 13);
    }

    public FragmentTicketHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentTicketHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed fields, ids 0 to 6, matching the cases in onFieldChange. The slot indexes
        // cast here must line up with the include and id tables above.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (kr.solvavik.abouthere.common.ui.StickyScrollView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketHomeBrandBinding) bindings[9]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketPopularProductBinding) bindings[8]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketPromotionHeaderBinding) bindings[7]
            );
        this.flPromotion.setTag(null);
        this.ll.setTag(null);
        this.llContents.setTag(null);
        this.rvCategory.setTag(null);
        this.rvPromotion.setTag(null);
        this.tvPromotionTitle.setTag(null);
        this.tvUnused.setTag(null);
        // Registers each child as contained, so a rebind the child requests is routed through this
        // binding.
        setContainedBinding(this.viewBrand);
        setContainedBinding(this.viewPopular);
        setContainedBinding(this.viewTopBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 falls inside every group mask used in executeBindings (0x182, 0x184,
                // 0x1a0, 0x1c0), so the next pass recomputes every group.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated too; their own values are only recomputed when
        // executeBindingsOn runs them.
        viewTopBanner.invalidateAll();
        viewPopular.invalidateAll();
        viewBrand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any child counts as pending for the whole screen.
        if (viewTopBanner.hasPendingBindings()) {
            return true;
        }
        if (viewPopular.hasPendingBindings()) {
            return true;
        }
        if (viewBrand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.ticket.presentation.home.TicketHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ticket.presentation.home.TicketHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every group mask, so a new model forces all four LiveData to be read
            // again and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children need the same owner so their own LiveData observers follow this screen's
        // lifecycle.
        this.viewTopBanner.setLifecycleOwner(lifecycleOwner);
        this.viewPopular.setLifecycleOwner(lifecycleOwner);
        this.viewBrand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 2, 5 and 6 are the model's LiveData, registered in executeBindings; ids 0, 3 and
        // 4 belong to the child bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTopBanner((kr.solvavik.abouthere.ticket.databinding.CellTicketPromotionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMainResponse((androidx.lifecycle.LiveData<kr.solvavik.abouthere.ticket.model.response.TicketMainResponse>) object, fieldId);
            case 3 :
                return onChangeViewPopular((kr.solvavik.abouthere.ticket.databinding.CellTicketPopularProductBinding) object, fieldId);
            case 4 :
                return onChangeViewBrand((kr.solvavik.abouthere.ticket.databinding.CellTicketHomeBrandBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPromotionTitleList((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelUnusedCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewTopBanner(kr.solvavik.abouthere.ticket.databinding.CellTicketPromotionHeaderBinding ViewTopBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1, 0x8 and 0x10 lie outside every mask in executeBindings, so a child
                    // change only leads to a pass that ends in the children's own bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentPosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls only in mask 0x182, so just the banner position is read again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMainResponse(androidx.lifecycle.LiveData<kr.solvavik.abouthere.ticket.model.response.TicketMainResponse> ViewModelMainResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 selects mask 0x184, the whole main-response group: categories, banners,
                    // special bundle and brands.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewPopular(kr.solvavik.abouthere.ticket.databinding.CellTicketPopularProductBinding ViewPopular, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewBrand(kr.solvavik.abouthere.ticket.databinding.CellTicketHomeBrandBinding ViewBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPromotionTitleList(androidx.lifecycle.MediatorLiveData ViewModelPromotionTitleList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 selects mask 0x1a0, the three promotion views.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUnusedCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUnusedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x40 selects mask 0x1c0, the unused-ticket text and its visibility.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands mid-pass sets new bits
            // and causes another pass rather than being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketHomeViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelCurrentPosition = null;
        Integer viewModelCurrentPositionGetValue = null;
        LiveData<TicketMainResponse> viewModelMainResponse = null;
        TicketMainResponse viewModelMainResponseGetValue = null;
        boolean viewModelMainResponseNull = false;
        List<TicketCategoryResponse.Category> viewModelMainResponseBindingCategories = null;
        List<TicketMainResponse.PromotionBanner> viewModelMainResponseBindingPromotionBanners = null;
        boolean promotionBannersEmpty = false;
        int topBannerVisibility = 0;
        TicketMainResponse.SpecialBundle viewModelMainResponseBindingSpecialBundle = null;
        boolean specialBundleNull = false;
        List<TicketBrandResponse.Product> viewModelMainResponseBindingSpecialBundleProducts = null;
        String viewModelMainResponseBindingSpecialBundleName = null;
        List<ProductDetailResponse.Brand> viewModelMainResponseBindingBrands = null;
        LiveData viewModelPromotionTitleList = null;
        List viewModelPromotionTitleListValue = null;
        boolean promotionTitleListEmpty = false;
        int promotionVisibility = 0;
        LiveData<Integer> viewModelUnusedCount = null;
        Integer viewModelUnusedCountValue = null;
        Spanned viewModelUnusedCountInt0StringFormatTicketUnused = null;
        boolean unusedCountZero = false;
        int unusedVisibility = 0;

        // 0x1e6 is the union of the four group masks below; if none of them is hit, only the
        // children's passes run.
        if ((dirtyFlags & 0x1e6L) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPosition
                    viewModelCurrentPosition = viewModel.getCurrentPosition();
                }
                // Registering even a null LiveData detaches the observer from a previous model's
                // LiveData.
                updateLiveDataRegistration(1, viewModelCurrentPosition);

                if (viewModelCurrentPosition != null) {
                    // read viewModel.currentPosition.getValue()
                    viewModelCurrentPositionGetValue = viewModelCurrentPosition.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mainResponse
                    viewModelMainResponse = viewModel.getMainResponse();
                }
                updateLiveDataRegistration(2, viewModelMainResponse);

                if (viewModelMainResponse != null) {
                    // read viewModel.mainResponse.getValue()
                    viewModelMainResponseGetValue = viewModelMainResponse.getValue();
                }

                // All four parts come from one snapshot of the response, so they agree within a
                // pass; on a null response they all stay null.
                if (viewModelMainResponseGetValue != null) {
                    viewModelMainResponseBindingCategories = viewModelMainResponseGetValue.getCategories();
                    viewModelMainResponseBindingPromotionBanners = viewModelMainResponseGetValue.getPromotionBanners();
                    viewModelMainResponseBindingSpecialBundle = viewModelMainResponseGetValue.getSpecialBundle();
                    viewModelMainResponseBindingBrands = viewModelMainResponseGetValue.getBrands();
                }
                // read viewModel.mainResponse.getValue() == null
                viewModelMainResponseNull = viewModelMainResponseGetValue == null;
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelMainResponseNull) {
                            // A null response sets 0x400000 and 0x100000; a present one sets
                            // 0x200000 and 0x80000. The list checks after this block read 0x200000
                            // and 0x80000, so categories and brands are only touched when a
                            // response exists.
                            dirtyFlags |= 0x500000L;
                    }
                    else {
                            dirtyFlags |= 0x280000L;
                    }
                }

                // A null banner list leaves promotionBannersEmpty false, so the top banner stays
                // visible; only a present but empty list hides it.
                if (viewModelMainResponseBindingPromotionBanners != null) {
                    // read viewModel.mainResponse.getValue().getPromotionBanners().isEmpty()
                    promotionBannersEmpty = viewModelMainResponseBindingPromotionBanners.isEmpty();
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (promotionBannersEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.mainResponse.getValue().getSpecialBundle() == null
                specialBundleNull = viewModelMainResponseBindingSpecialBundle == null;
                if ((dirtyFlags & 0x184L) != 0) {
                    if (specialBundleNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // Name and products stay null when the bundle is missing; the popular cell then
                // gets a null title and items and is hidden below.
                if (viewModelMainResponseBindingSpecialBundle != null) {
                    // read viewModel.mainResponse.getValue().getSpecialBundle().getProducts()
                    viewModelMainResponseBindingSpecialBundleProducts = viewModelMainResponseBindingSpecialBundle.getProducts();
                    // read viewModel.mainResponse.getValue().getSpecialBundle().getName()
                    viewModelMainResponseBindingSpecialBundleName = viewModelMainResponseBindingSpecialBundle.getName();
                }

                // Example: an empty banner list gives GONE; a null list or one with a banner gives
                // VISIBLE.
                topBannerVisibility = promotionBannersEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.promotionTitleList
                    viewModelPromotionTitleList = viewModel.getPromotionTitleList();
                }
                updateLiveDataRegistration(5, viewModelPromotionTitleList);

                if (viewModelPromotionTitleList != null) {
                    // read viewModel.promotionTitleList.getValue()
                    viewModelPromotionTitleListValue = (List) viewModelPromotionTitleList.getValue();
                }

                // read viewModel.promotionTitleList.getValue() is null or empty
                promotionTitleListEmpty = viewModelPromotionTitleListValue == null || viewModelPromotionTitleListValue.size() == 0;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (promotionTitleListEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                promotionVisibility = promotionTitleListEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unusedCount
                    viewModelUnusedCount = viewModel.getUnusedCount();
                }
                updateLiveDataRegistration(6, viewModelUnusedCount);

                if (viewModelUnusedCount != null) {
                    // read viewModel.unusedCount.getValue()
                    viewModelUnusedCountValue = viewModelUnusedCount.getValue();
                }

                // read String.format(ticket_unused_count, viewModel.unusedCount.getValue())
                String unusedCountText = String.format(tvUnused.getResources().getString(kr.solvavik.abouthere.common.ui.R.string.ticket_unused_count), viewModelUnusedCountValue);
                // safeUnbox maps a null count to 0, and 0 hides the text. Example: 3 shows it,
                // while 0 or null hides it.
                int unusedCount = ViewDataBinding.safeUnbox(viewModelUnusedCountValue);
                // Html.fromHtml turns any markup in the formatted string into spans for tvUnused.
                viewModelUnusedCountInt0StringFormatTicketUnused = Html.fromHtml(unusedCountText);

                // read viewModel.unusedCount.getValue() == 0
                unusedCountZero = unusedCount == 0;
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (unusedCountZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                unusedVisibility = unusedCountZero ? View.GONE : View.VISIBLE;
            }
        }
        // list emptiness is only read when the owning value is present
        boolean brandsEmpty = (dirtyFlags & 0x80000L) != 0 && viewModelMainResponseBindingBrands != null ? viewModelMainResponseBindingBrands.isEmpty() : false;
        boolean productsEmpty = (dirtyFlags & 0x800000L) != 0 && viewModelMainResponseBindingSpecialBundleProducts != null ? viewModelMainResponseBindingSpecialBundleProducts.isEmpty() : false;
        boolean categoriesEmpty = (dirtyFlags & 0x200000L) != 0 && viewModelMainResponseBindingCategories != null ? viewModelMainResponseBindingCategories.isEmpty() : false;
        int brandVisibility = 0;
        int categoryVisibility = 0;
        int popularVisibility = 0;
        if ((dirtyFlags & 0x184L) != 0) {
            // A missing response hides brands and categories, and a missing bundle hides the
            // popular cell, so isEmpty never runs on a null owner. Example: a response with an
            // empty brands list gives GONE, a list with items gives VISIBLE, and a present
            // response whose brands list is null also gives VISIBLE.
            if (viewModelMainResponseNull) {
                brandsEmpty = true;
            }
            if (viewModelMainResponseNull) {
                categoriesEmpty = true;
            }
            if (specialBundleNull) {
                productsEmpty = true;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (brandsEmpty) {
                        // This bit pair and the two pairs below only record the chosen branch in
                        // the local copy.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (categoriesEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (productsEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            brandVisibility = brandsEmpty ? View.GONE : View.VISIBLE;
            categoryVisibility = categoriesEmpty ? View.GONE : View.VISIBLE;
            popularVisibility = productsEmpty ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // One visibility value drives all three promotion views, so they show or hide
            // together.
            this.flPromotion.setVisibility(promotionVisibility);
            this.rvPromotion.setVisibility(promotionVisibility);
            this.tvPromotionTitle.setVisibility(promotionVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.rvCategory.setVisibility(categoryVisibility);
            // When the response is missing, the null list is passed on as it is; the list is
            // already hidden by categoryVisibility.
            RecyclerViewBaKt.setItems(this.rvCategory, viewModelMainResponseBindingCategories);
            this.viewBrand.getRoot().setVisibility(brandVisibility);
            // These values are set on the children here and take effect when executeBindingsOn
            // runs them at the end of this pass.
            this.viewBrand.setItem(viewModelMainResponseBindingBrands);
            this.viewPopular.getRoot().setVisibility(popularVisibility);
            this.viewPopular.setItem(viewModelMainResponseBindingSpecialBundleProducts);
            this.viewPopular.setTitle(viewModelMainResponseBindingSpecialBundleName);
            this.viewTopBanner.getRoot().setVisibility(topBannerVisibility);
            this.viewTopBanner.setItems(viewModelMainResponseBindingPromotionBanners);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnused, viewModelUnusedCountInt0StringFormatTicketUnused);
            this.tvUnused.setVisibility(unusedVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Passed as a boxed Integer, which is null when the model or its value is missing.
            this.viewTopBanner.setCurrentPosition(viewModelCurrentPositionGetValue);
        }
        // The children run last so they bind the items, titles and position set above within this
        // same pass.
        executeBindingsOn(viewTopBanner);
        executeBindingsOn(viewPopular);
        executeBindingsOn(viewBrand);
    }
    // dirty flag: bits 0-6 observed fields, 0x80 viewModel, 0x100 invalidate all, higher bits derived values
    public long mDirtyFlags = 0xffffffffffffffffL;
}
