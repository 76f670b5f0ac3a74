/*
 * Immutable description of a named action: target tag type, optional label and callback, and an
 * enabled flag.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;

public final class ActionConfig {

    public final Function0 callback;

    public final boolean enabled;

    public final String label;

    public final String name;

    public final ScriptTagType target;

    /**
     * Bits 4 and 8 of i null out str2 and actionCallback, so i = 12 clears both and i = 0 keeps
     * them as passed.
     */
    public ActionConfig(String str, ScriptTagType linkType, String str2, Function0 actionCallback, boolean z, int i) {
        this(
                str,
                linkType,
                (i & 4) != 0 ? null : str2,
                (i & 8) != 0 ? null : actionCallback,
                z);
    }

    public ActionConfig(String str, ScriptTagType linkType, String str2, Function0 function0, boolean z) {
        this.name = str;
        this.target = linkType;
        this.label = str2;
        this.callback = function0;
        this.enabled = z;
    }
}
