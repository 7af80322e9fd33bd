package com.welnora.allinuno.Clases

/**
 * A module of the hub (Firestore MODULOS), opened by its categoria. The defaults give Gson the
 * no-argument constructor it uses when it reads the cached list back.
 */
class MenuO(
    val id: String = "",
    val nombre: String = "",
    val detalle: String = "",
    val imagen: String = "",
    val categoria: String = "",
    val url: String = ""
)
