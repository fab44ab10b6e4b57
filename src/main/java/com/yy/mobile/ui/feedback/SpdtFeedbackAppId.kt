/*
 * Gives each build flavour a fixed id to file feedback under: callers hold an SpdtFeedbackAppId
 * and call appId(), so picking a flavour means picking which class to construct.
 */
package com.yy.mobile.ui.feedback

/**
 * The app id that feedback is filed under; each flavour has its own.
 */
interface SpdtFeedbackAppId {
    /**
     * Each implementation below returns one literal, so the value is the same on every call.
     */
    fun appId(): String
}

class DefaultFeedbackAppId : SpdtFeedbackAppId {
    override fun appId() = "feedback-default"
}

class VivoFeedbackAppId : SpdtFeedbackAppId {
    override fun appId() = "feedback-vivo"
}

class AnchorVivoFeedbackAppId : SpdtFeedbackAppId {
    override fun appId() = "feedback-anchor-vivo"
}

class OPFeedbackAppid : SpdtFeedbackAppId {
    override fun appId() = "feedback-heytap"
}

class AnchorOPFeedbackAppid : SpdtFeedbackAppId {
    override fun appId() = "feedback-anchor-heytap"
}

class MeipaiFeedbackAppId : SpdtFeedbackAppId {
    override fun appId() = "feedback-meipai"
}
