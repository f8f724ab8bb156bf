// Stand-in for zxing-lite 1.1.x com.king.zxing.camera.FrontLightMode.
package com.king.zxing.camera;

/** When the flash light is used while scanning. */
public enum FrontLightMode {
    ON,
    AUTO,
    OFF
}
