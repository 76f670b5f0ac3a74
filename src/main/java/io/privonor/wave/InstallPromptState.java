/*
 * Stateless singleton Wrapper for the INSTALL_PROMPT position. Any two instances are equal, the
 * hash is a fixed constant and toString is the class name, so equality never depends on identity.
 */
package io.privonor.wave;

public final class InstallPromptState extends Wrapper {
    public static final InstallPromptState INSTANCE = new InstallPromptState();

    public InstallPromptState() {
        super(AdPosition.INSTALL_PROMPT, 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallPromptState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1408242854;
    }

    @Override
    public String toString() {
        return "InstallPromptState";
    }
}
