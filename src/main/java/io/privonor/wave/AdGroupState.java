/*
 * Holds a list of entries and a config, plus eight values that are each computed by their own
 * provider on first access through kotlin.Lazy. By default, Lazy synchronizes that first
 * computation and caches the result. Each provider is given this instance, so it can read entries
 * and config.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdGroupState {

	public final List<DomNodeWrapper2> entries;

	public final XmlNodeWrapper2 config;
	
	public final Lazy adsLazy;
	
	public final Lazy sessionLazy;
	
	public final Lazy rewardLazy;
	
	public final Lazy trackingLazy;
	
	public final Lazy networkLazy;
	
	public final Lazy settingsLazy;
	
	public final Lazy cacheLazy;
	
	public final Lazy logLazy;

	public AdGroupState(ArrayList<DomNodeWrapper2> entries, XmlNodeWrapper2 config) {
		this.entries = entries;
		this.config = config;
		adsLazy = LazyKt.lazy(new FirstNonEmptyList(this));
		sessionLazy = LazyKt.lazy(new ListCollector(this));
		rewardLazy = LazyKt.lazy(new EntryListProvider(this));
		trackingLazy = LazyKt.lazy(new SetMerger(this));
		networkLazy = LazyKt.lazy(new MergedSetsProvider(this));
		settingsLazy = LazyKt.lazy(new MergedAdListProvider(this));
		cacheLazy = LazyKt.lazy(new StringValueProvider(this));
		logLazy = LazyKt.lazy(new CombinedListProvider(this));
	}
	
}
