// Stand-in for Minecraft 1.7.10: the registry of blocks or items, by "domain:name" and numeric id.
package net.minecraft.util;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced {
    private final Map<String, Object> objects = new LinkedHashMap<String, Object>();
    private final Map<Object, Integer> ids = new IdentityHashMap<Object, Integer>();

    public void addObject(int id, String name, Object object) {
        objects.put(name, object);
        ids.put(object, id);
    }

    /** The names in registration order. */
    public Set<String> func_148742_b() {
        return objects.keySet();
    }

    public Object func_82594_a(Object name) {
        return objects.get(name);
    }

    public int func_148757_b(Object object) {
        return ids.get(object);
    }
}
