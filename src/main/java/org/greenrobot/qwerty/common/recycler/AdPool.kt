/*
 * Empty abstract base type for the pools passed to AdRecyclerAdapter.
 */
package org.greenrobot.qwerty.common.recycler

abstract class AdPool()
