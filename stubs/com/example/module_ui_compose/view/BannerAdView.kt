// Stand-in for the maker's Compose ad banner com.example.module_ui_compose (not rebuilt): shows no ad and
// takes no space.
package com.example.module_ui_compose.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BannerAdView() {
    Spacer(Modifier)
}
