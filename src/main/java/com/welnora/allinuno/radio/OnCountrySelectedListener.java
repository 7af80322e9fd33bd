/*
 * Callback that receives a country code string when a country is chosen.
 */
package com.welnora.allinuno.radio;

public interface OnCountrySelectedListener {
    void onCountrySelected(String codigoPais);
}
