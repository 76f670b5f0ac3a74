/*
 * Builds the AdViewModel for a full-screen ad activity. The constructor seeds the saved-state
 * defaults with the bid token under "adId". create reads that key back from the SavedStateHandle
 * and takes the Application from the activity. It pulls the shared ad store, event bus, ad config
 * and map holder from ServiceLocator, and gives each new view model its own TaskScheduler and
 * TimestampHolder.
 */
package io.privonor.wave;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity;

public final class AdViewModelFactory2 extends AbstractSavedStateViewModelFactory {

    public final BaseWaveActivity activity;

    public AdViewModelFactory2(WaveAdViewActivity activity, String bidToken) {
        super(activity, createDefaultArgs(bidToken));
        this.activity = activity;
    }

    private static Bundle createDefaultArgs(String bidToken) {
        Bundle bundle = new Bundle();
        bundle.putString("adId", bidToken);
        return bundle;
    }

    @Override // androidx.lifecycle.AbstractSavedStateViewModelFactory
    public final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Application application;
        ConcurrentRegistry adStore;
        EventBus eventBus;
        AdConfig2 adConfig2;
        MapHolder mapHolder;
        // The test passes for AdViewModel or any of its supertypes, such as ViewModel; any other
        // requested class is refused.
        if (!modelClass.isAssignableFrom(AdViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        ServiceLocator locator = ServiceLocator.INSTANCE;
        String str = (String) handle.get("adId");
        // Null when no "adId" value reached the handle, for example when the bid token was null.
        if (str == null) {
            throw new IllegalArgumentException("Missing Ad");
        }
        application = this.activity.getApplication();
        adStore = (ConcurrentRegistry) ServiceLocator.adStore.getValue();
        eventBus = (EventBus) ServiceLocator.eventBus.getValue();
        adConfig2 = (AdConfig2) ServiceLocator.adConfig.getValue();
        mapHolder = (MapHolder) ServiceLocator.mapHolder.getValue();
        return (T) new AdViewModel(application, str, adStore, eventBus, adConfig2, mapHolder, new TaskScheduler(), new TimestampHolder());
    }
}
