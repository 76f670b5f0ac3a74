/*
 * Builds two lookup arrays once, at class load, that turn an enum constant's ordinal into a small
 * case number for switch statements.
 */
package io.privonor.wave;

// Certain switch statements match on enum values; these switch maps keep track of enum values in
// the form of ordinals.
public abstract class BillingSwitchMaps {
    /**
     * Indexed by PurchaseSource ordinals: LIVE gives 1, HISTORY_SYNC gives 2, and any other
     * constant the default 0.
     */
    public static final int[] $SwitchMap$io$privonor$wave$SyncMode;
    /**
     * Indexed by PurchaseState ordinals, giving 1 to 4 for PURCHASED, PENDING, UNSPECIFIED and
     * UNKNOWN.
     */
    public static final int[] $SwitchMap$io$privonor$wave$PurchaseState;

    static {
        int[] syncModeMap = new int[PurchaseSource.values().length];
        // Each store sits in its own try so that a constant absent at run time leaves its slot at
        // 0 instead of stopping class loading.
        try {
            syncModeMap[PurchaseSource.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            syncModeMap[PurchaseSource.HISTORY_SYNC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$SyncMode = syncModeMap;
        int[] purchaseStateMap = new int[PurchaseState.values().length];
        try {
            purchaseStateMap[PurchaseState.PURCHASED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            purchaseStateMap[PurchaseState.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            purchaseStateMap[PurchaseState.UNSPECIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            purchaseStateMap[PurchaseState.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$PurchaseState = purchaseStateMap;
    }
}
