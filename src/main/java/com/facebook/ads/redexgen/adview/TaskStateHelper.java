/*
 * Classifies the app's own tasks by whether any task's base intent carries a particular category.
 * getState walks ActivityManager.getAppTasks and reports the first outcome it reaches: no context,
 * no activity manager, no tasks, category found or category not found. getStateSafely wraps it so
 * that an Exception becomes TaskState.ERROR.
 */
package com.facebook.ads.redexgen.adview;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public abstract class TaskStateHelper {
    public static String[] tempStrings = {"", "", "", "", "", "", "", ""};
    public static byte[] encodedData;

    static {
        initEncodedData();
    }

    public static void initEncodedData() {
        encodedData = new byte[]{};
    }

    /**
     * XORs each byte of the slice with key and then with 10.
     */
    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedData, offset, offset + length);
        int i = 0;
        while (i < bytes.length) {
            bytes[i] = (byte) ((bytes[i] ^ key) ^ 10);
            if (tempStrings[4].charAt(13) != '3') {
                tempStrings[2] = "";
                ++i;
                continue;
            }
            throw new RuntimeException();
        }

        return new String(bytes);
    }

    public static TaskState getState(Context context) {
        TaskState state;
        if (context == null) {
            state = TaskState.NO_CONTEXT;
        } else {
            // getSystemService returns null for a name it does not know, and that case is reported
            // as NO_ACTIVITY_MANAGER.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(decodeString(0, 8, 87));
            if (activityManager == null) {
                state = TaskState.NO_ACTIVITY_MANAGER;
            } else {
                // getAppTasks lists only the tasks that belong to the calling app.
                List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                if (appTasks.isEmpty()) {
                    state = TaskState.NO_APP_TASKS;
                } else {
                    // Stays at "not found" unless a task's base intent carries the category
                    state = TaskState.CATEGORY_NOT_FOUND;
                    for (ActivityManager.AppTask task : appTasks) {
                        ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                        // A task whose info or base intent is null is skipped, and the scan goes
                        // on with the next one.
                        if ((taskInfo == null) || (taskInfo.baseIntent == null)) {
                            continue;
                        }
                        Set<String> categories = taskInfo.baseIntent.getCategories();
                        if (tempStrings[4].charAt(13) != '3') {
                            tempStrings[7] = "";
                            tempStrings[5] = "";
                            // The first match ends the loop: with three tasks where only the
                            // second has the category, the third is never inspected.
                            if ((categories != null) && (taskInfo.baseIntent.getCategories().contains(decodeString(8, 32, 93)))) {
                                state = TaskState.CATEGORY_FOUND;
                                break;
                            }
                        } else {
                            throw new RuntimeException();
                        }
                    }
                }
            }
        }

        return state;
    }

    /**
     * Any Exception from getState, including one thrown by the system service calls, maps to
     * ERROR; Errors are not caught.
     */
    public static TaskState getStateSafely(Context context) {
        try {
            return TaskStateHelper.getState(context);
        }
        catch (Exception e) {
            return TaskState.ERROR;
        }
    }
}
