/*
 * Holds three shared TreeNode log tags, created once at class load and reused wherever a log event
 * needs one.
 */
package io.privonor.wave;

public abstract class LogTags {
    public static final TreeNode UNKNOWN_TAG = new TreeNode("Unknown", null);
    public static final TreeNode UTILS_TAG = new TreeNode("Utils", null);
    public static final TreeNode IA_TAG = new TreeNode("IA", null);

    public static TreeNode getUtilsTag() {
        return UTILS_TAG;
    }
}
