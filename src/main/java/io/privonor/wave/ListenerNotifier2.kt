/*
 * Fans a WifiFlags callback out to every listener in the registry, giving each listener its own
 * new EmptyHolder6 event.
 */
package io.privonor.wave

public class ListenerNotifier2(
    registry: ListenerOwnerRegistry,
) : Function1<WifiFlags, Unit> {
    public val registry: ListenerOwnerRegistry =
        registry

    public override operator fun invoke(p1: WifiFlags) {
        for (listener in registry.listeners) {
            val monitorStatus = p1.enabled
            val event = EmptyHolder6()
            listener.onEvent(event)
        }
    }
}
