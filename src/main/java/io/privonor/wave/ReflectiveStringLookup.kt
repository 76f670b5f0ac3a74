/*
 * Reads a static String field by reflection, using the class and field names from ReflectionNames.
 * It returns null if the class or field is missing, access fails, or the value is not a String.
 */
package io.privonor.wave

object ReflectiveStringLookup : Function0<String?> {
    override fun invoke(): String? {
        try {
            return Class.forName(ReflectionNames.className)
                .getDeclaredField(ReflectionNames.fieldName)
                .get(null) as? String
        } catch (e: Exception) {
            return null
        }
    }
}
