/*
 * Static registry of UI listeners. notifyListeners calls each registered listener, in the order
 * they were added, with the image, the station, a message and a state tag such as "VISIBLE",
 * "LISTO" or "ERROR". Duplicates are allowed, and listeners stay registered until they are
 * removed.
 */
package com.welnora.allinuno.radio;

import com.welnora.allinuno.Clases.RadioObj;

import java.util.ArrayList;
import java.util.List;

public class UIObserver {

    private static final List<UIUpdateListener> listeners = new ArrayList<>();

    public static void registerListener(UIUpdateListener listener) {
        listeners.add(listener);
    }

    public static void unregisterListener(UIUpdateListener listener) {
        listeners.remove(listener);
    }

    public static void notifyListeners(String imagen, RadioObj radio,String texto,String progress) {
        for (UIUpdateListener listener : listeners) {
            listener.updateUI(imagen,radio,texto,progress);
        }
    }
}
