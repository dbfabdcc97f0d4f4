// Stand-in for NeoForge's deferred holder: bound when its register's registry event fires.
package net.neoforged.neoforge.registries;

public class DeferredHolder<R, T extends R> {
    final String id;
    Object value;

    DeferredHolder(String id) {
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        // An unbound holder gives null in this stub, unlike NeoForge, which throws.
        return (T) value;
    }
}
