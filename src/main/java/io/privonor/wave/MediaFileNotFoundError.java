package io.privonor.wave;

/**
 * Used to signify that no media file could be found.
 */
public final class MediaFileNotFoundError extends VastException {
    public static final MediaFileNotFoundError INSTANCE = new MediaFileNotFoundError();

		public MediaFileNotFoundError() {
			// The trailing 4 is passed through to VastException unchanged alongside the
			// MEDIA_FILE_NOT_FOUND code.
			super(ErrorCode.MEDIA_FILE_NOT_FOUND, "Media file could not be found.", 4);
		}
}
