package io.privonor.wave

/** A companion option of a format the SDK itself draws; it is never a standard option. */
open class CoreAdFormat(type: ReadOnlyMap, name: String?, tags: LinkedHashSet<String>) : BaseOption(type, name, tags)
