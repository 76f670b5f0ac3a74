/*
 * Order matters here: qo derives each placeholder colour from the ordinal divided by the number of
 * constants. Adding or moving a constant therefore changes the colour of every icon except the
 * first.
 */
package com.facebook.ads.redexgen.X;

/**
 * The icons of the ad screens (drawn by qo.A01).
 */
public enum qn {
    AD_CHOICES_ICON,
    AD_NTD_CHEVRON_DOWN,
    AD_NTD_OPEN_APP_STORE,
    AD_NTD_OPEN_BROWSER,
    APP_DOWNLOAD_ICON,
    APP_SIZE_ICON,
    BACK_ARROW,
    CROSS,
    GOOGLE_PLAY_STORE,
    HIDE_AD,
    ICON_SKIP,
    MINIMIZE_ARROW,
    NAV_CROSS,
    OTHER_SKIP,
    RATINGS,
    REDESIGN_SKIP_ICON,
    REPORT_AD,
    RIGHT_ARROW_ICON,
    SKIP_ARROW,
    // hI's label and close icons.
    NUCLEUS_GROUP,
    DOWNLOAD,
    NUCLEUS_DURATION,
    GRID_4,
    SKIP_ARROW_APP_INSTALL;
}
