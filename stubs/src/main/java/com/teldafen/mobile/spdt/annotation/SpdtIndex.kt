/*
 * Stand-in for the Spdt library: names the expected class a factory makes.
 */
package com.teldafen.mobile.spdt.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SpdtIndex(val clsName: String)
