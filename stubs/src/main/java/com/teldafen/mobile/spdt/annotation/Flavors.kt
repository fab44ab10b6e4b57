/*
 * Stand-in for the Spdt library: one class per flavour of the app, and the default.
 */
package com.teldafen.mobile.spdt.annotation

abstract class SpdtFlavor {
    /** The flavour's name, as spdt.flavor gives it. */
    val name: String get() = javaClass.simpleName
}

class ANCHORHEYTAP : SpdtFlavor()

class ANCHORVIVO : SpdtFlavor()

class HEYTAP : SpdtFlavor()

class MEIPAI : SpdtFlavor()

class VIVO : SpdtFlavor()

class DEFAULT : SpdtFlavor()
