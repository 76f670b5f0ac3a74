package io.privonor.wave

import java.util.UUID

/**
 * Resolves or generates a user identifier from [UserProfileTracker].
 */
internal class UserIdLoader(
    private val storage: UserProfileTracker
) : () -> String {
    /**
     * Resolves the user identifier.
     *
     * @return The user ID, or an empty string if collection is not allowed.
     */
    override fun invoke(): String {
        // Returns an empty string without reading or writing storage when collection is not
        // allowed.
        if (!storage.isCollectionAllowed()) return ""

        // Look up a previously persisted user ID.
        val persistedUserId = PrefsCache.getString2(storage.attributes, "io.privonor.wave.USER_ID")

        // Return the existing ID if found.
        return persistedUserId ?: UUID.randomUUID().toString().also { newId ->
            // Persist the new UUID so it stays the same on later calls.
            storage.attributes.putString("io.privonor.wave.USER_ID", newId)
        }
    }
}
