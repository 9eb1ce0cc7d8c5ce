/*
 * Gives page dimensions as width then height, for example A4 is 595 by 842. LETTER, LEGAL and
 * EXECUTIVE are wider than tall.
 */
package com.priteza.util

enum class PageSize(val width:Int, val height:Int) {
    A3(842, 1191),
    A4(595, 842),
    A5(420, 595),
    B4(708, 1000),
    B5(498, 708),
    B6(354, 498),
    LETTER(792, 612),
    LEGAL(1008, 612),
    TABLOID(792, 1224),
    EXECUTIVE(1056, 612),
    FOLIO(612, 936),
}
