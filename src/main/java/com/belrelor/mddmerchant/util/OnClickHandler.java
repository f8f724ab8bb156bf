package com.belrelor.mddmerchant.util;

/**
 * Click handler for indexed views in data-binding layouts (image slots of a grid, for example).
 * Screens override onClick(position). onClickTo(position) is the entry used by the generated
 * bindings for "go to / add at" clicks; it forwards to onClick, so one override serves both.
 */
public class OnClickHandler {

    /**
     * Called with the index of the clicked slot. The default does nothing.
     */
    public void onClick(int position) {
    }

    /**
     * Forwards to onClick with the same index.
     */
    public void onClickTo(int position) {
        onClick(position);
    }
}
