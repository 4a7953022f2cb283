package ixterio.eve.lib

/**
 * Provide common variables for Eve Evolved
 */
object CommonLib {
  /**
   * Untyped final vals are constants, so the Mod annotation accepts them.
   */
  final val MOD_NAME = "Eve Evolved"
  final val MOD_VERSION = "@VERSION@"
  final val MOD_ID = "eveevolved"
}
