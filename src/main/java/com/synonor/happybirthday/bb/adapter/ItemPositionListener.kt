/*
 * Callback contract for reporting a clicked list item by its position.
 */
package com.synonor.happybirthday.bb.adapter

interface ItemPositionListener {
    fun onItemClick(position: Int)
}
