/*
 * Stored as a container's tag; ViewTipsManager calls onDismiss when tips are dismissed or cleared.
 */
package com.welvevia.widget;

public interface TipDismissListener {
    void onDismiss();
}
