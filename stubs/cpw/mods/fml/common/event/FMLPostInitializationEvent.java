// Stand-in for FML (Minecraft 1.7.10): the last lifecycle event, after every mod has registered.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
