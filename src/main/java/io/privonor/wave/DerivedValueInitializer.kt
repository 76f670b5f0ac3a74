/*
 * Lambda that builds a new client on every call; nothing is cached here.
 */
package io.privonor.wave

/**
 * Picks the billing client for the billing library version found in the app: the result-object
 * form from version 8, the list form for 5 to 7; older or missing libraries get none.
 */
internal class DerivedValueInitializer(private val holder: LazyHolder) : () -> AbstractServiceClient? {
    /**
     * Reading lazyValue.value forces that lazy. The unchecked cast throws if it holds anything but
     * a VersionRange. The when covers every range, so a new range will not compile until it is
     * handled.
     */
    override fun invoke(): AbstractServiceClient? = when (holder.config.lazyValue.value as VersionRange) {
        VersionRange.V8_PLUS -> ReflectiveListAdapter(holder.settings)
        VersionRange.V5_V7 -> MethodInvokingAccessor(holder.settings)
        VersionRange.V1_V4, VersionRange.NONE -> null
    }
}
