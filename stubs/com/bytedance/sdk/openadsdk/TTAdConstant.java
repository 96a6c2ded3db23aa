// Stand-in for the Pangle ad SDK, which no registry serves: the constants the app passes.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    /** Video orientations for {@link AdSlot.Builder#setOrientation(int)}. */
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;

    private TTAdConstant() {
    }

    /** The scene a reward video is shown in. */
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
