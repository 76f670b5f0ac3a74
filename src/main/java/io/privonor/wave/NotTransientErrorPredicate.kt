/*
 * Returns true for exceptions that ErrorClassifier does not classify as transient.
 */
package io.privonor.wave

internal object NotTransientErrorPredicate : (Exception) -> Boolean {
    override fun invoke(exception: Exception): Boolean {
        return !ErrorClassifier.isTransient(exception)
    }
}
