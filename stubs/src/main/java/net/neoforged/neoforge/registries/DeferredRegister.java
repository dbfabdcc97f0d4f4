// Stand-in for NeoForge's deferred register: its entries go into the registry when the mod bus posts that registry's event.
package net.neoforged.neoforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries.Registry;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String namespace;
    private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace);
    }

    /**
     * A repeated name here gets a second holder and is registered a second time, unlike NeoForge,
     * which throws on duplicate names and on adding entries after the registry event.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(namespace + ":" + name);
        entries.put(holder, supplier);
        return holder;
    }

    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> {
            if (event.registry() == registry) {
                entries.forEach((holder, supplier) -> holder.value = registry.register(holder.id, supplier.get()));
            }
        });
    }

    public Collection<DeferredHolder<T, ? extends T>> getEntries() {
        return entries.keySet();
    }

    public record RegisterEvent(Registry<?> registry) {}
}
