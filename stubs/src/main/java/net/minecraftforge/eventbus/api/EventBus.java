// Stand-in for Forge's event bus: registered classes' static @SubscribeEvent methods, each once, get the events they take.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Method> subscribers = new ArrayList<>();

    public void register(Object target) {
        // Takes only a Class here; Forge's bus also accepts an object and then registers its
        // instance methods.
        for (Method method : ((Class<?>) target).getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class)
                    && !subscribers.contains(method)) {
                subscribers.add(method);
            }
        }
    }

    public void post(Event event) {
        for (Method method : subscribers) {
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(null, event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
