/*
 * Subclasses FileProvider without changes, so all behavior comes from FileProvider.
 */
package com.synonor.happybirthday.bb.utils

import androidx.core.content.FileProvider

class MyFileProvider : FileProvider()
