/*
 * Six outcomes in declaration order, from NO_CONTEXT at ordinal 0 to ERROR at 5.
 */
package com.facebook.ads.redexgen.adview;

/**
 * What TaskStateHelper found about the app's tasks.
 */
public enum TaskState {
    NO_CONTEXT,
    NO_ACTIVITY_MANAGER,
    NO_APP_TASKS,
    CATEGORY_NOT_FOUND,
    CATEGORY_FOUND,
    ERROR
}
