/*
 * Wraps a dismiss callback as a function object that forwards each call unchanged.
 */
package com.example.module_hzd_chicken.page

private class TomatoViewDismissClick(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
