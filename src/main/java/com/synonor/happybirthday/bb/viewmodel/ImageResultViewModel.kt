/*
 * Declares a ViewModel with no state or methods of its own.
 */
package com.synonor.happybirthday.bb.viewmodel

import androidx.lifecycle.ViewModel

class ImageResultViewModel : ViewModel()
