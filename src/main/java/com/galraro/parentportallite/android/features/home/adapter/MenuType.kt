/*
 * Pairs each menu type with a position number. getMenuType maps a number back to its type and
 * falls back to HOME, so getMenuType(7) returns HOME.
 */
package com.galraro.parentportallite.android.features.home.adapter

enum class MenuType(var position: Int) {
    HOME(0),
    STUDENT_LIST(1),
    DISTRICT_LIST(2),
    WHERE_MY_BUS(3),
    SETTING(4)
    ;
    companion object {
        fun getMenuType(position: Int): MenuType {
            for (type in values()) {
                if (type.position == position) {
                    return type
                }
            }
            return HOME
        }
    }
}
