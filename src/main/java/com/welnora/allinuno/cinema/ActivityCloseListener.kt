package com.welnora.allinuno.cinema

/** Lets an adapter close the screen that hosts it (ServidorAdapter, when it hands a server to the web player). */
interface ActivityCloseListener {
    fun closeActivity()
}
