// Stand-in for FML (Minecraft 1.7.10): what the Loader knows of one mod.
package cpw.mods.fml.common;

import cpw.mods.fml.common.versioning.ArtifactVersion;

import java.security.cert.Certificate;
import java.util.List;

public interface ModContainer {
    String getName();

    String getModId();

    Certificate getSigningCertificate();

    List<ArtifactVersion> getDependencies();

    List<ArtifactVersion> getDependants();
}
