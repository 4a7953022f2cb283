// Stand-in for Forge (Minecraft 1.7.10): the registered fluids, keyed by name.
package net.minecraftforge.fluids;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FluidRegistry {
    private static final Map<String, Fluid> fluids = new LinkedHashMap<String, Fluid>();

    /** Ids are given in registration order, from 0. */
    public static void registerFluid(Fluid fluid) {
        fluid.id = fluids.size();
        fluids.put(fluid.getName(), fluid);
    }

    public static Map<String, Fluid> getRegisteredFluids() {
        return Collections.unmodifiableMap(fluids);
    }

    public static Fluid getFluid(String name) {
        return fluids.get(name);
    }
}
