/*
 * Gson type token for the generic type ArrayList of PeliculaOBJ.
 */
package com.welnora.allinuno.cinema

import com.welnora.allinuno.Clases.PeliculaOBJ
import com.google.gson.reflect.TypeToken

class PeliculaListTypeToken : TypeToken<ArrayList<PeliculaOBJ>>() {

}
