package com.zaltabex.module_water.bean;

/**
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
public class EventBusBean {
}
