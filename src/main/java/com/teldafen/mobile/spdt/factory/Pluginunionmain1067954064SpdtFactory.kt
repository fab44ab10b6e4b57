/*
 * Chooses which SpdtFeedbackAppId implementation to build for the running flavor. The SpdtIndex
 * annotation links this factory to that class name. create() checks the runtime class of
 * Spdt.currentFlavor() against five flavor classes and builds the matching implementation, using
 * DefaultFeedbackAppId for any other flavor.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.ANCHORHEYTAP
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.VIVO
import com.yy.mobile.ui.feedback.AnchorOPFeedbackAppid
import com.yy.mobile.ui.feedback.AnchorVivoFeedbackAppId
import com.yy.mobile.ui.feedback.DefaultFeedbackAppId
import com.yy.mobile.ui.feedback.MeipaiFeedbackAppId
import com.yy.mobile.ui.feedback.OPFeedbackAppid
import com.yy.mobile.ui.feedback.SpdtFeedbackAppId
import com.yy.mobile.ui.feedback.VivoFeedbackAppId

/**
 *  分flavor去营造一个SpdtFeedbackAppId
 */


@SpdtIndex(clsName = "com.yy.mobile.ui.feedback.SpdtFeedbackAppId")
class Pluginunionmain1067954064SpdtFactory : SpdtExpectToActualFactory<SpdtFeedbackAppId> {
    /**
     * The return type is nullable, but every branch builds a new object, so this never returns
     * null.
     */
    override fun create(): SpdtFeedbackAppId? {

        // The match is on the exact KClass, so a subclass of a listed flavor falls through to the
        // default branch.
        return when (Spdt.currentFlavor()::class) {
            ANCHORVIVO::class -> {
                AnchorVivoFeedbackAppId()
            }
            MEIPAI::class -> {
                MeipaiFeedbackAppId()
            }
            HEYTAP::class -> {
                OPFeedbackAppid()
            }
            VIVO::class -> {
                VivoFeedbackAppId()
            }
            ANCHORHEYTAP::class -> {
                AnchorOPFeedbackAppid()
            }
            else -> {
                // Every flavor class not listed above reaches this branch.
                DefaultFeedbackAppId()
            }
        }
    }
}
