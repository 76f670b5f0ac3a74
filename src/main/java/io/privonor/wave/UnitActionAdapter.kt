/*
 * Lets the IectSuccessLogger action run where a (Unit) -> Unit callback is expected; the Unit
 * argument is ignored.
 */
package io.privonor.wave

class UnitActionAdapter(val action: IectSuccessLogger) : (Unit) -> Unit {
    override fun invoke(ignored: Unit) {
        this.action()
    }
}
