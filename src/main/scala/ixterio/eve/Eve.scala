/*
 * Registers Eve as an FML mod, taking its id, name and version from CommonLib.
 */
package ixterio.eve

import _root_.ixterio.eve.lib.CommonLib
import cpw.mods.fml.common.Mod

@Mod(modid = CommonLib.MOD_ID, name = CommonLib.MOD_NAME, version = CommonLib.MOD_VERSION, modLanguage = "scala")
object Eve
