package io.privonor.wave;

/**
 * Maps EventType2 ordinals to switch case numbers. Unmapped entries stay 0.
 */
public abstract class EventTypeMapping {
	public static final int[] $SwitchMap$io$privonor$wave$EventType;

	static {
		int[] mapping = new int[EventType2.values().length];
		// NoSuchFieldError is ignored so a missing enum constant leaves its slot at 0 instead of
		// failing class initialisation.
		try {
			mapping[EventType2.EVENT_TYPE_DAILY_OPEN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[EventType2.EVENT_TYPE_UNSPECIFIED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$io$privonor$wave$EventType = mapping;
	}
}
