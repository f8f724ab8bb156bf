// Stand-in for AutoSize 1.2.x me.jessyan.autosize.internal.CancelAdapt.
package me.jessyan.autosize.internal;

/** Marker: screens implementing it are left out of screen adaptation. */
public interface CancelAdapt {
}
