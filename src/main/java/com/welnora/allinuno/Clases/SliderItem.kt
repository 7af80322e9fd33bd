package com.welnora.allinuno.Clases

/**
 * A slide of the cinema home pager (SLIDEPELICULA): its picture and the title it opens by tipo
 * and id.
 */
class SliderItem(
    val imagen: String?,
    val id: String?,
    val tipo: String?,
    val nombre: String,
    val nuevatemporada: String
)
