/*
 * Exposes a fixed compile-time flag, set to false, for simulated debugging mode.
 */
package com.solbedex.java.itraffic.managers;

public class Simulation {
    /**
     * 是否是模拟调试模式
     */
    public static final boolean SIMULATION = false;

    public static boolean isSimulation() {
        return SIMULATION;
    }

}
