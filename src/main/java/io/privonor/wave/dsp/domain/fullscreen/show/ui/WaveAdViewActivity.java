/*
 * Hosts one full-screen ad. prepare reads the extras, inflates the views, sets up the controls
 * presenter and observes the view model's LiveData, each observer tied to this activity's
 * lifecycle. The view model and presenter are built lazily, once, and other classes reach them
 * through the static accessors. Pausing marks the scheduler active, resuming runs
 * AdViewResumeAction, and releaseResources dismisses the popup and releases the presenter.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui;

import android.content.Intent;
import android.widget.PopupWindow;

import io.privonor.wave.ActivityFinisher;
import io.privonor.wave.ActivityLauncher;
import io.privonor.wave.AdControlsPresenter;
import io.privonor.wave.AdViewBinding;
import io.privonor.wave.AdViewConfigureLambda;
import io.privonor.wave.AdViewEventHandler;
import io.privonor.wave.AdViewModel;
import io.privonor.wave.AdViewModelFactory;
import io.privonor.wave.AdViewResumeAction;
import io.privonor.wave.BaseWaveActivity;
import io.privonor.wave.MarkupType;
import io.privonor.wave.OmidSessionManager;
import io.privonor.wave.PopupStateHandler;
import io.privonor.wave.ViewLocationListener;
import io.privonor.wave.WaveAdViewModelInitializer;
import io.privonor.wave.WaveContext;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Full-screen activity that shows one loaded ad. AdShowController starts it with the extras "adId"
 * (the ad to show) and "adViewType" (the MarkupType name); the ad's AdViewModel drives the views of
 * privonor_ads_activity_ad_view through the controls presenter built for that markup type, and
 * ends the screen (readyLiveData) once the ad is done.
 */
public final class WaveAdViewActivity extends BaseWaveActivity {
    public AdViewBinding binding;
    public AdViewModel viewModel;
    public MarkupType viewType;
    public OmidSessionManager omidSessionManager;
    private String adId;
    private PopupWindow popupWindow;
    private boolean rendered;
    /**
     * Both lazies are built on the first getValue and kept for the activity's life; each factory
     * receives this activity.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new WaveAdViewModelInitializer(this));
    private final Lazy controlsLazy = LazyKt.lazy(new AdViewModelFactory(this));

    /**
     * These static accessors let other classes reach this activity's private state and lazies.
     */
    public static String getAdId(WaveAdViewActivity activity) {
        return activity.adId;
    }

    public static AdViewModel viewModelOf(WaveAdViewActivity activity) {
        return activity.viewModel();
    }

    public static AdViewModel getAdViewModel(WaveAdViewActivity activity) {
        return activity.viewModel();
    }

    public static AdControlsPresenter controlsOf(WaveAdViewActivity activity) {
        return (AdControlsPresenter) activity.controlsLazy.getValue();
    }

    public static void finishActivity(WaveAdViewActivity activity) {
        activity.finish();
    }

    /**
     * Opens a click-through URL; a deeplink that cannot be opened is only dropped.
     */
    public static void openUrl(WaveAdViewActivity activity, String url, boolean isDeeplink) {
        ActivityLauncher.INSTANCE.openUrl(activity, url);
    }

    public AdViewBinding binding() {
        return binding;
    }

    public AdViewModel viewModel() {
        // Every call returns the one lazily created view model.
        return (AdViewModel) viewModelLazy.getValue();
    }

    public PopupWindow popupWindow() {
        return popupWindow;
    }

    /**
     * releaseResources dismisses whatever popup was stored here.
     */
    public void setPopupWindow(PopupWindow popup) {
        this.popupWindow = popup;
    }

    @Override
    protected boolean prepare() {
        Intent intent = getIntent();
        adId = intent.getStringExtra("adId");
        String type = intent.getStringExtra("adViewType");
        // Without an ad id there is nothing to show, and prepare returning false closes the screen.
        if (adId == null || type == null) {
            return false;
        }
        // valueOf throws IllegalArgumentException for a name that is not a MarkupType constant.
        viewType = MarkupType.valueOf(type);
        // Taken from WaveContext's shared Lazy, so every screen uses the same manager.
        omidSessionManager = (OmidSessionManager) WaveContext.omidSessionManager.getValue();
        binding = AdViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Caches the lazy view model in the public field, so code that reads viewModel directly
        // sees it.
        viewModel = viewModel();
        controlsOf(this).setup();
        binding.mainContainer.addOnLayoutChangeListener(new ViewLocationListener(this));
        // Each observer is bound to this activity's lifecycle and stops receiving values once the
        // activity is destroyed.
        viewModel.getAdData().observe(this, new AdViewConfigureLambda(this)::invoke);
        viewModel.getUrlLaunch().observe(this, new AdViewEventHandler(this)::invoke);
        viewModel.getRewardInfo().observe(this, new PopupStateHandler(this)::invoke);
        viewModel.getReadyLiveData().observe(this, new ActivityFinisher(this)::invoke);
        return true;
    }

    /**
     * Renders the first creative when the screen first resumes; later resumes keep the creative
     * on screen with its held countdown (a close resolves the next state).
     */
    public void refreshUi() {
        AdControlsPresenter controls = controlsOf(this);
        // rendered lets updateState(null) run only on the first call, so later resumes do not
        // restart the creative.
        if (!rendered) {
            rendered = true;
            controls.updateState(null);
        }
    }

    /**
     * The ad stays paused while the popup button is shown.
     */
    public void onPopupShown() {
        pauseAd();
    }

    public void onPopupResumed() {
        resumeAd();
    }

    @Override
    protected void resumeAd() {
        new AdViewResumeAction(this).invoke();
    }

    @Override
    protected void pauseAd() {
        // An active scheduler holds its clock and tasks; AdViewResumeAction clears it again.
        viewModel().scheduler.active = true;
    }

    @Override
    protected void releaseResources() {
        // Dismissing and clearing the popup makes a second release do nothing for it.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        // binding is null when prepare returned early, and release is skipped then instead of
        // running against views that were never inflated.
        if (binding != null) {
            controlsOf(this).release();
        }
    }
}
