/*
 * Adapts a plain status callback into a suspend function type and forwards each value straight to
 * onStatus.
 */
package com.example.module_hzd_chicken.page

import com.example.module_hzd_chicken.utils.FocusStatusType

private class HomeScreenStatusCollector(private val onStatus: (FocusStatusType) -> Unit) : suspend (FocusStatusType) -> Unit {
    /**
     * The call never suspends itself; it simply runs onStatus synchronously.
     */
    override suspend fun invoke(value: FocusStatusType) { onStatus(value) }
}
