/*
 * Recognizes and expands JavaScript packed as eval(function(p,a,c,k,e,d)...). detect only checks
 * for that header. unpack pulls the payload, radix, count and word table out of the call's
 * arguments into fields. It then swaps each word token in the payload for the table entry at the
 * index that Unbaser decodes from it. lookup reads those fields, so it works only after unpack has
 * set them, and each call to unpack overwrites them.
 */
package unnamed

import kotlin.text.MatchResult
import kotlin.text.Regex
import kotlin.text.RegexOption

class JavaScriptUnpacker {
    private var count = 0
    private var symtab = listOf<String>()
    private var payload = ""
    private var radix = 0
    private var unbaser: Unbaser? = null
    /**
     * Detecta si el código fuente está empaquetado en JavaScript utilizando eval(function(p,a,c,k,e,d)...
     */
    fun detect(source: String): Boolean {
        val trimmedSource = source.replace(" ", "") // Eliminar espacios en blanco
        // The [r|d]? part is optional, so the prefix up to "e," is enough for a match.
        return Regex("eval\\(function\\(p,a,c,k,e,[r|d]?").containsMatchIn(trimmedSource)
    }

    /**
     * Desempaqueta el código fuente de JavaScript.
     */
    fun unpack(source: String): String? {
        // Captures the payload, radix, count and pipe-joined word list from the packer's argument
        // list; DOT_MATCHES_ALL lets the payload span lines.
        val regex = Regex("\\}\\('(.+?)',\\s*(\\d+),\\s*(\\d+),\\s*'(.+?)'\\.split\\('\\|'\\)", RegexOption.DOT_MATCHES_ALL)
        val match = regex.find(source)

        return if (match != null) {
            val (payload, radixStr, countStr, symtabStr) = match.destructured
            this.payload = payload
            // A radix or count too large for Int makes the whole unpack return null.
            this.radix = radixStr.toIntOrNull() ?: return null
            this.count = countStr.toIntOrNull() ?: return null
            this.symtab = symtabStr
                .replace("\\'", "'")
                .replace("\\\\", "\\") // Reemplazar las barras invertidas correctamente
                .split('|')

            println("Payload: ${this.payload}") // Depuración
            println("Radix: ${this.radix}") // Depuración
            println("Count: ${this.count}") // Depuración
            println("Symtab size: ${this.symtab.size}") // Depuración

            // Example: count 3 with "a||c" gives 3 entries, since empty ones are kept, and passes;
            // any mismatch returns null.
            if (this.count != this.symtab.size) {
                println("Error: El 'count' no coincide con el tamaño de 'symtab'.")
                return null
            }

            this.unbaser = Unbaser(this.radix)
            replaceStrings(this.payload.replace(Regex("\\b\\w+\\b")) { matchResult ->
                lookup(matchResult)
            }.replace("\\", "")) // Eliminar barras invertidas después de la sustitución
        } else {
            println("No se encontró un patrón coincidente en el código fuente.")
            null
        }
    }

    private fun lookup(matchResult: MatchResult): String {
        val word = matchResult.value
        val unbased = unbaser?.unbase(word) ?: return word
        val replacement = symtab.getOrNull(unbased)

        println("Word: $word, Unbased: $unbased, Replacement: '$replacement'") // Depuración

        // An index outside the table or a blank entry leaves the token as written.
        return if (replacement.isNullOrEmpty()) {
            word
        } else {
            replacement
        }
    }


    private fun replaceStrings(source: String): String {
        // Puedes añadir lógica adicional si necesitas reemplazos customisados
        return source
    }
}
