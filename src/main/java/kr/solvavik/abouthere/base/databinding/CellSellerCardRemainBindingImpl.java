/*
 * Binds one palette variable to two views of a seller-card row, a text view and an underline view,
 * and styles both with the "last_booking" exhibit style. setPaletteSection or invalidateAll raises
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the instance lock, and it restyles only when one of them is set. No item data is bound, so
 * the palette is the only input that changes how these views look.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.base.BR;

public class CellSellerCardRemainBindingImpl extends CellSellerCardRemainBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds = null;

	@Override
	public void executeBindings() {
		// The flags are copied and zeroed in one locked step. A setter that runs while the views
		// are being styled raises a new bit for a later pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		kr.solvavik.abouthere.base.app.config.PaletteSection paletteSection = mPaletteSection;
		// Mask 0x3 covers the palette bit (0x1) and the invalidate-all bit (0x2). For example,
		// after construction the flags are 0x2, so both views are styled even while
		// mPaletteSection is still null.
		if ((dirtyFlags & 0x3L) != 0) {
			kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.tvRemain, paletteSection, "last_booking");
			kr.solvavik.abouthere.base.widget.extension.BindingExKt.bindExhibitStyle(this.vUnderline, paletteSection, "last_booking");
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This assigns rather than ORs, which replaces the all-ones start value with just
				// 0x2. That bit alone is enough for executeBindings to restyle both views.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	public CellSellerCardRemainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
		// The 2 is the number of views mapBindings collects from the roots. In the next
		// constructor, index 0 becomes the underline view and index 1 the remain text view.
		this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
	}
	public CellSellerCardRemainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		super(bindingComponent, roots[0], 0
			, (android.widget.TextView) bindings[1]
			, (android.view.View) bindings[0]
			);
		this.tvRemain.setTag(null);
		this.vUnderline.setTag(null);
		setRootTag(roots);
		// Raises the invalidate bit so the first executeBindings applies the style before any
		// palette has been set.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.paletteSection == variableId) {
			setPaletteSection((kr.solvavik.abouthere.base.app.config.PaletteSection) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPaletteSection(@Nullable kr.solvavik.abouthere.base.app.config.PaletteSection PaletteSection) {
		this.mPaletteSection = PaletteSection;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.paletteSection);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// There are no observable fields to watch, so every field change is reported as not
		// affecting the bindings.
		switch (localFieldId) {
			default:
				return false;
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): paletteSection
		flag 1 (0x2L): null
	flag mapping end*/
}
