/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class BullentinListDetailRespond {
}
