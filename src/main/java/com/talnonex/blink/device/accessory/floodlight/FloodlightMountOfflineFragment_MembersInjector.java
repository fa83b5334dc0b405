/*
 * Fills the injected fields of a FloodlightMountOfflineFragment from two providers. The event
 * tracker is passed to the base fragment's injector, and the feature resolver is written straight
 * into the fragment's featureResolver field. Instances come only from create, because the
 * constructor is private.
 */
package com.talnonex.blink.device.accessory.floodlight;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FloodlightMountOfflineFragment_MembersInjector implements MembersInjector<FloodlightMountOfflineFragment> {
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<FeatureResolver> featureResolverProvider;

    private FloodlightMountOfflineFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider, Provider<FeatureResolver> featureResolverProvider) {
        this.eventTrackerProvider = eventTrackerProvider;
        this.featureResolverProvider = featureResolverProvider;
    }

    public static MembersInjector<FloodlightMountOfflineFragment> create(Provider<EventTracker> eventTrackerProvider, Provider<FeatureResolver> featureResolverProvider) {
        return new FloodlightMountOfflineFragment_MembersInjector(eventTrackerProvider, featureResolverProvider);
    }

    @Override
    public void injectMembers(FloodlightMountOfflineFragment floodlightMountOfflineFragment) {
        // Each provider's get is called once per injection, with the base-class field set before
        // this class's own field.
        BaseFragment_MembersInjector.injectEventTracker(floodlightMountOfflineFragment, this.eventTrackerProvider.get());
        injectFeatureResolver(floodlightMountOfflineFragment, this.featureResolverProvider.get());
    }

    /**
     * Being static, it needs no injector instance and can be called on its own.
     */
    public static void injectFeatureResolver(FloodlightMountOfflineFragment floodlightMountOfflineFragment, FeatureResolver featureResolver) {
        floodlightMountOfflineFragment.featureResolver = featureResolver;
    }
}
