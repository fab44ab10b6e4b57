/*
 * Stand-in for the Spdt library (flavour-specific implementations), written from its callers:
 * a factory makes the actual class for the flavour the app runs as.
 */
package com.teldafen.mobile.spdt

interface SpdtExpectToActualFactory<T> {
    fun create(): T?
}
