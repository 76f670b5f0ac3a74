package com.facebook.ads.redexgen.adview;

import android.os.Bundle;

import com.facebook.video.heroplayer.exocustom.MetaExoPlayerCustomization;

import java.util.ArrayList;
import java.util.List;

public final class MediaMetadata implements Bundleable {

  @MetaExoPlayerCustomization
  public final List<Cue> cues;
  public final long durationUs;

  @MetaExoPlayerCustomization
  public MediaMetadata(List<Cue> cues, long durationUs) {
    // toArray takes a snapshot, so later changes to the caller's list are not seen. A null list
    // throws.
    this.cues = ListUtil.copyOf(cues.toArray(new Cue[0]));
    this.durationUs = durationUs;
  }

  /** Empty metadata. */
  public static final MediaMetadata EMPTY = new MediaMetadata(ListUtil.emptyList(), 0);

  public static final String FIELD_CUES = BundleUtil.fieldKey(0);
  public static final String FIELD_DURATION = BundleUtil.fieldKey(1);

  public static final BundleCreator<MediaMetadata> CREATOR =
      MediaMetadata::fromBundle;

  public static final MediaMetadata fromBundle(Bundle bundle) {
    // A missing cue list gives empty cues. A missing duration reads as 0, the getLong default.
    ArrayList<Bundle> cueBundles = bundle.getParcelableArrayList(FIELD_CUES);
    List<Cue> cues = cueBundles == null ? ListUtil.emptyList() : BundleListUtil.fromBundleList(
            Cue.CREATOR, cueBundles);
    long durationUs = bundle.getLong(FIELD_DURATION);
    return new MediaMetadata(cues, durationUs);
  }

}
