package com.facebook.ads.redexgen.adview;

import com.facebook.ads.androidx.media3.common.Metadata;
import com.facebook.video.heroplayer.exocustom.MetaExoPlayerCustomization;

/**
 * A listener of {@link Metadata} events.
 */
public interface MetadataListener {

  /**
   * Receives one metadata event together with its timestamp.
   */
  void onMetadata(@MetaExoPlayerCustomization Metadata metadata, long timestamp);
}
