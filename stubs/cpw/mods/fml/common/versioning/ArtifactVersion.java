// Stand-in for FML (Minecraft 1.7.10): a mod's version requirement, shown by its toString.
package cpw.mods.fml.common.versioning;

public interface ArtifactVersion {
}
