/*
 * Has only two modes; unlike FilterMode, there is no unspecified constant.
 */
package io.privonor.wave

/**
 * How a log tag rule treats its tags: pass only matching events, or drop them.
 */
enum class FilterMode2 {
    INCLUDE,
    EXCLUDE,
}
