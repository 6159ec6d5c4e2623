/*
 * Binds a category-list cell that holds two included cell_ticket_product_category rows, one for a
 * brand and one for a category, plus a divider view between them. Setting the item sets bit 0x4
 * and requests a rebind, and invalidateAll sets 0x8 and invalidates both rows. Change reports from
 * the rows set 0x1 or 0x2 through onFieldChange. executeBindings takes and clears the flags under
 * the lock. When 0x4 or 0x8 is set, it derives visibility and titles from the item's brand and
 * represent parent category, and on 0x8 alone it sets icons and the brand subtitle. It ends by
 * running each row's pending bindings in the same pass.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public class CellTicketProductCategoryListBindingImpl extends CellTicketProductCategoryListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The size 4 matches the slots mapBindings fills: container at 0, divider at 1, and the
        // two included rows at 2 and 3. setIncludes at index 0 places both includes under the root
        // and sends them to slots 2 and 3.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0
            , new String[] {"cell_ticket_product_category", "cell_ticket_product_category"}
            , new int[] {2, 3}
            , new int[] {R.layout.cell_ticket_product_category, R.layout.cell_ticket_product_category});
        // No extra views are mapped by id alone, so this stays null.
        viewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.view.View divider;

    public CellTicketProductCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 4-slot array that the second constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public CellTicketProductCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two included rows. onFieldChange treats local
        // field 0 as the brand row and local field 1 as the category row.
        super(bindingComponent, root, 2
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding) bindings[2]
            , (kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so the tag is free again once
        // mapping is done.
        this.container.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        // Registers each included row as contained in this binding, so the row's rebind requests
        // go through this parent.
        setContainedBinding(viewBrandPopular);
        setContainedBinding(viewCategoryPopular);
        setRootTag(root);
        // Ends construction with a full invalidate, so the first pass sets the icons and subtitle
        // as well as the item-driven values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidate replaces any earlier bits with
                // 0x8. The 0xc mask in executeBindings covers 0x8, so that bit recomputes
                // everything.
                dirtyFlags = 0x8L;
        }
        // The rows are invalidated too, and executeBindingsOn at the end of executeBindings then
        // refreshes their views.
        viewBrandPopular.invalidateAll();
        viewCategoryPopular.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any flag or if either included row has pending
        // work. The row checks run outside the lock because they read the children's own state.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewBrandPopular.hasPendingBindings()) {
            return true;
        }
        if (viewCategoryPopular.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false. An object for BR.item that is
        // not a Category throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.Category ByItem) {
        // The field is written outside the lock, and executeBindings reads it once into a local so
        // that each pass sees one item. Bit 0x4 then sends the pass through the item-dependent
        // block.
        this.mItem = ByItem;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to both rows so that they follow the same lifecycle owner as this binding.
        viewBrandPopular.setLifecycleOwner(lifecycleOwner);
        viewCategoryPopular.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object scheduler, int x) {
        // localFieldId picks which row reported, and x is the property id. An unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBrandPopular((kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding) scheduler, x);
            case 1 :
                return onChangeCategoryPopular((kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding) scheduler, x);
        }
        return false;
    }
    public final boolean onChangeBrandPopular(kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding BrandPopular, int localFieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true. executeBindings tests
        // only 0xc and 0x8, so this bit just marks the binding as pending, and the row refreshes
        // itself through executeBindingsOn.
        if (localFieldId == kr.solvavik.abouthere.ticket.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCategoryPopular(kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryBinding CategoryPopular, int localFieldId) {
        // Same handling as the brand row, but for the category row, using bit 0x2.
        if (localFieldId == kr.solvavik.abouthere.ticket.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a flag set after this point stays in the field
        // and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData.Category ByItem = mItem;
        java.lang.String brandName = null;
        java.lang.String categoryTitle;
        int categoryVisibility;
        int brandVisibility;
        int dividerVisibility;

        // The mask 0xc is 0x4 (item set) or 0x8 (full invalidate), and either one recomputes every
        // item-derived value.
        if ((dirtyFlags & 0xcL) != 0) {
            kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Category representParentCategory;
            kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.Brand brand;
            // A null item gives a null brand and a null category, so both rows and the divider end
            // up GONE.
            if (ByItem != null) {
                representParentCategory = ByItem.getRepresentParentCategory();
                brand = ByItem.getBrand();
            } else {
                brand = null;
                representParentCategory = null;
            }
            boolean categoryNotNull = representParentCategory != null;
            boolean brandNotNull = brand != null;
            java.lang.String categoryName;
            if (representParentCategory != null) {
                categoryName = representParentCategory.getName();
            } else {
                categoryName = null;
            }
            if (brand != null) {
                brandName = brand.getName();
            }
            boolean categoryNameNotNull = categoryName != null;
            // The title is the ticket_product_category format string filled with the category
            // name. It is built even when the name is null, but in that case the category row is
            // GONE.
            categoryTitle = java.lang.String.format(getRoot().getResources().getString(kr.solvavik.abouthere.common.ui.R.string.ticket_product_category), categoryName);
            // A row shows only when both the object and its name are non-null. For example, a
            // category named "Shoes" with no brand gives showCategory true and showBrand false, so
            // the category row is VISIBLE and the brand row and divider are GONE.
            boolean showCategory = categoryNotNull & categoryNameNotNull;
            boolean showBrand = (brandName != null) & brandNotNull;
            if ((dirtyFlags & 0xcL) != 0) {
                if (showCategory) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (showBrand) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            categoryVisibility = showCategory ? android.view.View.VISIBLE : android.view.View.GONE;
            brandVisibility = showBrand ? android.view.View.VISIBLE : android.view.View.GONE;
            // the divider is only shown when both the category and the brand are shown
            boolean showDivider = categoryNameNotNull & (categoryNotNull & showBrand);
            if ((dirtyFlags & 0xcL) != 0) {
                if (showDivider) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            dividerVisibility = showDivider ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            // These defaults are never applied, because the view updates below use the same 0xc
            // guard.
            categoryTitle = null;
            dividerVisibility = 0;
            categoryVisibility = 0;
            brandVisibility = 0;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The brand title is the raw brand name, which may be null when the row is hidden.
            this.divider.setVisibility(dividerVisibility);
            this.viewBrandPopular.getRoot().setVisibility(brandVisibility);
            this.viewBrandPopular.setTitle(brandName);
            this.viewCategoryPopular.getRoot().setVisibility(categoryVisibility);
            this.viewCategoryPopular.setTitle(categoryTitle);
        }
        // These static parts are set only on a full invalidate: the popular icon and the subtitle
        // on the brand row, and the like icon on the category row. Setting the item alone does not
        // reload these drawables.
        if ((dirtyFlags & 0x8L) != 0) {
            this.viewBrandPopular.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), kr.solvavik.abouthere.common.ui.R.drawable.ic_popular));
            this.viewBrandPopular.setSubtitle(java.lang.String.format(getRoot().getResources().getString(kr.solvavik.abouthere.common.ui.R.string.ticket_product_category), ""));
            this.viewCategoryPopular.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), kr.solvavik.abouthere.common.ui.R.drawable.icn_like));
        }
        // Runs the rows' own pending bindings now, so the titles, icons and visibility set above
        // reach their views in this same pass.
        ViewDataBinding.executeBindingsOn(this.viewBrandPopular);
        ViewDataBinding.executeBindingsOn(this.viewCategoryPopular);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
