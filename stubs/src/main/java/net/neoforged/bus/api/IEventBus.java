// Stand-in for NeoForge's event bus: a listener gets each posted event of its parameter's type.
package net.neoforged.bus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final Map<Consumer<Object>, Class<?>> listeners = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.put((Consumer<Object>) listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()));
    }

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.put(event -> {
                    try {
                        method.invoke(isClass ? null : target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }, method.getParameterTypes()[0]);
            }
        }
    }

    public <T> T post(T event) {
        // Listeners run in the order they were added, with none of the real bus's priorities or
        // cancellation.
        listeners.forEach((listener, type) -> {
            if (type.isInstance(event)) {
                listener.accept(event);
            }
        });
        return event;
    }
}
