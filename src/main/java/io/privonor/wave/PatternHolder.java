/*
 * Exposes defaultIndex, a constant set to 0 in the static initializer, which also creates four
 * lazy pattern holders.
 */
package io.privonor.wave;

import kotlin.LazyKt;

public abstract class PatternHolder {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        LazyKt.lazy(TagPatternProvider.INSTANCE);
        LazyKt.lazy(HeadTagPattern.instance);
        LazyKt.lazy(HtmlTagRegex.INSTANCE);
        LazyKt.lazy(ScriptSrcRegexProvider.INSTANCE);
    }
}
