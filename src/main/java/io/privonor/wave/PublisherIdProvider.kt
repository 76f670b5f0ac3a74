package io.privonor.wave

class PublisherIdProvider(private val holder: LazyProvider) : () -> String? {

    override fun invoke(): String? {
        // Reads the publisher id from the app's manifest metadata under this fixed key; null when
        // the app names none (the SDK hash then identifies it).
        return AppMetaData.readMetaString(holder.dependency, "io.privonor.wave.publisher.id")

    }
}
