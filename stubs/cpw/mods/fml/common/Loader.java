// Stand-in for FML (Minecraft 1.7.10): loads mods by class name and sends them lifecycle events.
package cpw.mods.fml.common;

import cpw.mods.fml.common.versioning.ArtifactVersion;

import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Loader {
    private static final Loader INSTANCE = new Loader();

    private final List<ModContainer> activeMods = new ArrayList<ModContainer>();
    private final List<Object> mods = new ArrayList<Object>();

    public static Loader instance() {
        return INSTANCE;
    }

    /** The list itself, so the game's side can add containers of its own. */
    public List<ModContainer> getActiveModList() {
        return activeMods;
    }

    /** A "scala" mod is the singleton in MODULE$ of the class named with a trailing '$'. */
    public void loadMod(String className) throws ReflectiveOperationException {
        Class<?> modClass = Class.forName(className);
        final Mod mod = modClass.getAnnotation(Mod.class);

        if (mod.modLanguage().equals("scala"))
            mods.add(Class.forName(className + "$").getField("MODULE$").get(null));
        else
            mods.add(modClass.getConstructor().newInstance());

        activeMods.add(new ModContainer() {
            public String getName() { return mod.name(); }
            public String getModId() { return mod.modid(); }
            public Certificate getSigningCertificate() { return null; }
            public List<ArtifactVersion> getDependencies() { return Collections.emptyList(); }
            public List<ArtifactVersion> getDependants() { return Collections.emptyList(); }
        });
    }

    /** Calls each mod's event handlers whose one parameter is the event's class. */
    public void sendEvent(Object event) throws ReflectiveOperationException {
        for (Object mod : mods) {
            for (Method method : mod.getClass().getMethods()) {
                Class<?>[] parameters = method.getParameterTypes();

                if (method.isAnnotationPresent(Mod.EventHandler.class) && parameters.length == 1 && parameters[0] == event.getClass())
                    method.invoke(mod, event);
            }
        }
    }
}
