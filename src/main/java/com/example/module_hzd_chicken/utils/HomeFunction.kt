/*
 * Enumerates home functions, with ARTICLE as its only entry.
 */
package com.example.module_hzd_chicken.utils

enum class HomeFunction {
    ARTICLE
}
