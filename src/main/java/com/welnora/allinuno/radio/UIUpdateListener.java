/*
 * Declares a single callback through which the player's image, its RadioObj, a text and a state
 * string arrive together.
 */
package com.welnora.allinuno.radio;

import com.welnora.allinuno.Clases.RadioObj;

/**
 * Receives the player's state through UIObserver. Java, so that its Kotlin implementations may
 * declare the parameters nullable or not.
 */
public interface UIUpdateListener {
    void updateUI(String imagen, RadioObj radio, String texto, String estado);
}
