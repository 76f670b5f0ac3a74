/*
 * A mutable builder for video, audio and text track selection limits that build() turns into a
 * TrackSelectionParams. It can start from fixed defaults, or from those defaults plus the device's
 * captioning locale and display size. It can also copy another TrackSelectionParams, or read a
 * Bundle whose missing scalar keys fall back to TrackSelectionParams.DEFAULT. Mutators return this
 * for chaining, and static accessors expose every field. The override map and disabled track type
 * set are always new HashMap and HashSet instances, so changing them never touches the source's
 * collections.
 */
package com.facebook.ads.redexgen.adview;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.view.accessibility.CaptioningManager;

import com.facebook.video.heroplayer.exocustom.MetaExoPlayerCustomization;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public class TrackSelectionParametersBuilder {

  /** Creates a builder with default values. */
  @Deprecated
  public TrackSelectionParametersBuilder() {
    // Max video limits and the viewport start at Integer.MAX_VALUE. The min video fields are never
    // assigned here and keep Java's default of 0.
    maxVideoWidth = Integer.MAX_VALUE;
    maxVideoHeight = Integer.MAX_VALUE;
    maxVideoFrameRate = Integer.MAX_VALUE;
    maxVideoBitrate = Integer.MAX_VALUE;
    viewportWidth = Integer.MAX_VALUE;
    viewportHeight = Integer.MAX_VALUE;
    viewportOrientationMayChange = true;
    preferredAudioLanguages = EmptyLists.create();
    maxAudioChannelCount = 0;
    preferredVideoMimeTypes = EmptyLists.create();
    preferredTextLanguages = EmptyLists.create();
    maxAudioBitrate = 0;
    maxTextBitrate = Integer.MAX_VALUE;
    maxAudioSampleRate = Integer.MAX_VALUE;
    preferredAudioRoleFlags = EmptyLists.create();
    preferredTextMimeTypes = EmptyLists.create();
    selectionLimit = 0;
    minAudioChannelCount = 0;

    forceLowestBitrate = false;
    forceHighestSupportedBitrate = false;
    allowAudioMixedMimeTypeAdaptiveness = false;
    // Each builder gets its own empty mutable map and set rather than sharing one across
    // instances.
    overrides = new HashMap<>();
    disabledTrackTypes = new HashSet<>();
  }


  /** Creates a builder using the caption preferences and display size of the context. */
  public TrackSelectionParametersBuilder(Context context) {
    // Order matters: this() sets every default first, then caption preferences may change
    // selectionLimit and preferredTextMimeTypes, and finally the viewport becomes the display size
    // with orientation changes allowed.
    this();
    applyContextCaptionPreferences(context);
    setViewportToDisplay(context, true);
  }


  /** Creates an instance, copying selection parameters from {@code parameters}. */
  public TrackSelectionParametersBuilder(TrackSelectionParams parameters) {
    // Skips the default constructor; copyFrom assigns every field, including the min video fields.
    copyFrom(parameters);
  }


  /** Creates an instance from bundle, using the populated values to override default values. */
  public TrackSelectionParametersBuilder(Bundle bundle) {
    // Each scalar takes the bundle's value or DEFAULT's. Missing string arrays become empty lists
    // rather than DEFAULT's lists. For example, a bundle without the max video width key yields
    // DEFAULT.maxVideoWidth.
    TrackSelectionParams defaultValue = (TrackSelectionParams) TrackSelectionParams.DEFAULT;
    maxVideoWidth = bundle.getInt(TrackSelectionParams.keyMaxVideoWidth(), defaultValue.maxVideoWidth);
    maxVideoHeight = bundle.getInt(TrackSelectionParams.keyMaxVideoHeight(), defaultValue.maxVideoHeight);
    maxVideoFrameRate = bundle.getInt(TrackSelectionParams.keyMaxVideoFrameRate(), defaultValue.maxVideoFrameRate);
    maxVideoBitrate = bundle.getInt(TrackSelectionParams.keyMaxVideoBitrate(), defaultValue.maxVideoBitrate);
    minVideoWidth = bundle.getInt(TrackSelectionParams.keyMinVideoWidth(), defaultValue.minVideoWidth);
    minVideoHeight = bundle.getInt(TrackSelectionParams.keyMinVideoHeight(), defaultValue.minVideoHeight);
    minVideoFrameRate = bundle.getInt(TrackSelectionParams.keyMinVideoFrameRate(), defaultValue.minVideoFrameRate);
    minVideoBitrate = bundle.getInt(TrackSelectionParams.keyMinVideoBitrate(), defaultValue.minVideoBitrate);
    viewportWidth = bundle.getInt(TrackSelectionParams.keyViewportWidth(), defaultValue.viewportWidth);
    viewportHeight = bundle.getInt(TrackSelectionParams.keyViewportHeight(), defaultValue.viewportHeight);
    viewportOrientationMayChange =
        bundle.getBoolean(TrackSelectionParams.keyViewportOrientationMayChange(), defaultValue.viewportOrientationMayChange);
    // Audio languages and audio role flags are copied as given through ReadOnlyList.copyOf. The
    // video MIME types and the text lists go through toImmutableStringList, which also normalizes
    // each entry.
    preferredAudioLanguages =
        ReadOnlyList.copyOf(ObjectUtils.firstNonNull(bundle.getStringArray(TrackSelectionParams.keyPreferredAudioLanguages()), new String[0]));
    maxAudioChannelCount = bundle.getInt(TrackSelectionParams.keyMaxAudioChannelCount(), defaultValue.maxAudioChannelCount);
    preferredVideoMimeTypes =
            toImmutableStringList(ObjectUtils.firstNonNull(bundle.getStringArray(TrackSelectionParams.keyPreferredVideoMimeTypes()), new String[0]));
    preferredTextLanguages =
            toImmutableStringList(ObjectUtils.firstNonNull(bundle.getStringArray(TrackSelectionParams.keyPreferredTextLanguages()), new String[0]));
    maxAudioBitrate = bundle.getInt(TrackSelectionParams.keyMaxAudioBitrate(), defaultValue.maxAudioBitrate);
    maxTextBitrate = bundle.getInt(TrackSelectionParams.keyMaxTextBitrate(), defaultValue.maxTextBitrate);
    maxAudioSampleRate = bundle.getInt(TrackSelectionParams.keyMaxAudioSampleRate(), defaultValue.maxAudioSampleRate);
    preferredAudioRoleFlags =
        ReadOnlyList.copyOf(ObjectUtils.firstNonNull(bundle.getStringArray(TrackSelectionParams.keyPreferredAudioRoleFlags()), new String[0]));
    preferredTextMimeTypes =
            toImmutableStringList(ObjectUtils.firstNonNull(bundle.getStringArray(TrackSelectionParams.keyPreferredTextMimeTypes()), new String[0]));
    selectionLimit = bundle.getInt(TrackSelectionParams.keySelectionLimit(), defaultValue.selectionLimit);
    minAudioChannelCount = bundle.getInt(TrackSelectionParams.keyMinAudioChannelCount(), defaultValue.minAudioChannelCount);
    forceLowestBitrate = bundle.getBoolean(TrackSelectionParams.keyForceLowestBitrate(), defaultValue.forceLowestBitrate);
    forceHighestSupportedBitrate = bundle.getBoolean(TrackSelectionParams.keyForceHighestSupportedBitrate(), defaultValue.forceHighestSupportedBitrate);
    allowAudioMixedMimeTypeAdaptiveness =
        bundle.getBoolean(TrackSelectionParams.keyAllowAudioMixedMimeTypeAdaptiveness(), defaultValue.allowAudioMixedMimeTypeAdaptiveness);

    // The raw ArrayList is null when the key is absent, which produces an empty override list.
    ArrayList overrideBundles = bundle.getParcelableArrayList(TrackSelectionParams.keyOverrides());
    List overrideList;
    if (overrideBundles == null) {
      overrideList = EmptyLists.create();
    } else {
      overrideList = BundleListUtils.fromBundleList(TrackOverride.CREATOR, overrideBundles);
    }

    overrides = new HashMap<>();
    // Overrides are keyed by trackGroup, so when two entries share a group the later one in the
    // list replaces the earlier.
    for (int i = 0; i < overrideList.size(); i++) {
      TrackOverride override = (TrackOverride) overrideList.get(i);
      overrides.put(override.trackGroup, override);
    }
    int[] trackTypesWhenDisabled =
            ObjectUtils.firstNonNull(bundle.getIntArray(TrackSelectionParams.keyDisabledTrackTypes()), new int[0]);
    disabledTrackTypes = new HashSet<>();
    // Repeated track types in the int array collapse into one set entry.
    for (int disabledTrackType : trackTypesWhenDisabled) {
      disabledTrackTypes.add(disabledTrackType);
    }

  }

  /**
   * @return A {@link TrackSelectionParams} instance with the selection parameters described
   *     by this builder.
   */
  public TrackSelectionParams build() {
    // Each call constructs a new TrackSelectionParams and passes it this builder.
    return new TrackSelectionParams(this);
  }

  @EnsuresNonNull("override")
  private void copyFrom(TrackSelectionParams other) {
      // The list fields are shared by reference with other; only disabledTrackTypes and overrides
      // are copied into new collections below.
      this.maxVideoWidth = other.maxVideoWidth;
      this.maxVideoHeight = other.maxVideoHeight;
      this.maxVideoFrameRate = other.maxVideoFrameRate;
      this.maxVideoBitrate = other.maxVideoBitrate;
      this.minVideoWidth = other.minVideoWidth;
      this.minVideoHeight = other.minVideoHeight;
      this.minVideoFrameRate = other.minVideoFrameRate;
      this.minVideoBitrate = other.minVideoBitrate;
      this.viewportWidth = other.viewportWidth;
      this.viewportHeight = other.viewportHeight;
      this.viewportOrientationMayChange = other.viewportOrientationMayChange;
      this.preferredAudioLanguages = other.preferredAudioLanguages;
      this.maxAudioChannelCount = other.maxAudioChannelCount;
      this.preferredVideoMimeTypes = other.preferredVideoMimeTypes;
      this.preferredTextLanguages = other.preferredTextLanguages;
      this.maxAudioBitrate = other.maxAudioBitrate;
      this.maxTextBitrate = other.maxTextBitrate;
      this.maxAudioSampleRate = other.maxAudioSampleRate;
      this.preferredAudioRoleFlags = other.preferredAudioRoleFlags;
      this.preferredTextMimeTypes = other.preferredTextMimeTypes;
      this.selectionLimit = other.selectionLimit;
      this.minAudioChannelCount = other.minAudioChannelCount;
      this.forceLowestBitrate = other.forceLowestBitrate;
      this.forceHighestSupportedBitrate = other.forceHighestSupportedBitrate;
      this.allowAudioMixedMimeTypeAdaptiveness = other.allowAudioMixedMimeTypeAdaptiveness;
      ReadOnlySet<Integer> tempDisabledTrackTypes = other.disabledTrackTypes;
      // Wrapping the read-only set in a new HashSet copies its elements, so edits to the builder's
      // set leave other's set unchanged.
      disabledTrackTypes = new HashSet<>(tempDisabledTrackTypes);
      ReadOnlyMap<MediaTrackGroup, TrackOverride> tempOverrides = other.overrides;
      // The same copy applies to overrides: the new HashMap holds the same override objects but is
      // a separate map.
      overrides = new HashMap<>(tempOverrides);
  }

  /** Overrides the value of the builder with the value of {@link TrackSelectionParams}. */
  public TrackSelectionParametersBuilder overrideFrom(TrackSelectionParams parameters) {
    // Replaces every field with the values from parameters instead of merging them with the
    // current ones.
    copyFrom(parameters);
    return this;
  }

  public TrackSelectionParametersBuilder applyContextCaptionPreferences(Context context) {
    // Below SDK 19 the builder is returned unchanged.
    if (PlayerUtil.SDK_INT >= 19) {
      applyCaptionLocale(context);
    }
    return this;
  }

  /** Sets the viewport size and whether its orientation may change. */
  public TrackSelectionParametersBuilder setViewportSize(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
    this.viewportWidth = viewportWidth;
    this.viewportHeight = viewportHeight;
    this.viewportOrientationMayChange = viewportOrientationMayChange;
    return this;
  }

  /** Sets the viewport size to the display size. */
  public TrackSelectionParametersBuilder setViewportToDisplay(Context context, boolean viewportOrientationMayChange) {
    Point displaySize = PlayerUtil.getDisplaySize(context);
    return setViewportSize(displaySize.x, displaySize.y, viewportOrientationMayChange);
  }

  private void applyCaptionLocale(Context context) {
    // Below SDK 23, a calling thread with no Looper returns here without reading any caption
    // settings.
    if (PlayerUtil.SDK_INT < 23 && Looper.myLooper() == null) {
      return;
    }
    CaptioningManager captioningManager =
        (CaptioningManager) context.getSystemService(decodeString(0, 10, 67));
    // A missing or disabled captioning manager leaves the builder unchanged.
    if (captioningManager == null || !captioningManager.isEnabled()) {
      return;
    }
    String[] strings = scratchStrings;
    String first = strings[4];
    String second = strings[7];
    if (first.charAt(22) == second.charAt(22)) {
      throw new RuntimeException();
    }
    scratchStrings[5] = "";

    // Set to 1088 whenever captioning is enabled, even when no locale is reported below.
    selectionLimit = 1088;
    Locale preferredLocale = captioningManager.getLocale();
    if (preferredLocale != null) {
      // Replaces the list with a single entry, the language tag PlayerUtil builds from the
      // captioning locale.
      preferredTextMimeTypes = ReadOnlyList.of(PlayerUtil.getLanguageTag(preferredLocale));
    }
  }

  // Video
  public int maxVideoWidth;
  public int maxVideoHeight;
  public int maxVideoFrameRate;
  public int maxVideoBitrate;
  public int minVideoWidth;
  public int minVideoHeight;
  public int minVideoFrameRate;
  public int minVideoBitrate;
  /**
   * Viewport size starts at Integer.MAX_VALUE, and setViewportSize or setViewportToDisplay
   * replaces it.
   */
  public int viewportWidth;
  public int viewportHeight;
  public boolean viewportOrientationMayChange;

  public List<String> preferredAudioLanguages;
  public int maxAudioChannelCount;
  @MetaExoPlayerCustomization
  public List<String> preferredVideoMimeTypes;
  public int maxAudioBitrate;
  public List<String> preferredAudioRoleFlags;

  // Text
  public List<String> preferredTextLanguages;
  public List<String> preferredTextMimeTypes;
  public int maxTextBitrate;

  public int maxAudioSampleRate;

  /**
   * Holds 0 by default, a bundle or copied value, or 1088 after applyCaptionLocale finds
   * captioning enabled.
   */
  public int selectionLimit;
  public int minAudioChannelCount;

  public boolean forceLowestBitrate;
  public boolean forceHighestSupportedBitrate;
  public boolean allowAudioMixedMimeTypeAdaptiveness;
  /**
   * Owned by this builder: filled from the bundle's int array or copied from another parameters
   * object.
   */
  public HashSet<Integer> disabledTrackTypes;

  /**
   * Holds at most one override per track group; both the Bundle path and the copy path keep that
   * rule.
   */
  public HashMap<MediaTrackGroup, TrackOverride> overrides;


    /**
     * Null-checks the array and each element, then adds each element to the builder after
     * PlayerUtil.normalizeLanguageCode. An empty array gives an empty list.
     */
    public static ReadOnlyList<String> toImmutableStringList(String[] value) {
        ReadOnlyListBuilder builder = ReadOnlyList.builder();
        String[] split = NullChecks.checkNotNull(value);
        for (String item : split)
        {
        String checked = NullChecks.checkNotNull(item);
        String[] strings = scratchStrings;
        String first = strings[1];
        String second = strings[6];
        if (first.charAt(20) == second.charAt(20)) {
            throw new RuntimeException();
        }
        String[] updated = scratchStrings;
        updated[2] = "";
        updated[0] = "";
        builder.add(PlayerUtil.normalizeLanguageCode(checked));
        }
        return builder.build();
    }

  // Decodes a string stored in encodedBytes.
  public static String decodeString(int seed, int count, int key)
  {
      byte[] reducedByteArray = Arrays.copyOfRange(encodedBytes, seed, seed + count);
      for(int index =0;index<reducedByteArray.length;index++)
      {
          // Each byte is lowered by key plus 22, and the result wraps within the byte range.
          reducedByteArray[index] = (byte) (reducedByteArray[index] - key - 22);
      }
      return new String(reducedByteArray);
  }


  public static byte[] encodedBytes;


  public static String[] scratchStrings = {"","","","","","","",""};

  static {
      initEncodedBytes();
  }

  public static void initEncodedBytes()
  {
      encodedBytes = new byte[]{};
  }



    public static boolean isViewportOrientationMayChange(TrackSelectionParametersBuilder invoker)
    {
        return invoker.viewportOrientationMayChange;
    }

    /**
     * Returns the builder's own HashSet, not a copy, so callers that change it change the builder.
     */
    public static HashSet getDisabledTrackTypes(TrackSelectionParametersBuilder invoker)
    {
        return invoker.disabledTrackTypes;
    }

    /**
     * Returns the current list reference, which after copyFrom may be the same object the source
     * parameters hold.
     */
    public static List getPreferredAudioLanguages(TrackSelectionParametersBuilder invoker)
    {
        return invoker.preferredAudioLanguages;
    }

    public static List getPreferredVideoMimeTypes(TrackSelectionParametersBuilder invoker)
    {
        return invoker.preferredVideoMimeTypes;
    }

    public static List getPreferredTextLanguages(TrackSelectionParametersBuilder invoker)
    {
        return invoker.preferredTextLanguages;
    }

    public static List getPreferredAudioRoleFlags(TrackSelectionParametersBuilder invoker)
    {
        return invoker.preferredAudioRoleFlags;
    }

    public static List getPreferredTextMimeTypes(TrackSelectionParametersBuilder invoker)
    {
        return invoker.preferredTextMimeTypes;
    }

    public static int getMaxVideoWidth(TrackSelectionParametersBuilder invoker)
    {
        return invoker.maxVideoWidth;
    }

    public static int getMaxVideoHeight(TrackSelectionParametersBuilder invoker)
    {
        return invoker.maxVideoHeight;
    }

    public static int getMaxVideoFrameRate(TrackSelectionParametersBuilder invoker)
    {
        return invoker.maxVideoFrameRate;
    }

    public static int getMaxVideoBitrate(TrackSelectionParametersBuilder invoker)
    {
        return invoker.maxVideoBitrate;
    }

    public static int getMinVideoWidth(TrackSelectionParametersBuilder invoker)
    {
        return invoker.minVideoWidth;
    }

    public static int getMinVideoHeight(TrackSelectionParametersBuilder invoker)
    {
        return invoker.minVideoHeight;
    }

    public static int getMinVideoFrameRate(TrackSelectionParametersBuilder invoker)
    {
        return invoker.minVideoFrameRate;
    }

    public static int getMinVideoBitrate(TrackSelectionParametersBuilder invoker)
    {
        return invoker.minVideoBitrate;
    }

    public static int getViewportWidth(TrackSelectionParametersBuilder invoker)
    {
        return invoker.viewportWidth;
    }

    public static int getViewportHeight(TrackSelectionParametersBuilder invoker)
    {
        return invoker.viewportHeight;
    }

    public static int getMaxAudioChannelCount(TrackSelectionParametersBuilder invoker)
    {
        return invoker.maxAudioChannelCount;
    }

    public static int getMaxAudioBitrate(TrackSelectionParametersBuilder invoker)
    {
        return invoker.maxAudioBitrate;
    }

    public static int getMaxTextBitrate(TrackSelectionParametersBuilder invoker)
    {
        return invoker.maxTextBitrate;
    }

    public static int getMaxAudioSampleRate(TrackSelectionParametersBuilder invoker)
    {
        return invoker.maxAudioSampleRate;
    }

    public static int getSelectionLimit(TrackSelectionParametersBuilder invoker)
    {
        return invoker.selectionLimit;
    }

    public static boolean isForceLowestBitrate(TrackSelectionParametersBuilder invoker)
    {
        return invoker.forceLowestBitrate;
    }

    public static boolean isForceHighestSupportedBitrate(TrackSelectionParametersBuilder invoker)
    {
        return invoker.forceHighestSupportedBitrate;
    }

    public static int getMinAudioChannelCount(TrackSelectionParametersBuilder invoker)
    {
        return invoker.minAudioChannelCount;
    }

    public static boolean isAllowAudioMixedMimeTypeAdaptiveness(TrackSelectionParametersBuilder invoker)
    {
        return invoker.allowAudioMixedMimeTypeAdaptiveness;
    }

    /**
     * Returns the live override map; any edits through it show up in the next build().
     */
    public static HashMap getOverrides(TrackSelectionParametersBuilder invoker)
    {
        return invoker.overrides;
    }

}
