/*
 * Final class with only a public no-argument constructor and no other members.
 */
package com.zenvitec.ltm.core;

public final class LtmConstants {

    public LtmConstants() {
    }
}
