/*
 * Stand-in for the Spdt library, written from its callers: the flavour the app runs as, named
 * by the system property spdt.flavor, and the factories listed as services that make each
 * expected class's actual one.
 */
package com.teldafen.mobile.spdt

import com.teldafen.mobile.spdt.annotation.ANCHORHEYTAP
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.DEFAULT
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtFlavor
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.VIVO
import java.util.ServiceLoader

object Spdt {

    /** The flavour that the system property spdt.flavor names; the default for any other. */
    @JvmStatic
    fun currentFlavor(): SpdtFlavor {
        val name = System.getProperty("spdt.flavor")
        return listOf(ANCHORHEYTAP(), ANCHORVIVO(), HEYTAP(), MEIPAI(), VIVO())
            .firstOrNull { it.javaClass.simpleName == name } ?: DEFAULT()
    }

    /** The actual class for cls, made by the listed factory whose @SpdtIndex names it. */
    @JvmStatic
    fun <T> of(cls: Class<T>): T? {
        val loader = SpdtExpectToActualFactory::class.java.classLoader
        for (factory in ServiceLoader.load(SpdtExpectToActualFactory::class.java, loader)) {
            if (factory.javaClass.getAnnotation(SpdtIndex::class.java)?.clsName == cls.name) {
                return cls.cast(factory.create())
            }
        }
        return null
    }
}
