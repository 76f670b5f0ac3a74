/*
 * DEFAULT is the only constant, at ordinal 0.
 */
package com.facebook.ads.redexgen.adview;

/**
 * How a parameterized click url is loaded (ParameterizedUriDataSource reads its index from the
 * url). Only the default is named in the tree.
 */
public enum LoadType {
    DEFAULT
}
