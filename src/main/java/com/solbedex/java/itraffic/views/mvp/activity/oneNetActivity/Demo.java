/*
 * Declares an empty public class Demo with no members.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

public class Demo {}
