/*
 * Forwards every lifecycle event it observes to the static
 * ComposeActivityDelegate.dispatchLifecycleEvent, together with the thirteen collaborators
 * captured at construction and the event's source and type. The class holds no logic and changes
 * no state of its own. All fields are final and set once, so each dispatch for the life of this
 * observer receives the same references. Behaviour per event is decided entirely by
 * dispatchLifecycleEvent.
 */
package kr.solvavik.abouthere.base.ui.delegate;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.lib.preference.PreferencesManager;

public final class ComposeActivityDelegateObserver implements LifecycleEventObserver {
    public final Flow flow;
    public final Lifecycle lifecycle;
    public final EventBus eventBus;
    public final ComposeActivityDelegate delegate;
    public final AppCompatActivity activity;
    public final IAppConfig appConfig;
    public final PreferencesManager preferencesManager;
    public final IDialogManager dialogManager;
    public final IBrazeManager brazeManager;
    /**
     * Raw Function1, so no argument or result type is checked here; it is handed on untouched to
     * dispatchLifecycleEvent.
     */
    public final Function1 callback;
    public final AnalyticsAction analyticsAction;
    public final IUserManager userManager;
    public final ISchemeGateWay schemeGateWay;

    /**
     * Stores each argument as given, with no null checks, so a null argument travels unchanged
     * into every later dispatch.
     */
    public ComposeActivityDelegateObserver(
            Flow flow,
            Lifecycle lifecycle,
            EventBus eventBus,
            ComposeActivityDelegate delegate,
            AppCompatActivity activity,
            IAppConfig appConfig,
            PreferencesManager preferencesManager,
            IDialogManager dialogManager,
            IBrazeManager brazeManager,
            Function1 callback,
            AnalyticsAction analyticsAction,
            IUserManager userManager,
            ISchemeGateWay schemeGateWay) {
        this.flow = flow;
        this.lifecycle = lifecycle;
        this.eventBus = eventBus;
        this.delegate = delegate;
        this.activity = activity;
        this.appConfig = appConfig;
        this.preferencesManager = preferencesManager;
        this.dialogManager = dialogManager;
        this.brazeManager = brazeManager;
        this.callback = callback;
        this.analyticsAction = analyticsAction;
        this.userManager = userManager;
        this.schemeGateWay = schemeGateWay;
    }

    /**
     * Lifecycle calls this once per event. Both the captured lifecycle field and the callback's
     * source are passed on, and they need not be the same owner's lifecycle.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The argument order must follow dispatchLifecycleEvent's parameter list, with source and
        // event appended last after the thirteen stored references.
        ComposeActivityDelegate.dispatchLifecycleEvent(
            flow,
            lifecycle,
            eventBus,
            delegate,
            activity,
            appConfig,
            preferencesManager,
            dialogManager,
            brazeManager,
            callback,
            analyticsAction,
            userManager,
            schemeGateWay,
            source,
            event
        );
    }
}
