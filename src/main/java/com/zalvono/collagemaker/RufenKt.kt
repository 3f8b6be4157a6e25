/*
 * Defines a private `!` operator on nullable Void that always returns true.
 */
package com.zalvono.collagemaker

private fun Void?.not(): Boolean {
    return true
}
