/*
 * Keeps the four install-source values exactly as passed: the constructor checks none of them, so
 * each may be null, packageSource included since it is a boxed Integer.
 */
package io.privonor.wave;

/**
 * Who installed the app: installing, initiating and originating package and, on API 33 and above, the package source.
 */
public final class InstallSourceData extends AbstractBase2 {
    public final String installingPackage;
    public final String initiatingPackage;
    public final String originatingPackage;
    public final Integer packageSource;

    public InstallSourceData(String installingPackage, String initiatingPackage, String originatingPackage, Integer packageSource) {
        // The base always gets 0 here, whatever the values.
        super(0);
        this.installingPackage = installingPackage;
        this.initiatingPackage = initiatingPackage;
        this.originatingPackage = originatingPackage;
        this.packageSource = packageSource;
    }
}
