/*
 * Converts a word to an integer in a given radix. Radixes up to 36 use the standard parser; larger
 * ones index each character in a fixed alphabet and build the value digit by digit, most
 * significant first.
 */
package unnamed

/**
 * Reads a word of p,a,c,k,e,d packed JavaScript as a number in the packer's radix: digits and lower-case
 * letters up to 36, then upper-case letters up to 62, then the printable ASCII characters up to 95.
 */
class Unbaser(private val radix: Int) {
    /**
     * For radixes up to 62, each character's position in this string is its digit value. Above 62,
     * the alphabet is every printable ASCII character from space to tilde.
     */
    private val alfabeto = if (radix <= 62) {
        "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    } else {
        (' '..'~').joinToString("")
    }

    /** The word's value, or null when it holds a character outside the radix. */
    fun unbase(word: String): Int? {
        // Up to 36, toIntOrNull handles both the digits and the case of the letters, and returns
        // null for a bad word.
        if (radix <= 36) return word.toIntOrNull(radix)
        var valor = 0
        for (c in word) {
            val digito = alfabeto.indexOf(c)
            // A character missing from the alphabet gives -1, and one at or beyond the radix is
            // not a digit either; both return null.
            if (digito !in 0 until radix) return null
            // In radix 62, "1A" is 1 times 62 plus 36 (the index of 'A'), which gives 98.
            valor = valor * radix + digito
        }
        return valor
    }
}
