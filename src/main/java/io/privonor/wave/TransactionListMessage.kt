/*
 * Groups a required header and account with an optional payment and status and a list of
 * transactions, encoded through the shared adapter. Equality and hashing cover all five fields
 * plus the unknown bytes. The hash is cached in the base class, and toString yields base64 of the
 * encoding.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Message holding a list of transactions.
 */
class TransactionListMessage(
    @JvmField val header: AdditionalInfo,
    @JvmField val account: ReportDetailsMessage,
    @JvmField val payment: RecordMessage? = null,
    @JvmField val status: ProfileMessage2? = null,
    transactions: List<ProductFeedMessage> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TransactionListMessage, Nothing>(ADAPTER, unknownFields) {

    /**
     * Unmodifiable copy of the constructor list, empty by default, so it is never null and later
     * edits to the passed list are not seen.
     */
    @JvmField
    val transactions: List<ProductFeedMessage> = immutableCopyOf("transaction_list", transactions)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransactionListMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (header != other.header) return false
        if (account != other.account) return false
        if (payment != other.payment) return false
        if (status != other.status) return false
        if (transactions != other.transactions) return false
        return true
    }

    /**
     * Example: with unknown-bytes hash h, header hash a, account hash b, both optionals null and
     * an empty transactions list (hash 1), the result is ((h * 37 + a) * 37 + b) * 37^3 + 1, with
     * Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + header.hashCode()
            result = result * 37 + account.hashCode()
            result = result * 37 + (payment?.hashCode() ?: 0)
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + transactions.hashCode()
            super.hashCode = result
        }
        return result
    }

    @Deprecated("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Prints the encoded bytes in base64, so the text changes whenever any field or unknown byte
     * changes.
     */
    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    companion object {
        /** Proto adapter for serializing and deserializing [TransactionListMessage] instances. */
        @JvmField
        val ADAPTER: ProtoAdapter<TransactionListMessage> = ExternalEventAdditionalInfoAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            TransactionListMessage::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<TransactionListMessage>
    }
}
