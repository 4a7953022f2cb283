// Stand-in for FML (Minecraft 1.7.10): the game's log, written to standard error.
package cpw.mods.fml.common;

public class FMLLog {
    public static void severe(String format, Object... args) {
        System.err.println("[FML] [SEVERE] " + String.format(format, args));
    }
}
