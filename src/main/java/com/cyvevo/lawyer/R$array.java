/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package com.cyvevo.lawyer;

public final class R$array {

    private R$array() {
    }

    public static final int mine_is_first_tab = 2130903042;
}
