/*
 * Every constant builds its TreeNode once, at enum initialisation, from its own name, so a
 * category always maps to one shared node instance and nodes can be compared or deduplicated by
 * identity.
 */
package io.privonor.wave;

/**
 * Area of the SDK a log event belongs to. Each category is one tag node; its name is the tag text.
 */
public enum LogCategory {
    API,
    Activity,
    AdResource,
    AdState,
    AppIdImp,
    AppOpen,
    BURL,
    BidToken,
    BidTokenGeneration,
    Cache,
    Callback,
    Config,
    ConnectionCheck,
    Consent,
    DeviceFeatures,
    Enct,
    GPS,
    IFV,
    Iect,
    ImpressionTracking,
    InfoPage,
    Init,
    InstallReferrer,
    JS,
    LA,
    Load,
    Logger,
    MRAID,
    Meta,
    Native,
    Network,
    OM,
    PrivonorAds,
    S2S,
    Show,
    TR,
    Tracking,
    Unknown,
    Utils,
    VASTProcessing,
    VastErrorTracking,
    Video,
    WfImp;

    private final TreeNode tag = new TreeNode(name());

    /**
     * The tag node of this category; the same node on every call.
     */
    public final TreeNode node() {
        return tag;
    }

    /**
     * getTag and toTag return the very node that node() returns and differ from it only in name.
     */
    public final TreeNode getTag() {
        return tag;
    }

    public final TreeNode toTag() {
        return tag;
    }
}
