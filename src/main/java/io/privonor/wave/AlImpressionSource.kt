package io.privonor.wave

/**
 * The source of al impressions that ReceiverRegistrar hands to its impression parser
 * (AlImpressionReader).
 */
interface AlImpressionSource
