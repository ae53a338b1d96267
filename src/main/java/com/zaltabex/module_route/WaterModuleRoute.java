/*
 * Defines the water module's route path constants, all sharing one prefix.
 */
package com.zaltabex.module_route;

public class WaterModuleRoute {
    private final static String PREFIX = "/water/route/";
    /**
     * Evaluates to "/water/route/WATER_PAGE".
     */
    public final static String WATER_PAGE = PREFIX + "WATER_PAGE";
    public final static String STATISTICAL_ANALYSIS_PAGE = PREFIX + "STATISTICAL_ANALYSIS_PAGE";
}
