package io.privonor.wave;

/**
 * Used to signify that the render process is gone.
 */
public final class RenderProcessGoneException extends SdkException {
		public final Boolean didCrash;

		/**
		 * didCrash is a Boolean and may be null, in which case whether the process crashed is
		 * unknown.
		 */
		public RenderProcessGoneException(PrivonorException2 privonorException2, Boolean didCrash) {
			super("Render process gone", privonorException2, 0);
			this.didCrash = didCrash;
		}
}
