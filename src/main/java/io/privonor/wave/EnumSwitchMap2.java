/*
 * Maps ResourceType ordinals to case numbers: STATIC 1, HTML 2, IFRAME 3, any other constant 0.
 * Each entry has its own try, so a NoSuchFieldError leaves only that slot at 0.
 */
package io.privonor.wave;

public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$io$privonor$wave$ResourceType;

    static {
        int[] iArr = new int[ResourceType.values().length];
        try {
            iArr[ResourceType.STATIC.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ResourceType.HTML.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ResourceType.IFRAME.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$io$privonor$wave$ResourceType = iArr;
    }
}
