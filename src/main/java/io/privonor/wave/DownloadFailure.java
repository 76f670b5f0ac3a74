package io.privonor.wave;

/**
 * Marker6 value that carries the throwable passed to its constructor.
 */
public final class DownloadFailure implements Marker6{
 
	public DownloadFailure(Throwable cause){this.cause=cause;}
	public final Throwable      cause    /* The cause of the failure.*/;
}
