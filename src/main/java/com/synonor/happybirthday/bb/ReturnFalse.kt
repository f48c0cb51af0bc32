package com.synonor.happybirthday.bb

/**
 * Stateless fallback that always reports navigating up as not handled.
 */
object ReturnFalse : () -> Boolean {
    override fun invoke(): Boolean = false
}
