package io.privonor.wave

/** Base type of the video players a ScreenController plays with (VideoViewPlayer); no members. */
abstract class BaseVideoPlayer
