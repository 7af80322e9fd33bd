/*
 * Gives Gson the full generic type ArrayList<PeliculaOBJ> for deserialisation.
 */
package com.welnora.allinuno.cinema

import com.welnora.allinuno.Clases.PeliculaOBJ
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class RecientesTypeToken : TypeToken<ArrayList<PeliculaOBJ>>()
