/*
 * Typed handle for the cell_marketing_setting layout: rows for an all-notifications switch and
 * app, email and SMS channels, each row with a SwitchLottieView and, for the three channels, an
 * icon. It also holds one MarketingSettingViewModel variable whose setter subclasses supply. The
 * static overloads inflate or bind that layout id through the data binding runtime, and the
 * shorter forms fill in the default binding component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.lottie.SwitchLottieView;
import kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingViewModel;

public abstract class CellMarketingSettingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAllNoti;

    @NonNull
    public final ConstraintLayout clApp;

    @NonNull
    public final ConstraintLayout clEmail;

    @NonNull
    public final ConstraintLayout clSms;

    @NonNull
    public final SwitchLottieView cvAllNoti;

    @NonNull
    public final SwitchLottieView cvApp;

    @NonNull
    public final SwitchLottieView cvEmail;

    @NonNull
    public final SwitchLottieView cvSms;

    @NonNull
    public final AppCompatImageView ivApp;

    @NonNull
    public final AppCompatImageView ivEmail;

    @NonNull
    public final AppCompatImageView ivSms;

    /**
     * Last view model passed to setViewModel. getViewModel returns it, and it is null until one is
     * set.
     */
    public MarketingSettingViewModel mViewModel;

    /**
     * Views arrive in alphabetical field order: the four row containers, then the four switches,
     * then the three icons. A subclass must pass its slots in that order.
     */
    public CellMarketingSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clAllNoti, ConstraintLayout clApp,
            ConstraintLayout clEmail, ConstraintLayout clSms, SwitchLottieView cvAllNoti,
            SwitchLottieView cvApp, SwitchLottieView cvEmail, SwitchLottieView cvSms,
            AppCompatImageView ivApp, AppCompatImageView ivEmail, AppCompatImageView ivSms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAllNoti = clAllNoti;
        this.clApp = clApp;
        this.clEmail = clEmail;
        this.clSms = clSms;
        this.cvAllNoti = cvAllNoti;
        this.cvApp = cvApp;
        this.cvEmail = cvEmail;
        this.cvSms = cvSms;
        this.ivApp = ivApp;
        this.ivEmail = ivEmail;
        this.ivSms = ivSms;
    }

    /**
     * Subclasses store the model and decide which bits to mark and when to rebind.
     */
    public abstract void setViewModel(@Nullable MarketingSettingViewModel viewModel);

    @Nullable
    public MarketingSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CellMarketingSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellMarketingSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the tree is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellMarketingSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding registered for this layout id, cast to this type.
        return ViewDataBinding.<CellMarketingSettingBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.cell_marketing_setting, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CellMarketingSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CellMarketingSettingBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.cell_marketing_setting, null, false, component);
    }

    public static CellMarketingSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellMarketingSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view's layout has a binding of another type.
        return (CellMarketingSettingBinding)bind(component, view, kr.solvavik.abouthere.R.layout.cell_marketing_setting);
    }
}
