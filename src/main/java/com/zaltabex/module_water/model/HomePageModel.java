package com.zaltabex.module_water.model;

import androidx.lifecycle.ViewModel;

/** Model of HomePageFragment; the screen keeps its data in MMKV and the database. */
public class HomePageModel extends ViewModel {
}
