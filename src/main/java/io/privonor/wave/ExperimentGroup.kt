/*
 * Proto2 enum of the two experiment arms, decoded by ExperimentGroupAdapter. fromValue does a
 * linear search over entries.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Experiment arm the user is in; the adapter maps unknown values to null.
 */
enum class ExperimentGroup(override val value: Int) : WireEnum {
    /**
     * Numbering starts at 1, so no constant has the value 0 and fromValue(0) returns null.
     */
    CONTROL(1),
    TREATMENT(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExperimentGroup> = ExperimentGroupAdapter(ExperimentGroup::class, Syntax.PROTO_2) as ProtoAdapter<ExperimentGroup>

        @JvmStatic
        fun fromValue(value: Int): ExperimentGroup? = entries.firstOrNull { it.value == value }
    }
}
