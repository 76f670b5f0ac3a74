/*
 * Supplies stringConstantE on each invocation by delegating to a lambda.
 */
package io.privonor.wave

object StringConstants3Provider : () -> Any by { stringConstantE }
