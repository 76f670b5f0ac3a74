// Stand-in for the OM SDK's com.iab.omid.library.adjoeio.adsession.Partner (IAB Open Measurement
// SDK, not served by a registry): the integration partner's name and version.
package com.iab.omid.library.adjoeio.adsession;

public final class Partner {
    public final String name;
    public final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        if (name == null || name.trim().isEmpty()) throw new IllegalArgumentException("Name is null or empty");
        if (version == null || version.trim().isEmpty()) throw new IllegalArgumentException("Version is null or empty");
        return new Partner(name, version);
    }
}
