/*
 * Immutable holder of notification, alarm and widget readings: the constructor stores each
 * argument once in a public final field and does nothing else.
 */
package io.privonor.wave;

import java.util.List;

/**
 * Notification, alarm and widget state read by DeviceFeatureCollector; null means the feature could not be read.
 */
public final class DeviceFeatureSnapshot extends AbstractBase2 {
    public final Long nextAlarmTime;
    public final Integer availableWidgetProviders;
    public final Boolean notificationBubblesEnabled;
    public final Boolean notificationEnabled;
    public final Boolean notificationPaused;
    /**
     * A raw List whose element type isn't declared, so readers must cast each entry.
     */
    public final List notificationZenRules;
    public final String notificationInterruptionFilter;
    public final String doNotDisturbStatus;

    /**
     * Arguments map to fields by position with no checks. Nulls are kept as given, and the list is
     * stored by reference rather than copied.
     */
    public DeviceFeatureSnapshot(Long nextAlarmTime, Integer availableWidgetProviders, Boolean notificationBubblesEnabled, Boolean notificationEnabled, Boolean notificationPaused, List notificationZenRules, String notificationInterruptionFilter, String doNotDisturbStatus) {
        super(0);
        this.nextAlarmTime = nextAlarmTime;
        this.availableWidgetProviders = availableWidgetProviders;
        this.notificationBubblesEnabled = notificationBubblesEnabled;
        this.notificationEnabled = notificationEnabled;
        this.notificationPaused = notificationPaused;
        this.notificationZenRules = notificationZenRules;
        this.notificationInterruptionFilter = notificationInterruptionFilter;
        this.doNotDisturbStatus = doNotDisturbStatus;
    }
}
